/*
 * Sends onNotice to a remote listener as transaction 1 under the INoticeListener interface token;
 * obtaining the parcel and the transact call come from TransactProxy.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;

/**
 * Client side of INoticeListener, used by the assist process to deliver a notice.
 */
public class NoticeListenerProxy extends TransactProxy implements INoticeListener
{
    public NoticeListenerProxy(IBinder remote)
    {
        super(remote, "com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener");
    }

    @Override
    public void onNotice(NoticeItem item, boolean flag) throws RemoteException
    {
        Parcel data = obtain();
        writeParcelable(data, item);
        // The boolean travels as an int, 1 or 0, after the parcelled item, so the receiving side
        // must read them in this order.
        data.writeInt(flag ? 1 : 0);
        callVoid(1, data);
    }
}
