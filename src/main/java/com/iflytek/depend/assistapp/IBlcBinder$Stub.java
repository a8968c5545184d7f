/*
 * Receives incoming binder calls for IBlcBinder and turns each into a call on the abstract methods
 * that a concrete subclass implements. A caller gets an IBlcBinder through asInterface. That
 * returns the local object when caller and service share a process, and otherwise wraps the binder
 * in BlcBinderProxy. On the receiving side, onTransact picks the method by transaction code,
 * checks the interface token, unpacks the arguments from the parcel in a fixed order, invokes the
 * method and writes the reply. The codes, argument order and reply layout must stay in step with
 * whatever writes the parcels on the calling side, or calls decode into the wrong method or wrong
 * values.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.BlcBinderProxy;

import com.iflytek.depend.common.assist.blc.entity.UploadFileDataInfo;
import com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback$Stub;
import com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener$Stub;

/**
 * Subclasses supply the IBlcBinder methods, while this class supplies the binder identity and the
 * request decoding. Because it extends Binder, an instance is itself the object that is handed to
 * other processes.
 */
public abstract class IBlcBinder$Stub extends Binder implements IBlcBinder {
    /**
     * Interface token: it is registered in the constructor, checked by enforceInterface at the
     * start of each method call, and returned for the descriptor query. Changing it breaks calls
     * unless the calling side changes it too.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IBlcBinder";
    /**
     * Transaction codes run from 1 to 62, one per interface method, and are declared
     * alphabetically rather than by number. The numbers travel on the wire, so renumbering or
     * reusing one routes calls to the wrong method.
     */
    static final int TRANSACTION_anonLogin = 10;
    static final int TRANSACTION_cancel = 55;
    static final int TRANSACTION_checkBlcFrequently = 56;
    static final int TRANSACTION_checkVersion = 12;
    static final int TRANSACTION_feedBack1 = 14;
    static final int TRANSACTION_feedBack2 = 15;
    static final int TRANSACTION_feedBackWdjAdView = 43;
    static final int TRANSACTION_forwardFriends = 20;
    static final int TRANSACTION_getAboutInfo = 30;
    static final int TRANSACTION_getAd = 45;
    static final int TRANSACTION_getBackupFile = 59;
    static final int TRANSACTION_getBackupInfo = 60;
    static final int TRANSACTION_getBannerRecommendInfo = 28;
    static final int TRANSACTION_getCustomizeInfo = 29;
    static final int TRANSACTION_getDataControl = 5;
    static final int TRANSACTION_getDownRes = 53;
    static final int TRANSACTION_getDownRes1 = 50;
    static final int TRANSACTION_getDownRes2 = 51;
    static final int TRANSACTION_getDownRes3 = 52;
    static final int TRANSACTION_getExpClassData = 49;
    static final int TRANSACTION_getExpression = 36;
    static final int TRANSACTION_getExpressionWithParentId = 37;
    static final int TRANSACTION_getGameAdapter = 39;
    static final int TRANSACTION_getLingxiMsg = 6;
    static final int TRANSACTION_getLogCtrl = 11;
    static final int TRANSACTION_getMoreSkinInfo = 33;
    static final int TRANSACTION_getNewRecommendInfo = 27;
    static final int TRANSACTION_getNotifyInfo = 19;
    static final int TRANSACTION_getOperation = 38;
    static final int TRANSACTION_getOperationClientConfig = 18;
    static final int TRANSACTION_getPermissionApps = 61;
    static final int TRANSACTION_getPermissionConfigs = 62;
    static final int TRANSACTION_getPrivacyInfo = 32;
    static final int TRANSACTION_getRecommendClassInfo = 26;
    static final int TRANSACTION_getRecommendThemeData = 46;
    static final int TRANSACTION_getSettingFile = 16;
    static final int TRANSACTION_getSms = 35;
    static final int TRANSACTION_getSmsCategory = 34;
    static final int TRANSACTION_getSrokeUrl = 13;
    static final int TRANSACTION_getThemeClassData = 48;
    static final int TRANSACTION_getThemeListData = 47;
    static final int TRANSACTION_getToast = 44;
    static final int TRANSACTION_getUserDict = 25;
    static final int TRANSACTION_getUserExperInfo = 31;
    static final int TRANSACTION_login = 8;
    static final int TRANSACTION_logout = 9;
    static final int TRANSACTION_postNetMonitorInfo = 54;
    static final int TRANSACTION_postStatistics = 40;
    static final int TRANSACTION_register = 7;
    static final int TRANSACTION_registerOperationResultListener = 2;
    static final int TRANSACTION_setAssistCallback = 1;
    static final int TRANSACTION_simpleGet = 41;
    static final int TRANSACTION_simpleGetWithUa = 42;
    static final int TRANSACTION_unregisterOperationResultListener = 3;
    static final int TRANSACTION_uploadBackupFile = 57;
    static final int TRANSACTION_uploadBackupFileUsingByteArray = 58;
    static final int TRANSACTION_uploadClientInfo = 4;
    static final int TRANSACTION_uploadContactsForPersonalizedVoice = 22;
    static final int TRANSACTION_uploadLogs = 21;
    static final int TRANSACTION_uploadSettingFile = 17;
    static final int TRANSACTION_uploadUserDict = 24;
    static final int TRANSACTION_uploadUserWordForPersonalizedVoice = 23;

    public IBlcBinder$Stub() {
        // Registers this object under the descriptor so that queryLocalInterface in the same
        // process returns it, which is what lets asInterface skip the proxy.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null. If the binder reports a local interface that implements
     * IBlcBinder, that object is returned and calls become plain method calls with no parceling.
     * In every other case, including a local interface of some other type, the binder is wrapped
     * in a new BlcBinderProxy, so each call yields a fresh wrapper.
     */
    public static IBlcBinder asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IBlcBinder)) ? new BlcBinderProxy(iBinder) : (IBlcBinder) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so asInterface on the result of this call finds this same
        // instance again.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // One local per method result. Each holds the returned long only between the method call
        // and writeLong, so none of them carries anything from one transaction to the next.
        long uploadClientInfo;
        long dataControl;
        long lingxiMsg;
        long register;
        long login;
        long logout;
        long anonLogin;
        long logCtrl;
        long checkVersion;
        long srokeUrl;
        long feedBack1;
        long feedBack2;
        long settingFile;
        long uploadSettingFile;
        long operationClientConfig;
        long notifyInfo;
        long forwardFriends;
        long uploadLogs;
        long uploadContactsForPersonalizedVoice;
        long uploadUserWordForPersonalizedVoice;
        long uploadUserDict;
        long userDict;
        long recommendClassInfo;
        long newRecommendInfo;
        long bannerRecommendInfo;
        long customizeInfo;
        long aboutInfo;
        long userExperInfo;
        long privacyInfo;
        long moreSkinInfo;
        long smsCategory;
        long sms;
        long expression;
        long expressionWithParentId;
        long operation;
        long gameAdapter;
        long toast;
        long ad;
        long recommendThemeData;
        long themeListData;
        long themeClassData;
        long expClassData;
        long downRes1;
        long downRes2;
        long downRes3;
        long downRes;
        long postNetMonitorInfo;
        long uploadBackupFile;
        long uploadBackupFileUsingByteArray;
        long backupFile;
        long backupInfo;
        long permissionApps;
        long permissionConfigs;
        switch (code) {
            case TRANSACTION_setAssistCallback /*1*/:
                // enforceInterface reads the token the caller wrote first and throws if it differs
                // from DESCRIPTOR, so a parcel meant for another interface is rejected before any
                // argument is read.
                parcel.enforceInterface(DESCRIPTOR);
                // The callback arrives as a binder object and is turned back into an
                // IAssistCallback by that interface's own stub. Like the other void methods, this
                // one replies with the no-exception header alone.
                setAssistCallback(IAssistCallback$Stub.asInterface(parcel.readStrongBinder()));
                // Marks the reply as successful. The caller reads this header before any result
                // value.
                reply.writeNoException();
                return true;
            case TRANSACTION_registerOperationResultListener /*2*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Codes 2 and 3 decode the listener the same way, from a strong binder turned back
                // into an IBlcOperationResultListener.
                registerOperationResultListener(IBlcOperationResultListener$Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_unregisterOperationResultListener /*3*/:
                parcel.enforceInterface(DESCRIPTOR);
                unregisterOperationResultListener(IBlcOperationResultListener$Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_uploadClientInfo /*4*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the string list is read before the
                // byte array, matching the order they were written. Both reads take a length
                // prefix first, and a negative length such as -1 yields null rather than an empty
                // collection.
                uploadClientInfo = uploadClientInfo(parcel.createStringArrayList(), parcel.createByteArray());
                reply.writeNoException();
                // The long goes after the header because the caller reads the header first and
                // then the value. Swapping the two writes would make the caller misread the reply.
                reply.writeLong(uploadClientInfo);
                return true;
            case TRANSACTION_getDataControl /*5*/:
                parcel.enforceInterface(DESCRIPTOR);
                dataControl = getDataControl();
                reply.writeNoException();
                reply.writeLong(dataControl);
                return true;
            case TRANSACTION_getLingxiMsg /*6*/:
                parcel.enforceInterface(DESCRIPTOR);
                lingxiMsg = getLingxiMsg(parcel.readString());
                reply.writeNoException();
                reply.writeLong(lingxiMsg);
                return true;
            case TRANSACTION_register /*7*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Three strings read in order. Their meaning is fixed only by position, since
                // nothing in the parcel labels them.
                register = register(parcel.readString(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(register);
                return true;
            case TRANSACTION_login /*8*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Reads three strings and then an int. A caller that wrote the int earlier would
                // make every value decode wrongly, because the parcel has no field markers.
                login = login(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
                reply.writeNoException();
                reply.writeLong(login);
                return true;
            case TRANSACTION_logout /*9*/:
                parcel.enforceInterface(DESCRIPTOR);
                logout = logout(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(logout);
                return true;
            case TRANSACTION_anonLogin /*10*/:
                parcel.enforceInterface(DESCRIPTOR);
                anonLogin = anonLogin();
                reply.writeNoException();
                reply.writeLong(anonLogin);
                return true;
            case TRANSACTION_getLogCtrl /*11*/:
                parcel.enforceInterface(DESCRIPTOR);
                logCtrl = getLogCtrl();
                reply.writeNoException();
                reply.writeLong(logCtrl);
                return true;
            case TRANSACTION_checkVersion /*12*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Booleans travel as ints: 0 decodes to false and any other value, such as 1 or
                // -1, to true.
                checkVersion = checkVersion(parcel.readInt() != 0);
                reply.writeNoException();
                reply.writeLong(checkVersion);
                return true;
            case TRANSACTION_getSrokeUrl /*13*/:
                parcel.enforceInterface(DESCRIPTOR);
                srokeUrl = getSrokeUrl();
                reply.writeNoException();
                reply.writeLong(srokeUrl);
                return true;
            case TRANSACTION_feedBack1 /*14*/:
                parcel.enforceInterface(DESCRIPTOR);
                feedBack1 = feedBack1(parcel.readInt(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(feedBack1);
                return true;
            case TRANSACTION_feedBack2 /*15*/:
                parcel.enforceInterface(DESCRIPTOR);
                // One int followed by five strings. This is the only difference from code 14,
                // which takes an int and two strings.
                feedBack2 = feedBack2(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(feedBack2);
                return true;
            case TRANSACTION_getSettingFile /*16*/:
                parcel.enforceInterface(DESCRIPTOR);
                settingFile = getSettingFile();
                reply.writeNoException();
                reply.writeLong(settingFile);
                return true;
            case TRANSACTION_uploadSettingFile /*17*/:
                parcel.enforceInterface(DESCRIPTOR);
                uploadSettingFile = uploadSettingFile(parcel.readString());
                reply.writeNoException();
                reply.writeLong(uploadSettingFile);
                return true;
            case TRANSACTION_getOperationClientConfig /*18*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Reads an int array and then a string array. The two are read independently, and
                // nothing here checks that their lengths agree.
                operationClientConfig = getOperationClientConfig(parcel.createIntArray(), parcel.createStringArray());
                reply.writeNoException();
                reply.writeLong(operationClientConfig);
                return true;
            case TRANSACTION_getNotifyInfo /*19*/:
                parcel.enforceInterface(DESCRIPTOR);
                notifyInfo = getNotifyInfo(parcel.readString(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(notifyInfo);
                return true;
            case TRANSACTION_forwardFriends /*20*/:
                parcel.enforceInterface(DESCRIPTOR);
                forwardFriends = forwardFriends(parcel.readString());
                reply.writeNoException();
                reply.writeLong(forwardFriends);
                return true;
            case TRANSACTION_uploadLogs /*21*/:
                parcel.enforceInterface(DESCRIPTOR);
                uploadLogs = uploadLogs(parcel.readString());
                reply.writeNoException();
                reply.writeLong(uploadLogs);
                return true;
            case TRANSACTION_uploadContactsForPersonalizedVoice /*22*/:
                parcel.enforceInterface(DESCRIPTOR);
                uploadContactsForPersonalizedVoice = uploadContactsForPersonalizedVoice(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
                reply.writeNoException();
                reply.writeLong(uploadContactsForPersonalizedVoice);
                return true;
            case TRANSACTION_uploadUserWordForPersonalizedVoice /*23*/:
                parcel.enforceInterface(DESCRIPTOR);
                uploadUserWordForPersonalizedVoice = uploadUserWordForPersonalizedVoice(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
                reply.writeNoException();
                reply.writeLong(uploadUserWordForPersonalizedVoice);
                return true;
            case TRANSACTION_uploadUserDict /*24*/:
                parcel.enforceInterface(DESCRIPTOR);
                // The typed list is rebuilt element by element through UploadFileDataInfo.CREATOR,
                // so that class's parcel layout is part of this call's wire format.
                uploadUserDict = uploadUserDict(parcel.createTypedArrayList(UploadFileDataInfo.CREATOR), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(uploadUserDict);
                return true;
            case TRANSACTION_getUserDict /*25*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Two strings come before the int array here, the reverse of code 18, where the
                // array comes first.
                userDict = getUserDict(parcel.readString(), parcel.readString(), parcel.createIntArray());
                reply.writeNoException();
                reply.writeLong(userDict);
                return true;
            case TRANSACTION_getRecommendClassInfo /*26*/:
                parcel.enforceInterface(DESCRIPTOR);
                recommendClassInfo = getRecommendClassInfo(parcel.readString());
                reply.writeNoException();
                reply.writeLong(recommendClassInfo);
                return true;
            case TRANSACTION_getNewRecommendInfo /*27*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Two ints and then two strings.
                newRecommendInfo = getNewRecommendInfo(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(newRecommendInfo);
                return true;
            case TRANSACTION_getBannerRecommendInfo /*28*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Strings and ints are interleaved: string, string, int, int, string. Each read
                // must keep this exact position.
                bannerRecommendInfo = getBannerRecommendInfo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(bannerRecommendInfo);
                return true;
            case TRANSACTION_getCustomizeInfo /*29*/:
                parcel.enforceInterface(DESCRIPTOR);
                customizeInfo = getCustomizeInfo(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(customizeInfo);
                return true;
            case TRANSACTION_getAboutInfo /*30*/:
                parcel.enforceInterface(DESCRIPTOR);
                aboutInfo = getAboutInfo(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(aboutInfo);
                return true;
            case TRANSACTION_getUserExperInfo /*31*/:
                parcel.enforceInterface(DESCRIPTOR);
                userExperInfo = getUserExperInfo(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(userExperInfo);
                return true;
            case TRANSACTION_getPrivacyInfo /*32*/:
                parcel.enforceInterface(DESCRIPTOR);
                privacyInfo = getPrivacyInfo(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(privacyInfo);
                return true;
            case TRANSACTION_getMoreSkinInfo /*33*/:
                parcel.enforceInterface(DESCRIPTOR);
                moreSkinInfo = getMoreSkinInfo(parcel.readString());
                reply.writeNoException();
                reply.writeLong(moreSkinInfo);
                return true;
            case TRANSACTION_getSmsCategory /*34*/:
                parcel.enforceInterface(DESCRIPTOR);
                smsCategory = getSmsCategory(parcel.readString());
                reply.writeNoException();
                reply.writeLong(smsCategory);
                return true;
            case TRANSACTION_getSms /*35*/:
                parcel.enforceInterface(DESCRIPTOR);
                sms = getSms(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(sms);
                return true;
            case TRANSACTION_getExpression /*36*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Order is int, three strings, int.
                expression = getExpression(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
                reply.writeNoException();
                reply.writeLong(expression);
                return true;
            case TRANSACTION_getExpressionWithParentId /*37*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Differs from code 36 only by one extra string before the final int. The two
                // codes therefore cannot share a caller-side writer.
                expressionWithParentId = getExpressionWithParentId(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
                reply.writeNoException();
                reply.writeLong(expressionWithParentId);
                return true;
            case TRANSACTION_getOperation /*38*/:
                parcel.enforceInterface(DESCRIPTOR);
                operation = getOperation(parcel.readString());
                reply.writeNoException();
                reply.writeLong(operation);
                return true;
            case TRANSACTION_getGameAdapter /*39*/:
                parcel.enforceInterface(DESCRIPTOR);
                gameAdapter = getGameAdapter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(gameAdapter);
                return true;
            case TRANSACTION_postStatistics /*40*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Void call: the reply carries the no-exception header and no value. The same
                // holds for codes 41 to 43, 55 and 56, and for the three listener and callback
                // codes.
                postStatistics(parcel.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_simpleGet /*41*/:
                parcel.enforceInterface(DESCRIPTOR);
                simpleGet(parcel.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_simpleGetWithUa /*42*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Two strings, read in the order they were written.
                simpleGetWithUa(parcel.readString(), parcel.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_feedBackWdjAdView /*43*/:
                parcel.enforceInterface(DESCRIPTOR);
                feedBackWdjAdView(parcel.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_getToast /*44*/:
                parcel.enforceInterface(DESCRIPTOR);
                toast = getToast(parcel.readString());
                reply.writeNoException();
                reply.writeLong(toast);
                return true;
            case TRANSACTION_getAd /*45*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Eight arguments in the order string, string, int, int, int, string, int, string,
                // the longest mixed layout in this switch.
                ad = getAd(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(ad);
                return true;
            case TRANSACTION_getRecommendThemeData /*46*/:
                parcel.enforceInterface(DESCRIPTOR);
                recommendThemeData = getRecommendThemeData(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(recommendThemeData);
                return true;
            case TRANSACTION_getThemeListData /*47*/:
                parcel.enforceInterface(DESCRIPTOR);
                themeListData = getThemeListData(parcel.readString(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(themeListData);
                return true;
            case TRANSACTION_getThemeClassData /*48*/:
                parcel.enforceInterface(DESCRIPTOR);
                themeClassData = getThemeClassData(parcel.readString());
                reply.writeNoException();
                reply.writeLong(themeClassData);
                return true;
            case TRANSACTION_getExpClassData /*49*/:
                parcel.enforceInterface(DESCRIPTOR);
                expClassData = getExpClassData(parcel.readString());
                reply.writeNoException();
                reply.writeLong(expClassData);
                return true;
            case TRANSACTION_getDownRes1 /*50*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Two ints with no strings.
                downRes1 = getDownRes1(parcel.readInt(), parcel.readInt());
                reply.writeNoException();
                reply.writeLong(downRes1);
                return true;
            case TRANSACTION_getDownRes2 /*51*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Codes 51 and 52 decode the same int-then-string layout. Only the transaction
                // code selects getDownRes2 or getDownRes3.
                downRes2 = getDownRes2(parcel.readInt(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(downRes2);
                return true;
            case TRANSACTION_getDownRes3 /*52*/:
                parcel.enforceInterface(DESCRIPTOR);
                downRes3 = getDownRes3(parcel.readInt(), parcel.readString());
                reply.writeNoException();
                reply.writeLong(downRes3);
                return true;
            case TRANSACTION_getDownRes /*53*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Int, four strings, int: the same shape as code 37.
                downRes = getDownRes(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
                reply.writeNoException();
                reply.writeLong(downRes);
                return true;
            case TRANSACTION_postNetMonitorInfo /*54*/:
                parcel.enforceInterface(DESCRIPTOR);
                postNetMonitorInfo = postNetMonitorInfo(parcel.readString());
                reply.writeNoException();
                reply.writeLong(postNetMonitorInfo);
                return true;
            case TRANSACTION_cancel /*55*/:
                parcel.enforceInterface(DESCRIPTOR);
                // The argument is a 64-bit value read with readLong, the same width as the values
                // the non-void calls write back.
                cancel(parcel.readLong());
                reply.writeNoException();
                return true;
            case TRANSACTION_checkBlcFrequently /*56*/:
                parcel.enforceInterface(DESCRIPTOR);
                // No arguments are read after the token, and no value is written back.
                checkBlcFrequently();
                reply.writeNoException();
                return true;
            case TRANSACTION_uploadBackupFile /*57*/:
                parcel.enforceInterface(DESCRIPTOR);
                // A string list, three ints, then three more string lists. Code 58 shares the
                // first four arguments but takes the last three as byte arrays, so the caller must
                // pick the code that matches how it packed them.
                uploadBackupFile = uploadBackupFile(parcel.createStringArrayList(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList());
                reply.writeNoException();
                reply.writeLong(uploadBackupFile);
                return true;
            case TRANSACTION_uploadBackupFileUsingByteArray /*58*/:
                parcel.enforceInterface(DESCRIPTOR);
                // Each of the three byte arrays is read with its own length prefix. Any of them
                // can come back null if its prefix was negative.
                uploadBackupFileUsingByteArray = uploadBackupFileUsingByteArray(parcel.createStringArrayList(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray());
                reply.writeNoException();
                reply.writeLong(uploadBackupFileUsingByteArray);
                return true;
            case TRANSACTION_getBackupFile /*59*/:
                parcel.enforceInterface(DESCRIPTOR);
                // A single int argument.
                backupFile = getBackupFile(parcel.readInt());
                reply.writeNoException();
                reply.writeLong(backupFile);
                return true;
            case TRANSACTION_getBackupInfo /*60*/:
                parcel.enforceInterface(DESCRIPTOR);
                // An int array, an int, then a string list.
                backupInfo = getBackupInfo(parcel.createIntArray(), parcel.readInt(), parcel.createStringArrayList());
                reply.writeNoException();
                reply.writeLong(backupInfo);
                return true;
            case TRANSACTION_getPermissionApps /*61*/:
                parcel.enforceInterface(DESCRIPTOR);
                permissionApps = getPermissionApps();
                reply.writeNoException();
                reply.writeLong(permissionApps);
                return true;
            case TRANSACTION_getPermissionConfigs /*62*/:
                parcel.enforceInterface(DESCRIPTOR);
                // A single string list, which may decode to null on a negative length prefix.
                permissionConfigs = getPermissionConfigs(parcel.createStringArrayList());
                reply.writeNoException();
                reply.writeLong(permissionConfigs);
                return true;
            case 1598968902:
                // Replies with the descriptor string alone, with no enforceInterface check and no
                // no-exception header, so any caller can learn which interface this binder serves.
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                // Codes not handled above go to Binder's own handling instead of being treated as
                // interface calls.
                return super.onTransact(code, parcel, reply, flags);
        }
    }
}
