package com.iflytek.inputmethod;

import android.content.Context;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.mode.LayoutType;
import com.iflytek.depend.dependency.accessibility.AnnounceManager;
import com.iflytek.depend.dependency.accessibility.SymbolConverter;
import com.iflytek.depend.dependency.accessibility.WordDictionary;
import com.iflytek.depend.main.services.ImeProxy;

import java.util.ArrayList;
import java.util.List;

import app.InputModeManager;
import app.KeyMappingParseFrame;
import app.KeyMappingSource;
import app.ModeChangeListener;
import app.PanelController;
import app.SpeechPanelListener;

/**
 * The input method's side of ImeService: onCreate creates the IME-side parts, and each hook of
 * the service reaches them here. The input mode hears every mode change and hands it on to the
 * parts added with addModeChangeListener.
 */
public class ImeProxyImpl implements ImeProxy, ModeChangeListener {

    /**
     * The layout types the built-in keyboard has: the pinyin, English, stroke and handwriting
     * layouts of the main panel, and the other panels.
     */
    private static final int[] SUPPORT_LAYOUTS = {
            LayoutType.LAYOUT_PY_9, LayoutType.LAYOUT_PY_26, LayoutType.LAYOUT_EN_9, LayoutType.LAYOUT_EN_26,
            LayoutType.LAYOUT_BH, LayoutType.LAYOUT_FULL_HCR, LayoutType.LAYOUT_HARF_HCR,
            LayoutType.LAYOUT_CAND_PANEL, LayoutType.LAYOUT_SPEECH_PANEL, LayoutType.LAYOUT_DIGIT_PANEL,
            LayoutType.LAYOUT_SYMBOL_PANEL, LayoutType.LAYOUT_EDIT_PANEL, LayoutType.LAYOUT_EMOTICON_PANEL,
            LayoutType.LAYOUT_ABC};

    private final List<ModeChangeListener> mModeChangeListeners = new ArrayList<ModeChangeListener>();
    private InputMethodService mService;
    private InputModeManager mInputModeManager;
    private KeyMappingParseFrame mKeyMappingParseFrame;
    // The field input was started in, or null between inputs.
    private EditorInfo mEditorInfo;
    // The accessibility parts, created only when accessibility is on.
    private AnnounceManager mAnnounceManager;
    private SymbolConverter mSymbolConverter;
    private WordDictionary mWordDictionary;
    private MiniProgramBall mMiniProgramBall;
    // The sticker panels, created when the emoticon panel first opens.
    private PanelController mPanelController;
    private CandidateBar mCandidateBar;

    @Override
    public void onCreate(InputMethodService inputMethodService) {
        mService = inputMethodService;
        KeyboardLayoutStore layoutStore = new KeyboardLayoutStore();
        mInputModeManager = new InputModeManager(inputMethodService);
        mInputModeManager.setModeListener(this);
        mInputModeManager.setSupportLayouts(SUPPORT_LAYOUTS.clone());
        mInputModeManager.setProviders(layoutStore, layoutStore);
        addModeChangeListener(new SpeechPanelListener(inputMethodService, mInputModeManager));
        mKeyMappingParseFrame = new KeyMappingParseFrame(inputMethodService);
        mKeyMappingParseFrame.init();
        mMiniProgramBall = new MiniProgramBall(inputMethodService);
        mCandidateBar = new CandidateBar(inputMethodService, layoutStore);
        AccessibilityManager accessibility =
                (AccessibilityManager) inputMethodService.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibility != null && accessibility.isEnabled()) {
            // Announcements go out from the input area of the IME window, where the input view sits.
            mAnnounceManager = new AnnounceManager(inputMethodService,
                    inputMethodService.getWindow().findViewById(android.R.id.inputArea));
            mSymbolConverter = new SymbolConverter(inputMethodService);
            mWordDictionary = new WordDictionary(inputMethodService);
        }
    }

    public InputModeManager getInputModeManager() {
        return mInputModeManager;
    }

    public KeyMappingSource getKeyMappingSource() {
        return (KeyMappingSource) mKeyMappingParseFrame.get();
    }

    public CandidateBar getCandidateBar() {
        return mCandidateBar;
    }

    public AnnounceManager getAnnounceManager() {
        return mAnnounceManager;
    }

    public SymbolConverter getSymbolConverter() {
        return mSymbolConverter;
    }

    public WordDictionary getWordDictionary() {
        return mWordDictionary;
    }

    public EditorInfo getEditorInfo() {
        return mEditorInfo;
    }

    public PanelController getPanelController() {
        return mPanelController;
    }

    public void addModeChangeListener(ModeChangeListener listener) {
        mModeChangeListeners.add(listener);
    }

    /**
     * The sticker panels open with the emoticon panel and close when another panel replaces it.
     */
    @Override
    public void onModeChanged(int changeType) {
        if (mInputModeManager.getLayoutCode() == LayoutType.LAYOUT_EMOTICON_PANEL) {
            if (mPanelController == null) {
                mPanelController = new PanelController(mService, this);
            }
            mPanelController.open();
        } else if (mPanelController != null) {
            mPanelController.close();
        }
        for (ModeChangeListener listener : mModeChangeListeners) {
            listener.onModeChanged(changeType);
        }
    }

    @Override
    public void onLayoutChanged(int changeType) {
        for (ModeChangeListener listener : mModeChangeListeners) {
            listener.onLayoutChanged(changeType);
        }
    }

    @Override
    public View onCreateInputView() {
        return null;
    }

    @Override
    public View onCreateCandidatesView() {
        return mCandidateBar.getView();
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        mEditorInfo = attribute;
        mInputModeManager.setEditorInfo(true, attribute, false);
    }

    @Override
    public boolean onEvaluateFullscreenMode(boolean isFullScreen) {
        return isFullScreen;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Saves the layouts chosen in this input and clears the input mode for the next one.
     */
    @Override
    public void onFinishInput() {
        mEditorInfo = null;
        mInputModeManager.resetState();
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        mMiniProgramBall.hide();
    }

    @Override
    public void onStartInputView(EditorInfo editorinfo, boolean flag) {
        mMiniProgramBall.show(editorinfo.packageName);
        mCandidateBar.onStartInputView();
    }

    @Override
    public void onDestroy() {
        mKeyMappingParseFrame.recycle();
        mMiniProgramBall.destroy();
        mCandidateBar.onDestroy();
        mModeChangeListeners.clear();
    }

    /**
     * Hands the new configuration to the input mode (a hardware keyboard sets its editor flag),
     * then applies the field being typed in again, which reports every sub mode as changed.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int menuFlags = configuration.keyboard != Configuration.KEYBOARD_NOKEYS ? 1 : 0;
        mInputModeManager.onConfigurationChanged(mService, configuration, menuFlags, mInputModeManager.getScreenMode());
        if (mEditorInfo != null) {
            mInputModeManager.setEditorInfo(true, mEditorInfo, false);
        }
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
    }

    @Override
    public void onUnbindInput() {
    }

    @Override
    public void onWindowHidden() {
    }
}
