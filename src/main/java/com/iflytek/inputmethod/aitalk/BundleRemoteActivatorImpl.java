/*
 * Turns a binder received for a named service into a usable object. For the OnAitalkRecognizer
 * name it wraps the interface from IAitalkRecognizer.Stub.asInterface in an AitalkRecognizerProxy;
 * for any other name it returns null. release holds nothing and does nothing.
 */
package com.iflytek.inputmethod.aitalk;

import android.os.IBinder;

import app.AitalkRecognizerProxy;

import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.aitalkapp.IAitalkRecognizer;
import com.iflytek.figi.osgi.BundleRemoteActivator;

public class BundleRemoteActivatorImpl implements BundleRemoteActivator {

    @Override
    public Object getService(String servicename, IBinder ibinder) {
        Object result = null;
        if (servicename.equals(OnAitalkRecognizer.class.getName())) {
            // Stub.asInterface returns the local object when the binder lives in this process, and
            // a binder proxy otherwise.
            IAitalkRecognizer stub = IAitalkRecognizer.Stub
                    .asInterface(ibinder);
            AitalkRecognizerProxy proxy = new AitalkRecognizerProxy(stub);
            result = proxy;
        }
        return result;
    }

    @Override
    public void release() {
    }
}
