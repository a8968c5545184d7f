/*
 * Forwards the system's input-method lifecycle to an ImeProxyImpl made in onCreate. onCreate must
 * run before any other hook, since mImeProxy is null until then. Start hooks, onFinishInput and
 * onConfigurationChanged call super first, so the base class has updated its state before the
 * proxy reacts. onFinishInputView and onDestroy call the proxy first, so its parts are torn down
 * while the service is still in its current state.
 */
package com.iflytek.inputmethod;

import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.main.services.ImeProxy;

/**
 * The input method the system binds. Its hooks go through an ImeProxy, which holds the IME-side
 * parts.
 */
public class ImeService extends InputMethodService {

    private ImeProxy mImeProxy;

    @Override
    public void onCreate() {
        super.onCreate();
        mImeProxy = new ImeProxyImpl();
        mImeProxy.onCreate(this);
    }

    public ImeProxy getImeProxy() {
        return mImeProxy;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        mImeProxy.onStartInput(attribute, restarting);
    }

    @Override
    public View onCreateCandidatesView() {
        // No super call: the proxy's candidate bar view replaces the base class's default of null.
        return mImeProxy.onCreateCandidatesView();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        mImeProxy.onStartInputView(info, restarting);
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        mImeProxy.onFinishInputView(finishingInput);
        super.onFinishInputView(finishingInput);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        mImeProxy.onFinishInput();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImeProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        mImeProxy.onDestroy();
        super.onDestroy();
    }
}
