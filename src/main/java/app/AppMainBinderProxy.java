package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.IAccountBinder;
import com.iflytek.depend.mainapp.IAccountBinder$Stub;
import com.iflytek.depend.mainapp.IAiTalkBinder;
import com.iflytek.depend.mainapp.IAiTalkBinder$Stub;
import com.iflytek.depend.mainapp.IAppMainBinder;
import com.iflytek.depend.mainapp.IClassDictBinder;
import com.iflytek.depend.mainapp.IClassDictBinder$Stub;
import com.iflytek.depend.mainapp.ICustomCandBinder;
import com.iflytek.depend.mainapp.ICustomCandBinder$Stub;
import com.iflytek.depend.mainapp.ICustomSymbolBinder;
import com.iflytek.depend.mainapp.ICustomSymbolBinder$Stub;
import com.iflytek.depend.mainapp.IEmojiBinder;
import com.iflytek.depend.mainapp.IEmojiBinder$Stub;
import com.iflytek.depend.mainapp.IEmoticonBinder;
import com.iflytek.depend.mainapp.IEmoticonBinder$Stub;
import com.iflytek.depend.mainapp.ILayoutBinder;
import com.iflytek.depend.mainapp.ILayoutBinder$Stub;
import com.iflytek.depend.mainapp.IMainSettingsBinder;
import com.iflytek.depend.mainapp.IMainSettingsBinder$Stub;
import com.iflytek.depend.mainapp.IMscBinder;
import com.iflytek.depend.mainapp.IMscBinder$Stub;
import com.iflytek.depend.mainapp.IPluginBinder;
import com.iflytek.depend.mainapp.IPluginBinder$Stub;
import com.iflytek.depend.mainapp.ISkinBinder;
import com.iflytek.depend.mainapp.ISkinBinder$Stub;
import com.iflytek.depend.mainapp.ISmartEngineBinder;
import com.iflytek.depend.mainapp.ISmartEngineBinder$Stub;
import com.iflytek.depend.mainapp.IUserPhraseBinder;
import com.iflytek.depend.mainapp.IUserPhraseBinder$Stub;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IAppMainBinder: each call goes out under the code, and in the parcel order, that
 * IAppMainBinder$Stub.onTransact reads.
 */
public class AppMainBinderProxy implements IAppMainBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IAppMainBinder";

    private final IBinder mRemote;

    public AppMainBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public IMainSettingsBinder getSettings() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, null,
                reply -> IMainSettingsBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IAiTalkBinder getAiTalk() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 2, null,
                reply -> IAiTalkBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IClassDictBinder getClassDict() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 3, null,
                reply -> IClassDictBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public ICustomCandBinder getCustomCand() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 4, null,
                reply -> ICustomCandBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public ICustomSymbolBinder getCustomSymbol() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, null,
                reply -> ICustomSymbolBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IEmojiBinder getEmoji() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 6, null,
                reply -> IEmojiBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IMscBinder getMsc() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 7, null,
                reply -> IMscBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IPluginBinder getPlugin() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 8, null,
                reply -> IPluginBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public ISkinBinder getSkin() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 9, null,
                reply -> ISkinBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public ISmartEngineBinder getSmartEngine() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 10, null,
                reply -> ISmartEngineBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IUserPhraseBinder getUserPhrase() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 11, null,
                reply -> IUserPhraseBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IEmoticonBinder getEmoticon() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 12, null,
                reply -> IEmoticonBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public ILayoutBinder getLayout() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 13, null,
                reply -> ILayoutBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public IAccountBinder getAccount() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 14, null,
                reply -> IAccountBinder$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public void kill() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 15, null);
    }

    @Override
    public void create(String name) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 16, parcel -> parcel.writeString(name));
    }
}
