/*
 * Receives recognizer commands over Binder on the service side and dispatches them to the abstract
 * startListening, stopListening and cancel methods, which SpeechService implements. asInterface
 * returns the local object when the caller is in the same process and otherwise wraps the Binder
 * in a SpeechRecognizerProxy. startListening is the only call that carries arguments: an optional
 * Intent followed by the caller's listener Binder. The listener Binder is turned into a usable
 * ISpeechListener, which lets the service call back.
 */
package com.iflytek.inputmethod.service.speech.external.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.SpeechRecognizerProxy;

public abstract class ISpeechRecognizer$Stub extends Binder
        implements ISpeechRecognizer
{
    
    private static final String DESCRIPTOR = "com.iflytek.inputmethod.service.speech.external.aidl.ISpeechRecognizer";
    
    /**
     * startListening is FIRST_CALL_TRANSACTION (1), stopListening is 2 and cancel is 3; the client
     * must send the same numbers.
     */
    static final int TRANSACTION_startListening = IBinder.FIRST_CALL_TRANSACTION;
    
    static final int TRANSACTION_stopListening = IBinder.FIRST_CALL_TRANSACTION + 1;
    
    static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 2;
    
    public ISpeechRecognizer$Stub()
    {
        // 以接口的描述符作为Token与其绑定
        this.attachInterface(this, DESCRIPTOR);
    }
    
    // 用于将服务器端返回的Binder对象转换成客户端所需要的接口对象
    // 接口对象存在与客户端调用Binder方法的地方
    public static ISpeechRecognizer asInterface(IBinder obj)
    {
        ISpeechRecognizer result;
        
        if (obj == null)
        {
            result = null;
        }
        else
        {
            // Same lookup as in ISpeechListener$Stub: a local object comes back only for an
            // in-process Binder, and anything else is proxied.
            IInterface temp = obj.queryLocalInterface(DESCRIPTOR);
            // 如果客户端和该服务处于同一进程中，则返回本地的对象
            if (temp != null && (temp instanceof ISpeechRecognizer))
            {
                result = (ISpeechRecognizer) temp;
            }
            // 否则返回代理
            else
            {
                result = new SpeechRecognizerProxy(obj);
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
            reply.writeString(DESCRIPTOR);
            return true;
        }
        case TRANSACTION_startListening:
        {
            data.enforceInterface(DESCRIPTOR);
            
            android.content.Intent intent;
            // The Intent is written as a nullable parcelable, so a flag of 0 means no Intent was
            // sent.
            if (data.readInt() != 0)
            { // 如果非0，表示有数据
                intent = android.content.Intent.CREATOR.createFromParcel(data);
            }
            else
            {
                intent = null;
            }
            
            com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener listener;
            
            // The listener Binder comes after the Intent, matching the order in which the caller
            // wrote them. asInterface turns a Binder from another process into a
            // SpeechListenerProxy, and a null Binder becomes a null listener.
            listener = ISpeechListener$Stub.asInterface(data.readStrongBinder());
            
            this.startListening(intent, listener); // 调用方法
            
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_stopListening:
        {
            data.enforceInterface(DESCRIPTOR);
            
            // Takes no arguments beyond the interface token, and the reply carries only the
            // no-exception marker.
            this.stopListening(); // 调用方法
            
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_cancel:
        {
            data.enforceInterface(DESCRIPTOR);
            
            this.cancel(); // 调用方法
            
            reply.writeNoException();
            return true;
        }
        }
        return super.onTransact(code, data, reply, flags);
    }
    
}
