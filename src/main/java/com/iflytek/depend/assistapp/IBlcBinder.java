/*
 * Declares the calls a client makes on the service behind the binder. IBlcBinder$Stub decodes
 * these calls on the receiving side, and asInterface hands out either the local implementation or
 * a proxy for them. Most methods take strings, ints, arrays or lists and return a long, and the
 * rest return nothing. Each method declares RemoteException for failures when a call crosses a
 * process boundary.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.blc.entity.UploadFileDataInfo;
import com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback;
import com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener;

import java.util.List;

/**
 * Extending IInterface adds asBinder, which the stub answers with itself.
 */
public interface IBlcBinder extends IInterface {
    void checkBlcFrequently() throws RemoteException;

    /**
     * Takes a long, the same type the non-void methods here return.
     */
    void cancel(long id) throws RemoteException;

    void feedBackWdjAdView(String value) throws RemoteException;

    long forwardFriends(String value) throws RemoteException;

    /**
     * Parameters are positional. Their binding to the wire is the order onTransact reads them for
     * this method's code, not their names.
     */
    long getDownRes(int first, String second, String third, String fourth, String fifth, int sixth) throws RemoteException;

    long getDownRes1(int first, int second) throws RemoteException;

    long getDownRes2(int first, String second) throws RemoteException;

    long getDownRes3(int first, String second) throws RemoteException;

    long getLingxiMsg(String value) throws RemoteException;

    long getOperation(String value) throws RemoteException;

    /**
     * The stub reads the int array before the string array and does not compare their lengths.
     */
    long getOperationClientConfig(int[] first, String[] second) throws RemoteException;

    long getUserDict(String first, String second, int[] third) throws RemoteException;

    void postStatistics(String value) throws RemoteException;

    long postNetMonitorInfo(String value) throws RemoteException;

    /**
     * The listener crosses processes as a binder, and unregisterOperationResultListener takes the
     * same type.
     */
    void registerOperationResultListener(IBlcOperationResultListener listener) throws RemoteException;

    void simpleGet(String value) throws RemoteException;

    void simpleGetWithUa(String first, String second) throws RemoteException;

    /**
     * Shares its first four parameters with uploadBackupFileUsingByteArray. Only the last three
     * differ: string lists here, byte arrays there.
     */
    long uploadBackupFile(List<String> first, int second, int third, int fourth, List<String> fifth, List<String> sixth, List<String> seventh) throws RemoteException;

    long uploadBackupFileUsingByteArray(List<String> first, int second, int third, int fourth, byte[] fifth, byte[] sixth, byte[] seventh) throws RemoteException;

    /**
     * The list and the byte array are decoded in this order, and either may arrive null.
     */
    long uploadClientInfo(List<String> first, byte[] second) throws RemoteException;

    long anonLogin() throws RemoteException;

    /**
     * The stub decodes this value from an int, where 0 means false and any other value true.
     */
    long checkVersion(boolean value) throws RemoteException;

    long feedBack1(int first, String second, String third) throws RemoteException;

    long feedBack2(int first, String second, String third, String fourth, String fifth, String sixth) throws RemoteException;

    long getAboutInfo(String first, String second) throws RemoteException;

    /**
     * Eight positional parameters mixing strings and ints, which must be written and read in
     * exactly this order.
     */
    long getAd(String first, String second, int third, int fourth, int fifth, String sixth, int seventh, String eighth) throws RemoteException;

    long getBackupFile(int value) throws RemoteException;

    long getBackupInfo(int[] first, int second, List<String> third) throws RemoteException;

    long getBannerRecommendInfo(String first, String second, int third, int fourth, String fifth) throws RemoteException;

    long getCustomizeInfo(String first, String second) throws RemoteException;

    long getDataControl() throws RemoteException;

    long getExpClassData(String value) throws RemoteException;

    long getExpression(int first, String second, String third, String fourth, int fifth) throws RemoteException;

    long getExpressionWithParentId(int first, String second, String third, String fourth, String fifth, int sixth) throws RemoteException;

    long getGameAdapter(String first, String second, String third, String fourth) throws RemoteException;

    long getLogCtrl() throws RemoteException;

    long getMoreSkinInfo(String value) throws RemoteException;

    long getNewRecommendInfo(int first, int second, String third, String fourth) throws RemoteException;

    long getNotifyInfo(String first, String second, String third) throws RemoteException;

    long getPermissionApps() throws RemoteException;

    long getPermissionConfigs(List<String> value) throws RemoteException;

    long getPrivacyInfo(String first, String second) throws RemoteException;

    long getRecommendClassInfo(String value) throws RemoteException;

    long getRecommendThemeData(String first, String second) throws RemoteException;

    long getSettingFile() throws RemoteException;

    long getSms(String first, String second) throws RemoteException;

    long getSmsCategory(String value) throws RemoteException;

    long getSrokeUrl() throws RemoteException;

    long getThemeClassData(String value) throws RemoteException;

    long getThemeListData(String first, String second) throws RemoteException;

    long getToast(String value) throws RemoteException;

    long getUserExperInfo(String first, String second) throws RemoteException;

    long login(String first, String second, String third, int fourth) throws RemoteException;

    long logout(String first, String second) throws RemoteException;

    long register(String first, String second, String third) throws RemoteException;

    /**
     * The callback is passed as a binder and rebuilt on the receiving side, where no value is
     * returned.
     */
    void setAssistCallback(IAssistCallback callback) throws RemoteException;

    void unregisterOperationResultListener(IBlcOperationResultListener listener) throws RemoteException;

    long uploadContactsForPersonalizedVoice(String first, String second, String third, int fourth) throws RemoteException;

    long uploadLogs(String value) throws RemoteException;

    long uploadSettingFile(String value) throws RemoteException;

    /**
     * The list elements are rebuilt through UploadFileDataInfo.CREATOR on the receiving side.
     */
    long uploadUserDict(List<UploadFileDataInfo> first, String second, String third) throws RemoteException;

    long uploadUserWordForPersonalizedVoice(String first, String second, String third, int fourth) throws RemoteException;
}
