/*
 * Drives an aitalk recognizer across a binder, with each method sending its arguments as one of
 * transactions 1 to 16. Most methods go through call, which logs a RemoteException and returns a
 * fixed fallback instead of throwing. initEngine, startTalk and kill use the throwing helpers and
 * pass failures on to the caller. Booleans come back as ints, where nonzero means true.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.aitalkapp.IAitalkRecognizer;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;

/**
 * Client side of IAitalkRecognizer: each call goes out under the code, and in the parcel order, that
 * IAitalkRecognizer.Stub.onTransact reads. A call that fails on the way answers as the recognizer
 * does before it is ready: -1, 0 or false.
 */
public class AitalkRecognizerProxy extends TransactProxy implements IAitalkRecognizer {

    private static final String TAG = "AitalkRecognizerProxy";

    public AitalkRecognizerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.aitalkapp.IAitalkRecognizer");
    }

    /**
     * Calls recognizer through its binder, as a client in another process would.
     */
    public AitalkRecognizerProxy(IAitalkRecognizer recognizer) {
        // recognizer must not be null, because asBinder is called on it before anything checks it.
        this(recognizer.asBinder());
    }

    /**
     * The reply is always read as an int, even for void and boolean methods. failed is returned
     * when the transaction throws; for example, on a dead binder getPid gives -1 and isInited
     * gives false (0 != 0).
     */
    private int call(int code, Parcel data, int failed) {
        try {
            return callInt(code, data);
        } catch (RemoteException e) {
            Logging.d(TAG, "call " + code, e);
            return failed;
        }
    }

    @Override
    public int getPid() {
        return call(1, obtain(), -1);
    }

    @Override
    public boolean loadLibrary(String path) {
        Parcel data = obtain();
        data.writeString(path);
        return call(2, data, 0) != 0;
    }

    /**
     * createEngine and initEngine both use this, so type, resPath and mode go out in the same
     * order; initEngine then appends its listener after these three.
     */
    private Parcel engineArgs(int type, String resPath, int mode) {
        Parcel data = obtain();
        data.writeInt(type);
        data.writeString(resPath);
        data.writeInt(mode);
        return data;
    }

    @Override
    public void createEngine(int type, String resPath, int mode) {
        call(3, engineArgs(type, resPath, mode), 0);
    }

    @Override
    public void initEngine(int type, String resPath, int mode, IAitalkListener listener) throws RemoteException {
        Parcel data = engineArgs(type, resPath, mode);
        writeInterface(data, listener);
        callVoid(4, data);
    }

    @Override
    public boolean isInited() {
        return call(5, obtain(), 0) != 0;
    }

    @Override
    public int getAitalkSubVer() {
        return call(6, obtain(), -1);
    }

    @Override
    public void setAitalkListener(IAitalkListener listener) {
        Parcel data = obtain();
        writeInterface(data, listener);
        call(7, data, 0);
    }

    @Override
    public void destroy() {
        call(8, obtain(), 0);
    }

    @Override
    public boolean startTalk(IAitalkListener listener, String grammar) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        data.writeString(grammar);
        // Unlike most calls here, a failure throws instead of answering false, so the caller can
        // tell a broken transaction from a refused session.
        return callBoolean(9, data);
    }

    @Override
    public void stopTalk() {
        call(10, obtain(), 0);
    }

    @Override
    public int appendData(byte[] audio, int length) {
        Parcel data = obtain();
        data.writeByteArray(audio);
        data.writeInt(length);
        // Parcel.writeByteArray writes a null audio array as length -1. length is sent separately
        // and is not checked against the array here.
        return call(11, data, -1);
    }

    @Override
    public int endData() {
        return call(12, obtain(), -1);
    }

    @Override
    public void setAitalkParam(int param, int value) {
        Parcel data = obtain();
        data.writeInt(param);
        data.writeInt(value);
        call(13, data, 0);
    }

    @Override
    public int setAitalkRecoMode(int mode) {
        Parcel data = obtain();
        data.writeInt(mode);
        return call(14, data, 0);
    }

    @Override
    public int addLexicon(String[] words) {
        Parcel data = obtain();
        data.writeStringArray(words);
        return call(15, data, 0);
    }

    @Override
    public void kill() throws RemoteException {
        callVoid(16, obtain());
    }
}
