package app;

import android.view.inputmethod.EditorInfo;

/**
 * The keyboard's input mode: the sub modes (editor type, enter action, method, layout, panel,
 * ...) that the parts of the input method read and switch.
 */
public interface InputModeApi {

    boolean setEditorInfo(boolean hideSoftInputIfUnused, EditorInfo attribute, boolean force);

    int getSubMode(int subMode);

    void setPendingMode(int subMode, int pendingValue);

    boolean refreshModes();

    void addModeListener(ModeListener listener);

    void applySettings();

    int getInputMethod();

    int getLayoutCode();

    boolean isLayoutSupported(int layout);

    void switchToPannel(int mode);

    void switchToPanelFromPannel();

    boolean switchToLayout(int layout);

    void reapplyLastLayout();

    int cycleLayout(int layoutDirection);

    void refreshLayout();

    void handleStateChange(int state);

    boolean toggleEnglishDict();

    boolean isLandscape();

    boolean isSpeechRelated();

    boolean isSpeechKeyboard();

    boolean isChineseInput();

    boolean isEnglishInput();

    boolean isSecondaryInput();

    boolean hasEditorFlag();

    int getScreenMode();

    boolean isNumberPanel();

    boolean isSymbolPanel();

    int getDisplayFlags();
}
