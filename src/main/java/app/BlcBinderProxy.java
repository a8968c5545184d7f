/*
 * Client side of IBlcBinder: each call becomes a Parcel plus a fixed code for the inherited
 * callVoid or callLong helper. The codes run from 1 to 62 in declaration order, one per method.
 * The three registration calls write a callback object with writeInterface; the request calls
 * write their arguments in parameter order and return callLong's long, which the class comment
 * names the request id, and cancel sends such an id back. The void calls return nothing, so they
 * yield no id to cancel.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IBlcBinder;
import com.iflytek.depend.common.assist.blc.entity.UploadFileDataInfo;
import com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback;
import com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener;

import java.util.List;

/**
 * Client side of IBlcBinder: each request returns the id the assist process gave it.
 */
public class BlcBinderProxy extends TransactProxy implements IBlcBinder
{
    public BlcBinderProxy(IBinder remote)
    {
        // This name must match the one the assist side expects for IBlcBinder.
        super(remote, "com.iflytek.depend.assistapp.IBlcBinder");
    }

    @Override
    public void setAssistCallback(IAssistCallback callback) throws RemoteException
    {
        Parcel data = obtain();
        // Code 1 carries only the callback, written through the inherited writeInterface helper.
        writeInterface(data, callback);
        callVoid(1, data);
    }

    @Override
    public void registerOperationResultListener(IBlcOperationResultListener listener) throws RemoteException
    {
        Parcel data = obtain();
        // Register and unregister write the listener the same way and differ only in code, 2 or 3.
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public void unregisterOperationResultListener(IBlcOperationResultListener listener) throws RemoteException
    {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(3, data);
    }

    @Override
    public long uploadClientInfo(List<String> first, byte[] second) throws RemoteException
    {
        Parcel data = obtain();
        // The string list comes first and the byte array second; Parcel writes a null list or
        // array as length -1, which reads back as null.
        data.writeStringList(first);
        data.writeByteArray(second);
        return callLong(4, data);
    }

    @Override
    public long getDataControl() throws RemoteException
    {
        // No-argument requests send an empty parcel and still get a long back.
        return callLong(5, obtain());
    }

    @Override
    public long getLingxiMsg(String value) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(value);
        return callLong(6, data);
    }

    @Override
    public long register(String first, String second, String third) throws RemoteException
    {
        Parcel data = obtain();
        // Three strings in parameter order; all share one type, so swapping two would hand the
        // reader the wrong fields with no error.
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        return callLong(7, data);
    }

    @Override
    public long login(String first, String second, String third, int fourth) throws RemoteException
    {
        // Same three strings as register, with the int written last.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        data.writeInt(fourth);
        return callLong(8, data);
    }

    @Override
    public long logout(String first, String second) throws RemoteException
    {
        // Two strings only, under code 9.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(9, data);
    }

    @Override
    public long anonLogin() throws RemoteException
    {
        // Like getDataControl, an empty parcel, here under code 10.
        return callLong(10, obtain());
    }

    @Override
    public long getLogCtrl() throws RemoteException
    {
        // Code 11 takes no arguments either.
        return callLong(11, obtain());
    }

    @Override
    public long checkVersion(boolean value) throws RemoteException
    {
        Parcel data = obtain();
        // The flag crosses as an int, 1 for true and 0 for false.
        data.writeInt(value ? 1 : 0);
        return callLong(12, data);
    }

    @Override
    public long getSrokeUrl() throws RemoteException
    {
        // Empty parcel under code 13.
        return callLong(13, obtain());
    }

    @Override
    public long feedBack1(int first, String second, String third) throws RemoteException
    {
        // The int leads here, before the two strings.
        Parcel data = obtain();
        data.writeInt(first);
        data.writeString(second);
        data.writeString(third);
        return callLong(14, data);
    }

    @Override
    public long feedBack2(int first, String second, String third, String fourth, String fifth, String sixth) throws RemoteException
    {
        Parcel data = obtain();
        // feedBack2 starts like feedBack1 and adds three more strings, under its own code 15.
        data.writeInt(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(fourth);
        data.writeString(fifth);
        data.writeString(sixth);
        return callLong(15, data);
    }

    @Override
    public long getSettingFile() throws RemoteException
    {
        // Empty parcel under code 16.
        return callLong(16, obtain());
    }

    @Override
    public long uploadSettingFile(String value) throws RemoteException
    {
        // One string under code 17.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(17, data);
    }

    @Override
    public long getOperationClientConfig(int[] first, String[] second) throws RemoteException
    {
        Parcel data = obtain();
        // An int array then a string array; Parcel writes each one's length before its items.
        data.writeIntArray(first);
        data.writeStringArray(second);
        return callLong(18, data);
    }

    @Override
    public long getNotifyInfo(String first, String second, String third) throws RemoteException
    {
        // Three strings in parameter order under code 19.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        return callLong(19, data);
    }

    @Override
    public long forwardFriends(String value) throws RemoteException
    {
        // One string under code 20.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(20, data);
    }

    @Override
    public long uploadLogs(String value) throws RemoteException
    {
        // One string under code 21; the parcel layout alone does not tell this call from code 20.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(21, data);
    }

    @Override
    public long uploadContactsForPersonalizedVoice(String first, String second, String third, int fourth) throws RemoteException
    {
        // Three strings then an int, the same layout as the call under code 23.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        data.writeInt(fourth);
        return callLong(22, data);
    }

    @Override
    public long uploadUserWordForPersonalizedVoice(String first, String second, String third, int fourth) throws RemoteException
    {
        // Same layout as uploadContactsForPersonalizedVoice; only the code, 23, tells them apart.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        data.writeInt(fourth);
        return callLong(23, data);
    }

    @Override
    public long uploadUserDict(List<UploadFileDataInfo> first, String second, String third) throws RemoteException
    {
        Parcel data = obtain();
        // writeTypedList writes the list size, then each UploadFileDataInfo through its own
        // writeToParcel, before the two strings.
        data.writeTypedList(first);
        data.writeString(second);
        data.writeString(third);
        return callLong(24, data);
    }

    @Override
    public long getUserDict(String first, String second, int[] third) throws RemoteException
    {
        Parcel data = obtain();
        // Strings first, then the int array with its length prefix.
        data.writeString(first);
        data.writeString(second);
        data.writeIntArray(third);
        return callLong(25, data);
    }

    @Override
    public long getRecommendClassInfo(String value) throws RemoteException
    {
        // One string under code 26.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(26, data);
    }

    @Override
    public long getNewRecommendInfo(int first, int second, String third, String fourth) throws RemoteException
    {
        // Two ints lead, then two strings.
        Parcel data = obtain();
        data.writeInt(first);
        data.writeInt(second);
        data.writeString(third);
        data.writeString(fourth);
        return callLong(27, data);
    }

    @Override
    public long getBannerRecommendInfo(String first, String second, int third, int fourth, String fifth) throws RemoteException
    {
        // Mixed order: two strings, two ints, then a string; the reader must follow the same
        // sequence.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeInt(third);
        data.writeInt(fourth);
        data.writeString(fifth);
        return callLong(28, data);
    }

    @Override
    public long getCustomizeInfo(String first, String second) throws RemoteException
    {
        // Codes 29 to 32 each send two strings; only the code tells these requests apart.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(29, data);
    }

    @Override
    public long getAboutInfo(String first, String second) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(30, data);
    }

    @Override
    public long getUserExperInfo(String first, String second) throws RemoteException
    {
        // Two strings under code 31, like the calls on either side.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(31, data);
    }

    @Override
    public long getPrivacyInfo(String first, String second) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(32, data);
    }

    @Override
    public long getMoreSkinInfo(String value) throws RemoteException
    {
        // Codes 33 and 34 each send a single string.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(33, data);
    }

    @Override
    public long getSmsCategory(String value) throws RemoteException
    {
        // One string under code 34.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(34, data);
    }

    @Override
    public long getSms(String first, String second) throws RemoteException
    {
        // Two strings under code 35.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(35, data);
    }

    @Override
    public long getExpression(int first, String second, String third, String fourth, int fifth) throws RemoteException
    {
        // Int, three strings, then an int.
        Parcel data = obtain();
        data.writeInt(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(fourth);
        data.writeInt(fifth);
        return callLong(36, data);
    }

    @Override
    public long getExpressionWithParentId(int first, String second, String third, String fourth, String fifth, int sixth) throws RemoteException
    {
        // getExpression's layout with one more string before the trailing int, under code 37.
        Parcel data = obtain();
        data.writeInt(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(fourth);
        data.writeString(fifth);
        data.writeInt(sixth);
        return callLong(37, data);
    }

    @Override
    public long getOperation(String value) throws RemoteException
    {
        // One string under code 38.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(38, data);
    }

    @Override
    public long getGameAdapter(String first, String second, String third, String fourth) throws RemoteException
    {
        // Four strings in parameter order under code 39.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(fourth);
        return callLong(39, data);
    }

    @Override
    public void postStatistics(String value) throws RemoteException
    {
        // postStatistics and the three calls after it use callVoid, so no id comes back for them.
        Parcel data = obtain();
        data.writeString(value);
        callVoid(40, data);
    }

    @Override
    public void simpleGet(String value) throws RemoteException
    {
        // One string, void, under code 41.
        Parcel data = obtain();
        data.writeString(value);
        callVoid(41, data);
    }

    @Override
    public void simpleGetWithUa(String first, String second) throws RemoteException
    {
        // simpleGet's string plus a second string, under code 42.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        callVoid(42, data);
    }

    @Override
    public void feedBackWdjAdView(String value) throws RemoteException
    {
        // One string, void, under code 43.
        Parcel data = obtain();
        data.writeString(value);
        callVoid(43, data);
    }

    @Override
    public long getToast(String value) throws RemoteException
    {
        // Back to callLong with code 44 after the void run from 40 to 43.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(44, data);
    }

    @Override
    public long getAd(String first, String second, int third, int fourth, int fifth, String sixth, int seventh, String eighth) throws RemoteException
    {
        // Eight values in the order string, string, int, int, int, string, int, string; the reader
        // must follow it exactly.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeInt(third);
        data.writeInt(fourth);
        data.writeInt(fifth);
        data.writeString(sixth);
        data.writeInt(seventh);
        data.writeString(eighth);
        return callLong(45, data);
    }

    @Override
    public long getRecommendThemeData(String first, String second) throws RemoteException
    {
        // Codes 46 and 47 each send two strings.
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(46, data);
    }

    @Override
    public long getThemeListData(String first, String second) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        return callLong(47, data);
    }

    @Override
    public long getThemeClassData(String value) throws RemoteException
    {
        // Codes 48 and 49 each send a single string.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(48, data);
    }

    @Override
    public long getExpClassData(String value) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(value);
        return callLong(49, data);
    }

    @Override
    public long getDownRes1(int first, int second) throws RemoteException
    {
        // getDownRes1 sends two ints; getDownRes2 and getDownRes3 send an int and a string under
        // codes 51 and 52.
        Parcel data = obtain();
        data.writeInt(first);
        data.writeInt(second);
        return callLong(50, data);
    }

    @Override
    public long getDownRes2(int first, String second) throws RemoteException
    {
        // Same int and string layout as code 52.
        Parcel data = obtain();
        data.writeInt(first);
        data.writeString(second);
        return callLong(51, data);
    }

    @Override
    public long getDownRes3(int first, String second) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(first);
        data.writeString(second);
        return callLong(52, data);
    }

    @Override
    public long getDownRes(int first, String second, String third, String fourth, String fifth, int sixth) throws RemoteException
    {
        // The longest getDownRes form: an int, four strings, then an int.
        Parcel data = obtain();
        data.writeInt(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(fourth);
        data.writeString(fifth);
        data.writeInt(sixth);
        return callLong(53, data);
    }

    @Override
    public long postNetMonitorInfo(String value) throws RemoteException
    {
        // One string, returning a long, under code 54.
        Parcel data = obtain();
        data.writeString(value);
        return callLong(54, data);
    }

    @Override
    public void cancel(long id) throws RemoteException
    {
        Parcel data = obtain();
        // The id goes as a long, the same width the request methods return, so it is not cut
        // short.
        data.writeLong(id);
        callVoid(55, data);
    }

    @Override
    public void checkBlcFrequently() throws RemoteException
    {
        // No arguments and no result.
        callVoid(56, obtain());
    }

    @Override
    public long uploadBackupFile(List<String> first, int second, int third, int fourth, List<String> fifth, List<String> sixth, List<String> seventh) throws RemoteException
    {
        // Seven values in fixed order: a string list, three ints, then three more string lists.
        Parcel data = obtain();
        data.writeStringList(first);
        data.writeInt(second);
        data.writeInt(third);
        data.writeInt(fourth);
        data.writeStringList(fifth);
        data.writeStringList(sixth);
        data.writeStringList(seventh);
        return callLong(57, data);
    }

    @Override
    public long uploadBackupFileUsingByteArray(List<String> first, int second, int third, int fourth, byte[] fifth, byte[] sixth, byte[] seventh) throws RemoteException
    {
        // Same layout as uploadBackupFile, but the last three values are byte arrays, under code
        // 58.
        Parcel data = obtain();
        data.writeStringList(first);
        data.writeInt(second);
        data.writeInt(third);
        data.writeInt(fourth);
        data.writeByteArray(fifth);
        data.writeByteArray(sixth);
        data.writeByteArray(seventh);
        return callLong(58, data);
    }

    @Override
    public long getBackupFile(int value) throws RemoteException
    {
        // A single int under code 59.
        Parcel data = obtain();
        data.writeInt(value);
        return callLong(59, data);
    }

    @Override
    public long getBackupInfo(int[] first, int second, List<String> third) throws RemoteException
    {
        // An int array, an int, then a string list.
        Parcel data = obtain();
        data.writeIntArray(first);
        data.writeInt(second);
        data.writeStringList(third);
        return callLong(60, data);
    }

    @Override
    public long getPermissionApps() throws RemoteException
    {
        // Code 61 sends nothing; code 62 below adds the app ids as a string list.
        return callLong(61, obtain());
    }

    @Override
    public long getPermissionConfigs(List<String> value) throws RemoteException
    {
        // The ids go as one string list under code 62.
        Parcel data = obtain();
        data.writeStringList(value);
        return callLong(62, data);
    }
}
