/*
 * Sends the 32 INoticeBinder methods, the same set NoticeBinderManagerImpl implements, to a remote
 * binder as numbered transactions. They run in declaration order from registerNoticeListener as 1
 * to cancelNotification as 32. Each method fills a parcel from obtain with its arguments in
 * parameter order and reads the reply through the TransactProxy helper that fits its return type.
 * The helpers are callVoid, callBoolean, callInt, callParcelable for one NoticeItem, or
 * callTypedList for a list, the last two with NoticeItem.CREATOR. Listeners go through
 * writeInterface; NoticeItem, EditorInfo and Intent arguments go through writeParcelable. Ints,
 * longs and strings are written directly, and booleans as 1 or 0.
 */
package app;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.assistapp.INoticeBinder;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;

import java.util.List;

/**
 * Client side of INoticeBinder: notices, notifications and notice listeners.
 */
public class NoticeBinderProxy extends TransactProxy implements INoticeBinder
{
    public NoticeBinderProxy(IBinder remote)
    {
        // TransactProxy gets the remote binder and INoticeBinder's full name.
        super(remote, "com.iflytek.depend.assistapp.INoticeBinder");
    }

    @Override
    public void registerNoticeListener(INoticeListener listener) throws RemoteException
    {
        Parcel data = obtain();
        // The listener is written through writeInterface, the same way for code 1 and code 2
        // below.
        writeInterface(data, listener);
        callVoid(1, data);
    }

    @Override
    public void unregisterNoticeListener(INoticeListener listener) throws RemoteException
    {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public void saveNotice() throws RemoteException
    {
        callVoid(3, obtain());
    }

    @Override
    public NoticeItem getIconNoticeData() throws RemoteException
    {
        // Codes 4, 11, 12, 14, 21 and 26 each return a single NoticeItem read with
        // NoticeItem.CREATOR.
        return callParcelable(4, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public List<NoticeItem> getNoticeData(int type) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(type);
        // Codes 5 to 10 return lists; only code 5 sends an argument, the notice type as an int.
        return callTypedList(5, data, NoticeItem.CREATOR);
    }

    @Override
    public List<NoticeItem> getCommonNoticeData() throws RemoteException
    {
        return callTypedList(6, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public List<NoticeItem> getToolNoticeData() throws RemoteException
    {
        return callTypedList(7, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public List<NoticeItem> getImageNoticeData() throws RemoteException
    {
        return callTypedList(8, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public List<NoticeItem> getTextNoticeData() throws RemoteException
    {
        return callTypedList(9, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public List<NoticeItem> getSuperScriptData() throws RemoteException
    {
        return callTypedList(10, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public NoticeItem getMenuItemDistrictLexicon() throws RemoteException
    {
        return callParcelable(11, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public NoticeItem getSuperscriptNoticeData() throws RemoteException
    {
        return callParcelable(12, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public void removeMenuDistrictLexiconList() throws RemoteException
    {
        callVoid(13, obtain());
    }

    @Override
    public NoticeItem getlNoticeDataByType(int type) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(type);
        // The type is written before the reply is read back as one item.
        return callParcelable(14, data, NoticeItem.CREATOR);
    }

    @Override
    public void removeNoticeByType(int type) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(type);
        callVoid(15, data);
    }

    @Override
    public boolean isNoticeNeedSuperScript(int type) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(type);
        // Codes 16, 20 and 22 each send one int and return callBoolean's reply.
        return callBoolean(16, data);
    }

    @Override
    public boolean addNoticeData(NoticeItem item) throws RemoteException
    {
        Parcel data = obtain();
        // The item goes through writeParcelable; its boolean reply is returned as read.
        writeParcelable(data, item);
        return callBoolean(17, data);
    }

    @Override
    public boolean isLogoHasHighLight() throws RemoteException
    {
        return callBoolean(18, obtain());
    }

    @Override
    public void resetLogoHighLight() throws RemoteException
    {
        callVoid(19, obtain());
    }

    @Override
    public boolean isNeedSuperScript(int type) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(type);
        return callBoolean(20, data);
    }

    @Override
    public NoticeItem getNoticeByKeyCode(int keyCode) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(keyCode);
        return callParcelable(21, data, NoticeItem.CREATOR);
    }

    @Override
    public boolean isMenuItemExist(int menuId) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(menuId);
        return callBoolean(22, data);
    }

    @Override
    public int checkNoticeDataCntRealTime() throws RemoteException
    {
        // The only int reply in this interface, read through callInt.
        return callInt(23, obtain());
    }

    @Override
    public void checkNoticeOnInputStartView(EditorInfo editorInfo) throws RemoteException
    {
        Parcel data = obtain();
        // Codes 24 and 25 write the same EditorInfo the same way and differ only in code.
        writeParcelable(data, editorInfo);
        callVoid(24, data);
    }

    @Override
    public void checkNoticeOnInputStart(EditorInfo editorInfo) throws RemoteException
    {
        Parcel data = obtain();
        writeParcelable(data, editorInfo);
        callVoid(25, data);
    }

    @Override
    public NoticeItem checkNoticeForDialog() throws RemoteException
    {
        return callParcelable(26, obtain(), NoticeItem.CREATOR);
    }

    @Override
    public void removeNoticeListMenuItem(int menuId) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(menuId);
        // Codes 27, 28 and 29 each carry one menu id as an int; NoticeBinderManagerImpl hands the
        // id of removeMsgListMenuItem to the registry as a message id.
        callVoid(27, data);
    }

    @Override
    public void removeMsgListMenuItem(int menuId) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(menuId);
        callVoid(28, data);
    }

    @Override
    public void removeNoticeMenuItem(int menuId) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(menuId);
        callVoid(29, data);
    }

    @Override
    public void postNotification(long id, Intent firstIntent, Intent secondIntent, String firstText, String secondText, boolean flag) throws RemoteException
    {
        Parcel data = obtain();
        // Write order is the long id, the first and second Intent, the first and second text, then
        // the flag as an int; postNotification(7, a, b, "x", "y", true) sends 7, a, b, "x", "y", 1
        // under code 30.
        data.writeLong(id);
        writeParcelable(data, firstIntent);
        writeParcelable(data, secondIntent);
        data.writeString(firstText);
        data.writeString(secondText);
        data.writeInt(flag ? 1 : 0);
        callVoid(30, data);
    }

    @Override
    public void postNotification2(long id, Intent firstIntent, Intent secondIntent, String firstText, String secondText, String thirdText, boolean flag) throws RemoteException
    {
        Parcel data = obtain();
        data.writeLong(id);
        writeParcelable(data, firstIntent);
        writeParcelable(data, secondIntent);
        data.writeString(firstText);
        data.writeString(secondText);
        // postNotification2 differs only by thirdText, written after secondText and before the
        // flag, and by code 31.
        data.writeString(thirdText);
        data.writeInt(flag ? 1 : 0);
        callVoid(31, data);
    }

    @Override
    public void cancelNotification(long id) throws RemoteException
    {
        Parcel data = obtain();
        // The id travels as a long, as in both post calls.
        data.writeLong(id);
        callVoid(32, data);
    }
}
