/*
 * Receives listener calls that arrive over Binder and dispatches them to the abstract
 * ISpeechListener methods that a subclass implements, such as the anonymous listener in
 * SpeechRecognizerImpl. The constructor registers the object under DESCRIPTOR, so a caller in the
 * same process gets it back directly from asInterface, and a caller in another process gets a
 * SpeechListenerProxy. onTransact checks the interface token, reads the arguments in a fixed
 * order, calls the method and writes an empty success reply. The sending side must use the same
 * transaction codes and argument layout.
 */
package com.iflytek.inputmethod.service.speech.external.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.SpeechListenerProxy;

public abstract class ISpeechListener$Stub extends Binder implements ISpeechListener
{
    private static final String DESCRIPTOR = "com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener";
    
    /**
     * Codes count up from IBinder.FIRST_CALL_TRANSACTION, which is 1, so onVolumeChanged is 1 and
     * onResult is 1 + 3 = 4. Reordering these constants changes which method an incoming call
     * reaches.
     */
    static final int TRANSACTION_onVolumeChanged = IBinder.FIRST_CALL_TRANSACTION;
    
    static final int TRANSACTION_onBeginOfSpeech = IBinder.FIRST_CALL_TRANSACTION + 1;
    
    static final int TRANSACTION_onEndOfSpeech = IBinder.FIRST_CALL_TRANSACTION + 2;
    
    static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 3;
    
    static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 4;
    
    public ISpeechListener$Stub()
    {
        // 以接口的描述符作为Token与其绑定
        this.attachInterface(this, DESCRIPTOR);
    }
    
    // 用于将服务器端返回的Binder对象转换成客户端所需要的接口对象
    // 接口对象存在与客户端调用Binder方法的地方
    public static ISpeechListener asInterface(IBinder obj)
    {
        ISpeechListener result;
        
        // A null Binder yields a null listener, so callers must check the result.
        if (obj == null)
        {
            result = null;
        }
        else
        {
            // queryLocalInterface returns the object registered by attachInterface only when obj
            // lives in this process; for a remote Binder it returns null and a proxy is built.
            IInterface temp = obj.queryLocalInterface(DESCRIPTOR);
            // 如果客户端和该服务处于同一进程中，则返回本地的对象
            if (temp != null && (temp instanceof ISpeechListener))
            {
                result = (ISpeechListener) temp;
            }
            // 否则返回代理
            else
            {
                result = new SpeechListenerProxy(obj);
            }
        }
        
        return result;
    }
    
    @Override
    public IBinder asBinder()
    {
        return this;
    }
    
    @Override
    // code 客户端请求的操作类型
    // data 所有的请求参数
    // reply 服务端方法的执行结果
    // flags 指出这个方法是否有返回值
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        switch (code)
        {
        case INTERFACE_TRANSACTION:
        {
            // Answers the standard descriptor query, so the other side can check which interface
            // this Binder implements.
            reply.writeString(DESCRIPTOR);
            return true;
        }
        case TRANSACTION_onVolumeChanged:
        {
            // Checks the interface token that the sender wrote first, and throws SecurityException
            // if the token does not match DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            
            this.onVolumeChanged(data.readInt());
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onBeginOfSpeech:
        {
            data.enforceInterface(DESCRIPTOR);
            
            this.onBeginOfSpeech();
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onEndOfSpeech:
        {
            data.enforceInterface(DESCRIPTOR);
            
            this.onEndOfSpeech();
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onResult:
        {
            data.enforceInterface(DESCRIPTOR);
            
            SpeechResult result1;
            // A leading int of 0 marks a null result; any other value means that SpeechResult
            // fields follow, read through its CREATOR.
            if (data.readInt() != 0)
            {
                result1 = SpeechResult.CREATOR.createFromParcel(data);
            }
            else
            {
                result1 = null;
            }
            
            this.onResult(result1);// 调用方法
            
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onError:
        {
            data.enforceInterface(DESCRIPTOR);
            
            this.onError(data.readInt());
            reply.writeNoException();
            return true;
        }
        }
        // Codes not handled here fall through to Binder's default handling, which returns false
        // for codes it does not know.
        return super.onTransact(code, data, reply, flags);
    }
    
}
