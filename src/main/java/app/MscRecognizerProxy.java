/*
 * Drives a recognizer in another process through 33 transactions, one per IMscRecognizer method,
 * numbered in declaration order from initialize as 1 to setInputPackageName as 33. Each method
 * takes a parcel from obtain, writes its arguments in parameter order and sends it through
 * callVoid. beginRecognize, uploadContact and uploadUserWord use callBoolean instead and return
 * that reply. Booleans go as the ints 1 and 0, strings through writeString, and arrays through
 * writeByteArray or writeStringArray.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.common.lib.speech.msc.aidl.IMscListenerAidl;
import com.iflytek.common.lib.speech.msc.aidl.IMscRecognizer;

/**
 * Client side of IMscRecognizer: each call goes out under the code, and in the parcel order, that
 * IMscRecognizer.Stub.onTransact reads.
 */
public class MscRecognizerProxy extends TransactProxy implements IMscRecognizer
{
    public MscRecognizerProxy(IBinder remote)
    {
        // TransactProxy gets the remote binder and IMscRecognizer's full name.
        super(remote, "com.iflytek.common.lib.speech.msc.aidl.IMscRecognizer");
    }


    @Override
    public void initialize(IMscListenerAidl listener, String strInputType, int languageType) throws RemoteException
    {
        Parcel data = obtain();
        // The listener goes through writeInterface rather than as plain data, and is written
        // before the string input type and the int language type.
        writeInterface(data, listener);
        data.writeString(strInputType);
        data.writeInt(languageType);
        callVoid(1, data);
    }

    @Override
    public boolean beginRecognize(String strAppID, String sessionParams, int vadSwitch) throws RemoteException
    {
        Parcel data = obtain();
        // Order is app id, session params, then the vad switch as an int; beginRecognize is the
        // one session call whose boolean reply is returned.
        data.writeString(strAppID);
        data.writeString(sessionParams);
        data.writeInt(vadSwitch);
        return callBoolean(2, data);
    }

    @Override
    public void abortRecognize() throws RemoteException
    {
        callVoid(3, obtain());
    }

    @Override
    public void putRecordData(byte[] pcmData, int length) throws RemoteException
    {
        Parcel data = obtain();
        // The whole array is written, then length as a separate int, both exactly as given: a
        // 4096-byte buffer with length 1024 sends all 4096 bytes plus the number 1024.
        data.writeByteArray(pcmData);
        data.writeInt(length);
        callVoid(4, data);
    }

    @Override
    public void setLanguage(int language) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(language);
        callVoid(5, data);
    }

    @Override
    public void stopRecognize() throws RemoteException
    {
        callVoid(6, obtain());
    }

    @Override
    public void uninitialize() throws RemoteException
    {
        callVoid(7, obtain());
    }

    @Override
    public void notifyVadAppend(int length) throws RemoteException
    {
        // Codes 8 and 9 each carry one length as an int and differ only in code.
        Parcel data = obtain();
        data.writeInt(length);
        callVoid(8, data);
    }

    @Override
    public void notifyVadOut(int length) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(length);
        callVoid(9, data);
    }

    @Override
    public void notifyRecordOpen() throws RemoteException
    {
        // Codes 10 to 13, 15 and 16 send an empty parcel; among the record notifications only code
        // 14 carries a value, the stop code.
        callVoid(10, obtain());
    }

    @Override
    public void notifyRecordReady() throws RemoteException
    {
        callVoid(11, obtain());
    }

    @Override
    public void notifyRecordClose() throws RemoteException
    {
        callVoid(12, obtain());
    }

    @Override
    public void notifyRecordData() throws RemoteException
    {
        callVoid(13, obtain());
    }

    @Override
    public void notifyRecordStop(int stopCode) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(stopCode);
        callVoid(14, data);
    }

    @Override
    public void notifyUiFirstShow() throws RemoteException
    {
        callVoid(15, obtain());
    }

    @Override
    public void notifyUiLastShow() throws RemoteException
    {
        callVoid(16, obtain());
    }

    @Override
    public void setVadSpeechParam(int sPos, int ePos, int vadPos, int localwt) throws RemoteException
    {
        Parcel data = obtain();
        // The four values go in the order sPos, ePos, vadPos, localwt; reordering these writes
        // would swap values on the receiving side.
        data.writeInt(sPos);
        data.writeInt(ePos);
        data.writeInt(vadPos);
        data.writeInt(localwt);
        callVoid(17, data);
    }

    @Override
    public boolean uploadContact(String[] contactNames) throws RemoteException
    {
        Parcel data = obtain();
        data.writeStringArray(contactNames);
        return callBoolean(18, data);
    }

    @Override
    public boolean uploadUserWord(String name, String[] userword) throws RemoteException
    {
        Parcel data = obtain();
        // The name precedes the word array; codes 18 and 19 both return callBoolean's reply.
        data.writeString(name);
        data.writeStringArray(userword);
        return callBoolean(19, data);
    }

    @Override
    public void setDynamicWord(boolean isOpen) throws RemoteException
    {
        Parcel data = obtain();
        // Codes 20, 21, 22, 24 and 27 each carry one boolean as an int, so setAcp(true) sends 1
        // under code 22 and setAcp(false) sends 0.
        data.writeInt(isOpen ? 1 : 0);
        callVoid(20, data);
    }

    @Override
    public void setFeatureAue(boolean isTts) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(isTts ? 1 : 0);
        callVoid(21, data);
    }

    @Override
    public void setAcp(boolean isAcp) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(isAcp ? 1 : 0);
        callVoid(22, data);
    }

    @Override
    public void setGetResultMaybeTimeOut(int timeout) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(timeout);
        callVoid(23, data);
    }

    @Override
    public void setSpeechMultiCand(boolean isOpen) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(isOpen ? 1 : 0);
        callVoid(24, data);
    }

    @Override
    public void setVadEos(int vadEos) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(vadEos);
        callVoid(25, data);
    }

    @Override
    public void setUid(String strUid) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(strUid);
        callVoid(26, data);
    }

    @Override
    public void setIsPersonal(boolean isPersonal) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(isPersonal ? 1 : 0);
        callVoid(27, data);
    }

    @Override
    public void setDownloadFromID(String from) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(from);
        callVoid(28, data);
    }

    @Override
    public void setGrayMspAddr(String server) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(server);
        callVoid(29, data);
    }

    @Override
    public void setDefMspAddr(String server, int port) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(server);
        // A string then an int: the server first, the port second.
        data.writeInt(port);
        callVoid(30, data);
    }

    @Override
    public void setAuthId(String authId) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(authId);
        callVoid(31, data);
    }

    @Override
    public void setInputType(int inputType, int lanType) throws RemoteException
    {
        Parcel data = obtain();
        // Unlike initialize, which sends the input type as a string, this sends it as an int,
        // followed by the language type.
        data.writeInt(inputType);
        data.writeInt(lanType);
        callVoid(32, data);
    }

    @Override
    public void setInputPackageName(String packName) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(packName);
        callVoid(33, data);
    }
}
