/*
 * Works on the whole set of user phrase groups kept in another process, addressing groups by index
 * and phrases by group index plus content index. Groups and phrases come back as binders turned
 * into IRemoteUserGroupItem and IRemoteNewUserPhraseData, so each can be changed further through
 * its own calls.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData;
import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData$Stub;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem$Stub;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;

/**
 * Client side of IRemoteUserPhraseGroupData: each call goes out under the code, and in the parcel
 * order, that IRemoteUserPhraseGroupData$Stub.onTransact reads.
 */
public class RemoteUserPhraseGroupDataProxy extends TransactProxy implements IRemoteUserPhraseGroupData {
    public RemoteUserPhraseGroupDataProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
    }

    @Override
    public int size() throws RemoteException {
        return callInt(1, obtain());
    }

    @Override
    public void addGroupItem(String name) throws RemoteException {
        Parcel data = obtain();
        data.writeString(name);
        callVoid(2, data);
    }

    @Override
    public void addGroupItemByIndex(int index, IRemoteUserGroupItem item) throws RemoteException {
        // The index goes in first through obtain(index), then the group item as its binder, in the
        // order the stub reads them.
        Parcel data = obtain(index);
        writeInterface(data, item);
        callVoid(3, data);
    }

    @Override
    public IRemoteUserGroupItem get(int index) throws RemoteException {
        // asInterface gives a local object for a binder from this process, a proxy for one from
        // elsewhere, and null for a null binder.
        return IRemoteUserGroupItem$Stub.asInterface(callBinder(4, obtain(index)));
    }

    @Override
    public void updateContent(int groupIndex, int contentIndex, String content) throws RemoteException {
        // Both indexes come before the text, group first and then content; swapping them would
        // edit a phrase in the wrong group.
        Parcel data = obtain(groupIndex, contentIndex);
        data.writeString(content);
        callVoid(5, data);
    }

    @Override
    public void addContent(int groupIndex, String content) throws RemoteException {
        // Only the group index is sent with the text and no content index, so where the phrase
        // goes is decided by the receiving side.
        Parcel data = obtain(groupIndex);
        data.writeString(content);
        callVoid(6, data);
    }

    @Override
    public IRemoteNewUserPhraseData getContent(int groupIndex, int contentIndex) throws RemoteException {
        return IRemoteNewUserPhraseData$Stub.asInterface(callBinder(7, obtain(groupIndex, contentIndex)));
    }

    @Override
    public void deleteContent(int groupIndex, int contentIndex) throws RemoteException {
        callVoid(8, obtain(groupIndex, contentIndex));
    }

    @Override
    public void delete(int index) throws RemoteException {
        // delete (code 9) sends one index, where deleteContent (code 8) sends two.
        callVoid(9, obtain(index));
    }

    @Override
    public void update(int index, String name) throws RemoteException {
        Parcel data = obtain(index);
        data.writeString(name);
        callVoid(10, data);
    }

    @Override
    public String getName(int index) throws RemoteException {
        return callString(11, obtain(index));
    }

    @Override
    public int getType(int index) throws RemoteException {
        return callInt(12, obtain(index));
    }

    @Override
    public int getStatus(int index) throws RemoteException {
        return callInt(13, obtain(index));
    }

    @Override
    public int getTotalCount() throws RemoteException {
        return callInt(14, obtain());
    }
}
