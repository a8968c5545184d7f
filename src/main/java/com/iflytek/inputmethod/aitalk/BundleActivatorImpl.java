/*
 * Publishes an aitalk recognizer service while the bundle runs. start keeps the application
 * context and registers the service object, which holds a reference back to this activator, under
 * the OnAitalkRecognizer class name; stop unregisters that same name. The recognizer and listener
 * fields are filled through setters, and each setter returns the value it stored.
 */
package com.iflytek.inputmethod.aitalk;

import android.content.Context;

import app.AitalkRecognizerService;
import app.AitalkRecognizer;

import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;
import com.iflytek.figi.osgi.BundleActivator;
import com.iflytek.figi.osgi.BundleContext;

public class BundleActivatorImpl implements BundleActivator{

    private AitalkRecognizer recognizer;
    private Context context;
    /**
     * Created with the activator itself before start runs; getContext returns null until start has
     * stored the context.
     */
    private OnAitalkRecognizer recognizerService = new AitalkRecognizerService(this);
    private IAitalkListener listener;

    @Override
    public void start(BundleContext bundlecontext) {
        context = bundlecontext.getApplicationContext();
        // The class name is the key for both registration and unregistration, so the string used
        // here must match the one in stop.
        bundlecontext.registerService(OnAitalkRecognizer.class
                .getName(), recognizerService);
    }

    @Override
    public void stop(BundleContext bundlecontext) {
        bundlecontext.unRegisterService(OnAitalkRecognizer.class.getName());
    }

    /**
     * Set the recognizer field
     * @param recognizer recognizer
     */
    public AitalkRecognizer setRecognizer(AitalkRecognizer recognizer) {
        return this.recognizer = recognizer;
    }

    /**
     * Get the context field
     * @return context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Set the listener field
     * @param listener listener
     */
    public IAitalkListener setListener(IAitalkListener listener) {
        return this.listener = listener;
    }

    /**
     * Get the recognizer field
     * @return recognizer
     */
    public AitalkRecognizer getRecognizer() {
        return recognizer;
    }
}
