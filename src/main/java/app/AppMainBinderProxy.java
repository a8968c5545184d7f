/*
 * Gives typed access to the main app's services over one binder. Each getter makes a transaction
 * that returns another binder and wraps it with that interface's Stub.asInterface, so one
 * connection yields settings, skin, emoji, layout, account and the other sub-interfaces. Codes 1
 * to 14 fetch binders, while 15 and 16 return nothing. Each method of a wrapped interface is again
 * a cross-process call.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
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

/**
 * Client side of IAppMainBinder: each call goes out under the code, and in the parcel order, that
 * IAppMainBinder$Stub.onTransact reads.
 */
public class AppMainBinderProxy extends TransactProxy implements IAppMainBinder {
    public AppMainBinderProxy(IBinder remote) {
        // Must match the descriptor the remote stub checks; a different string makes every call
        // fail.
        super(remote, "com.iflytek.depend.mainapp.IAppMainBinder");
    }

    @Override
    public IMainSettingsBinder getSettings() throws RemoteException {
        // asInterface returns the local object itself when the binder lives in this process, and a
        // proxy otherwise. A null binder from the remote gives null, so callers must check the
        // result.
        return IMainSettingsBinder$Stub.asInterface(callBinder(1, obtain()));
    }

    @Override
    public IAiTalkBinder getAiTalk() throws RemoteException {
        return IAiTalkBinder$Stub.asInterface(callBinder(2, obtain()));
    }

    @Override
    public IClassDictBinder getClassDict() throws RemoteException {
        return IClassDictBinder$Stub.asInterface(callBinder(3, obtain()));
    }

    @Override
    public ICustomCandBinder getCustomCand() throws RemoteException {
        return ICustomCandBinder$Stub.asInterface(callBinder(4, obtain()));
    }

    @Override
    public ICustomSymbolBinder getCustomSymbol() throws RemoteException {
        return ICustomSymbolBinder$Stub.asInterface(callBinder(5, obtain()));
    }

    @Override
    public IEmojiBinder getEmoji() throws RemoteException {
        return IEmojiBinder$Stub.asInterface(callBinder(6, obtain()));
    }

    @Override
    public IMscBinder getMsc() throws RemoteException {
        return IMscBinder$Stub.asInterface(callBinder(7, obtain()));
    }

    @Override
    public IPluginBinder getPlugin() throws RemoteException {
        return IPluginBinder$Stub.asInterface(callBinder(8, obtain()));
    }

    @Override
    public ISkinBinder getSkin() throws RemoteException {
        return ISkinBinder$Stub.asInterface(callBinder(9, obtain()));
    }

    @Override
    public ISmartEngineBinder getSmartEngine() throws RemoteException {
        return ISmartEngineBinder$Stub.asInterface(callBinder(10, obtain()));
    }

    @Override
    public IUserPhraseBinder getUserPhrase() throws RemoteException {
        return IUserPhraseBinder$Stub.asInterface(callBinder(11, obtain()));
    }

    @Override
    public IEmoticonBinder getEmoticon() throws RemoteException {
        // The code numbers are fixed by hand, so a new getter needs an unused number that matches
        // the stub, not the next position in the file.
        return IEmoticonBinder$Stub.asInterface(callBinder(12, obtain()));
    }

    @Override
    public ILayoutBinder getLayout() throws RemoteException {
        return ILayoutBinder$Stub.asInterface(callBinder(13, obtain()));
    }

    @Override
    public IAccountBinder getAccount() throws RemoteException {
        return IAccountBinder$Stub.asInterface(callBinder(14, obtain()));
    }

    @Override
    public void kill() throws RemoteException {
        // Sends code 15 with no arguments and reads no value back.
        callVoid(15, obtain());
    }

    @Override
    public void create(String name) throws RemoteException {
        Parcel data = obtain();
        // The only argument, written right after what obtain() put in, where the stub reads a
        // string back; a null name is written as a null string.
        data.writeString(name);
        callVoid(16, data);
    }
}
