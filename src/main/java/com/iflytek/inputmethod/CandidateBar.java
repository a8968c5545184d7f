package com.iflytek.inputmethod;

import android.inputmethodservice.InputMethodService;
import android.view.View;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.view.widget.drawable.MultiColorTextDrawable;
import com.iflytek.depend.main.services.IBasePlugin;
import com.iflytek.depend.main.services.IBinderCustomCand;
import com.iflytek.depend.main.services.IBinderPlugin;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;

import app.AnimationHost;
import app.CandidateGridGroup;
import app.CustomCandHandler;
import app.CustomCandManager;
import app.FontDrawableManager;
import app.InputConfig;
import app.InputServices;
import app.InputSession;
import app.InputStateManager;
import app.KeyboardSource;
import app.PluginChecker;
import app.ServiceContainer;

/**
 * The input method's candidate bar: the tool keys of custom.ini and the user's order (kept by
 * CustomCandManager, which other processes reach as IBinderCustomCand), drawn by
 * CandidateGridGroup in the candidates view with the default skin's pictures and animations.
 */
public class CandidateBar implements ServiceContainer, InputServices, PluginChecker, BundleServiceListener {

    /** The style id of the candidate keys' animations. */
    private static final int KEY_ANIMATION_STYLE = 703;

    private final InputMethodService mService;
    private final KeyboardSource mDataConfig;
    private final FontDrawableManager mFontDrawableManager = new FontDrawableManager();
    private final CustomCandManager mManager;
    private final InputStateManager mInputState;
    private final CandidateGridGroup mGridGroup;
    private final CandidateBarView mView;

    public CandidateBar(InputMethodService service, KeyboardSource dataConfig) {
        mService = service;
        mDataConfig = dataConfig;
        SkinTheme theme = new SkinTheme(service, "default");
        CustomCandHandler handler = new CustomCandHandler();
        mManager = new CustomCandManager(service, this, this, theme, handler);
        handler.setManager(mManager);
        BundleContext context = FIGI.getBundleContext();
        context.registerService(IBinderCustomCand.class.getName(), mManager);
        context.bindService(AssistProcessService.class.getName(), this);
        mInputState = new InputStateManager(mManager);
        mGridGroup = new CandidateGridGroup(service);
        mGridGroup.setNormalStyleId(KEY_ANIMATION_STYLE);
        // The default skin gives the keys no colours of their own: pictures keep theirs.
        mGridGroup.setKeyForeground(new MultiColorTextDrawable());
        mView = new CandidateBarView(service, mGridGroup,
                new InputSession(theme, new AnimationHost(), mInputState, new InputConfig(), null));
        mManager.load(mInputState);
    }

    public View getView() {
        return mView;
    }

    public CustomCandManager getCustomCandManager() {
        return mManager;
    }

    public CandidateGridGroup getGridGroup() {
        return mGridGroup;
    }

    public InputStateManager getInputState() {
        return mInputState;
    }

    /**
     * A new input view: the keys are usable (idle state 9), the bar hears the input state and
     * shows the list again, beside the keyboard when that is shown.
     */
    public void onStartInputView() {
        mInputState.setState(9, true);
        mGridGroup.notifyInputDataChanged(1048576L, null);
        mManager.load(mInputState);
        if (mService.isInputViewShown()) {
            mService.setCandidatesViewShown(true);
        }
    }

    public void onDestroy() {
        BundleContext context = FIGI.getBundleContext();
        context.unBindService(this);
        context.unRegisterService(IBinderCustomCand.class.getName());
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        mManager.setAssistService((AssistProcessService) service);
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        mManager.setAssistService(null);
    }

    @Override
    public KeyboardSource getDataConfig() {
        return mDataConfig;
    }

    @Override
    public InputServices getInputService() {
        return this;
    }

    @Override
    public FontDrawableManager getFontDrawableManager() {
        return mFontDrawableManager;
    }

    /**
     * The bar always takes the user's own order.
     */
    @Override
    public boolean isCustomEnabled() {
        return true;
    }

    /**
     * @return whether the plugin service has the plugin enabled; false without the service
     */
    @Override
    public boolean isPluginAvailable(String pluginName) {
        Object plugins = FIGI.getBundleContext().getService(IBinderPlugin.class.getName());
        return plugins instanceof IBasePlugin && ((IBasePlugin) plugins).isPluginEnable(pluginName);
    }
}
