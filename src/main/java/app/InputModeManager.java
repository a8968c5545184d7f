/*
 * Tracks the keyboard's input state as a sparse table of integer sub-mode keys to values, and
 * turns each change into a bit mask of changed keys for the registered ModeChangeListener. Editor
 * attributes (setEditorInfo) and configuration changes seed the method, layout and pannel keys,
 * using saved choices from LayoutProvider and the sorted list of supported layout codes from
 * setSupportLayouts. Pannel switches push snapshots onto a stack so that the previous pannel can
 * be restored later. Callers queue values with setPendingMode, and refreshModes applies them.
 * Settings are written back through applySettings before the editor state is replaced.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.common.mode.LayoutType;
import com.iflytek.depend.common.mode.SubMode;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.config.settings.Settings;
import com.iflytek.inputmethod.depend.datacollect.logutil.RebuildLog;
import com.iflytek.inputmethod.input.view.display.impl.PopContainerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public class InputModeManager implements InputModeApi {
    // Packages whose visible-password fields keep the default input mode.
    private static final String[] VISIBLE_PASSWORD_EXEMPT_PACKAGES = {"com.supercell.clashofclans", "com.supercell.hayday", "com.supercell.boombeach"};
    /**
     * Keys into BlcConfig. BLC_LANDSCAPE_JUDGE picks how landscape is detected in
     * onConfigurationChanged, and BLC_PANNEL_RECOVER enables the recover flag handled in
     * updateRecoverFlag.
     */
    private static final String BLC_LANDSCAPE_JUDGE = "110172";
    private static final String BLC_PANNEL_RECOVER = "110219";
    private CharSequence hintText;
    private int menuFlags;
    private boolean landscape;
    /**
     * Last hideSoftInputIfUnused value passed to setEditorInfo; applySettings persists state only
     * while this is true.
     */
    private boolean editorActive;
    /**
     * Set by onConfigurationChanged so that the next setEditorInfo skips its early return and
     * notifies with a full -1 mask.
     */
    private boolean configurationChanged;
    private Configuration lastConfiguration;
    /**
     * Sorted supported layout codes. Every binarySearch in this class depends on the sort done in
     * setSupportLayouts.
     */
    private int[] supportLayouts;
    private ModeChangeListener modeChangeListener;
    private List<ModeListener> modeListeners;
    private LayoutCallback layoutCallback;
    private KeyboardSource keyboardSource;
    private LayoutProvider layoutProvider;
    /**
     * Set when setEditorInfo arrives before any layouts are known; setSupportLayouts then replays
     * the initial mode computation.
     */
    private boolean layoutPending;
    /**
     * Layout code computed in notifyModeChange; reapplyLastLayout feeds it back to switchToLayout.
     */
    private int currentLayout;
    private int currentMethod;
    /**
     * Secondary method and layout saved by switchToLayout when entering layout code 8, so that
     * refreshLayout can swap back to them.
     */
    private int savedBackMethod;
    private int savedBackLayout;
    private InputDelegate inputDelegate;
    private String packageName;
    private int screenMode = 0;
    /**
     * Position in supportLayouts where cycleLayout starts its circular scan.
     */
    private int cycleIndex = 0;
    private int lastLayout = -1;
    private Context context;
    /**
     * Current value of each sub-mode key; a missing key reads as 0 through getSubMode but as -1 in
     * the change checks.
     */
    private SparseIntArray subModes;
    /**
     * Values queued by setPendingMode and applied by flushPendingModes in ascending key order.
     */
    private SparseIntArray pendingModes;
    // Saved {pannel, 128, 64} sub modes of the pannels that were switched away from.
    private Stack<int[]> pannelStack;

    public InputModeManager(Context context) {
        this.context = context;
        this.subModes = new SparseIntArray();
        this.pendingModes = new SparseIntArray();
        this.pannelStack = new Stack<>();
        initConfiguration(context);
    }

    /**
     * Fallback layout when LayoutProvider has nothing saved (negative result), for example method
     * 2 gives layout 3; the landscape argument does not change the result.
     */
    private static int defaultLayoutForMethod(int method, boolean isLandscape) {
        switch (method) {
            case 0:
                return 0;
            case 2:
                return 3;
            case 3:
                return 5;
            default:
                return 1;
        }
    }

    /**
     * Prefix match, so any package name that starts with a listed entry also counts; null or empty
     * names are never exempt.
     */
    private static boolean isExemptPackage(String pkgName) {
        if (!TextUtils.isEmpty(pkgName)) {
            for (String prefix : VISIBLE_PASSWORD_EXEMPT_PACKAGES) {
                if (pkgName.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps EditorInfo.inputType to an editor mode, using the class bits (mask 15) and the
     * variation bits (mask 4080). For text or no-class fields, visible-password variation 144
     * gives 5 unless the package is exempt, password 128 and web password 224 give 5, and email 32
     * gives 2. Number and datetime classes give 3, phone gives 4, and everything else gives 0.
     */
    private static int inputTypeToMode(EditorInfo attribute) {
        switch (attribute.inputType & 15) {
            case 0:
            case 1:
                int variation = attribute.inputType & 4080;
                if (variation == 144) {
                    if (!isExemptPackage(attribute.packageName)) {
                        return 5;
                    }
                    return 0;
                } else if (variation == 128 || variation == 224) {
                    return 5;
                } else {
                    if (variation == 32) {
                        return 2;
                    }
                    return 0;
                }
            case 2:
            case 4:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Keeps the action bits of imeOptions plus the no-enter-action flag bit. When that flag is
     * set, the masked value matches no case, so the action becomes 0. Example: imeOptions 6 (done)
     * gives 5.
     */
    private static int imeOptionsToAction(EditorInfo ei) {
        switch (ei.imeOptions & 1073742079) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Providers must be set before any mode computation, because computeInitialModes and
     * applySettings call layoutProvider without a null check. Queues sub mode 131072 as the
     * inverse of the space-speech setting, then applies it immediately.
     */
    public void setProviders(KeyboardSource keyboardSource, LayoutProvider layoutProvider) {
        this.keyboardSource = keyboardSource;
        this.layoutProvider = layoutProvider;
        if (Settings.getSpaceSpeechMode() != 0) {
            setPendingMode(131072, 0);
        } else {
            setPendingMode(131072, 1);
        }
        refreshModes();
    }

    private void initConfiguration(Context context) {
        // Copies the configuration so that later diffs in onConfigurationChanged compare against a
        // snapshot rather than the live object.
        this.lastConfiguration = new Configuration(context.getResources().getConfiguration());
        updateLandscape(context);
    }

    private void updateLandscape(Context context) {
        this.landscape = PhoneInfoUtils.isLandscapeImmediate(context);
    }

    @Override
    public void switchToPannel(int mode) {
        if (RebuildLog.isDebugLogging()) {
            RebuildLog.d("DefaultInputModeManager", "Mode_Start", System.nanoTime(), "scene:switchToPannel currentPannel:" + mode);
        }
        if (mode != getSubMode(8)) {
            if (mode == 0) {
                int[] group = null;
                if (!this.pannelStack.isEmpty()) {
                    group = this.pannelStack.get(0);
                }
                if (group != null && group[0] == 0) {
                    int mask = restoreModes(group, 0);
                    this.pannelStack.clear();
                    notifyModeChange(mask);
                }
                return;
            }
            int n = this.pannelStack.size();
            int index2 = 0;
            while (index2 < n && this.pannelStack.get(index2)[0] != mode) {
                index2++;
            }
            if (index2 < n) {
                int mask = restoreModes(this.pannelStack.get(index2), 0);
                this.pannelStack.subList(index2, n).clear();
                notifyModeChange(mask);
                return;
            }
            notifyModeChange(buildModeSnapshot(mode, 0));
        }
    }

    /**
     * Pushes the current values of keys 8, 128 and 64, then sets pannel key 8 to the new pannel
     * and zeros 128 and 64, returning the accumulated change mask. Key 32 is cleared only when
     * leaving pannel 0 for a pannel other than 1 or 8.
     */
    private int buildModeSnapshot(int newPannel, int inputFlag) {
        int mode = getSubMode(8);
        if (mode == 0 && newPannel != 1 && newPannel != 8) {
            inputFlag = setSubMode(32, 0, inputFlag);
        }
        int[] needSave = new int[3];
        needSave[0] = mode;
        needSave[1] = getSubMode(128);
        needSave[2] = getSubMode(64);
        this.pannelStack.push(needSave);
        inputFlag = setSubMode(64, 0, setSubMode(128, 0, setSubMode(8, newPannel, inputFlag)));
        return inputFlag;
    }

    @Override
    public void switchToPanelFromPannel() {
        if (!this.pannelStack.isEmpty()) {
            if (RebuildLog.isDebugLogging()) {
                RebuildLog.d("DefaultInputModeManager", "Mode_Start", System.nanoTime(), "scene:returnLastPannel");
            }
            // The recover flag is cleared and applied before popping, so it does not leak into the
            // restored pannel.
            clearPendingFlag();
            int mask = 0;
            int mode = getSubMode(8);
            if (mode == 5) {
                mask = setSubMode(8192, 1, 0);
            } else if (mode != 1 && mode != 8) {
                mask = setSubMode(32, 0, 0);
            }
            notifyModeChange(restoreModes(this.pannelStack.pop(), mask) | flushPendingModes());
        }
    }

    private void clearPendingFlag() {
        if (getSubMode(1048576) != 0) {
            setPendingMode(1048576, 0);
            refreshModes();
        }
    }

    /**
     * Writes the three saved keys directly, bypassing setSubMode. The recover check is therefore
     * skipped, and bits 8, 128 and 64 (together 200) are always reported as changed, even when a
     * value is unchanged.
     */
    private int restoreModes(int[] mode, int mask) {
        this.subModes.put(8, mode[0]);
        this.subModes.put(128, mode[1]);
        this.subModes.put(64, mode[2]);
        return mask | ((8 | 128) | 64);
    }

    @Override
    public int getSubMode(int subMode) {
        return this.subModes.get(subMode);
    }

    /**
     * Arrays.sort works in place, so the caller's array is sorted and kept by reference. Null or
     * empty input is ignored and leaves layoutPending set.
     */
    public void setSupportLayouts(int[] maps) {
        if (Logging.isDebugLogging()) {
            Logging.d("DefaultInputModeManager", "setSupportLayout " + (maps == null ? "is null" : "length is " + maps.length));
        }
        if (maps != null) {
            if (maps.length != 0) {
                Arrays.sort(maps);
                this.supportLayouts = maps;
                if (this.layoutPending) {
                    this.layoutPending = false;
                    // Replays the deferred setEditorInfo with mask 3 (bits 1 and 2), as if both
                    // editor mode and action had changed.
                    notifyModeChange(computeInitialModes(3, this.subModes.get(1), hasEditorFlag()));
                }
            }
        }
    }

    private int getCurrentLayout() {
        return this.currentLayout;
    }

    @Override
    public int getInputMethod() {
        return this.currentMethod;
    }

    /**
     * Returns false and notifies nothing when no listener is set or the mask is 0. Otherwise it
     * recomputes the cached layout and method unless the speech keyboard is showing, in which case
     * the previous values are kept.
     */
    private boolean notifyModeChange(int changeType) {
        if (Logging.isDebugLogging()) {
            String str = "DefaultInputModeManager";
            Logging.i(str, "notifyInputModeChange changeType: " + changeType);
        }
        if (this.modeChangeListener == null || changeType == 0) {
            return false;
        }
        if (!isSpeechKeyboard()) {
            int cLayout;
            if (getSubMode(8) == 0) {
                cLayout = getLayoutCode();
            } else {
                cLayout = computePannelLayout();
            }
            this.currentLayout = cLayout;
            // Layout 8 is never cached as the current layout; it is stored as 0, so
            // reapplyLastLayout never asks for it.
            if (this.currentLayout == 8) {
                this.currentLayout = 0;
            }
            this.currentMethod = getSubMode(4);
        }
        if (changeType != 0) {
            updateLastLayout();
            int pannel = getSubMode(8);
            // && binds tighter than ||, so bit 128 triggers a layout change only when pannel 1 is
            // not showing, while bits 4 and 16 always do. A mask of -1 therefore triggers it.
            // onModeChanged fires for every non-zero mask.
            if ((changeType & 4) != 0 || (changeType & 16) != 0 || (changeType & 128) != 0 && pannel != 1) {
                this.modeChangeListener.onLayoutChanged(changeType);
            }
            this.modeChangeListener.onModeChanged(changeType);
        }
        if (RebuildLog.isDebugLogging()) {
            RebuildLog.d("DefaultInputModeManager", "Mode_End", System.nanoTime(), "changeType:" + changeType);
        }
        return true;
    }

    private int computePannelLayout() {
        return LayoutType.getPannelLayout(getSubMode(4), getSubMode(16), getSubMode(8));
    }

    @Override
    public boolean setEditorInfo(boolean hideSoftInputIfUnused, EditorInfo attribute, boolean force) {
        boolean smMode = false;
        if (RebuildLog.isDebugLogging()) {
            RebuildLog.d("DefaultInputModeManager", "Mode_Start", System.nanoTime(), "scene:setEditorInfo");
        }
        this.packageName = attribute.packageName;
        this.hintText = attribute.hintText;
        boolean hasEditor = hasEditorFlag();
        // Skips everything when a soft-keyboard editor was already active and the new call does
        // not ask to show. A hardware editor flag always proceeds.
        if (hasEditor || !this.editorActive || hideSoftInputIfUnused) {
            // -1 when unset, so the first editor always counts as a change for both mode and
            // action.
            int oldMode = this.subModes.get(1, -1);
            int mode = inputTypeToMode(attribute);
            // A non-zero language layout setting forces mode 0 and also prevents the
            // unchanged-editor early return below.
            if (Settings.getLanguageLayout() != 0) {
                this.subModes.put(1, 0);
                mode = 0;
            }
            int oldAction = this.subModes.get(2, -1);
            int action = imeOptionsToAction(attribute);
            // Nothing relevant changed, so return without notifying unless forced. Settings are
            // persisted only on the change path, before the old state is overwritten.
            if (this.editorActive == hideSoftInputIfUnused && oldMode == mode && oldAction == action
                    && !this.configurationChanged && Settings.getLanguageLayout() == 0) {
                if (!force) {
                    return smMode;
                }
            } else {
                applySettings();
            }
            this.editorActive = hideSoftInputIfUnused;
            int cMask = 0;
            if (oldMode != mode) {
                this.subModes.put(1, mode);
                cMask = 1;
            }
            if (oldAction != action) {
                this.subModes.put(2, action);
                cMask |= 2;
            }
            if (this.supportLayouts == null || this.supportLayouts.length == 0) {
                this.layoutPending = true;
                if (Logging.isDebugLogging()) {
                    Logging.d("DefaultInputModeManager", "setEditorInfo, but layout not ready!");
                }
            } else {
                // Initial modes are computed even after a configuration change, so the sub modes
                // get updated, but in that case the notification uses -1 to report every key as
                // changed.
                int flag = computeInitialModes(cMask, mode, hasEditor);
                if (this.configurationChanged) {
                    this.configurationChanged = false;
                    notifyModeChange(-1);
                } else {
                    notifyModeChange(flag);
                }
                smMode = true;
            }
        }
        return smMode;
    }

    /**
     * Builds the initial sub modes for an editor mode and returns the change mask. With the
     * hardware editor flag, the method is 4 for modes 3 and 4, 0 for mode 0 and 1 otherwise. Key
     * 512 is 1 only for mode 0, and keys 16 and 1024 take 0 or 1 from screenMode. Without that
     * flag, saved method pairs and supported layouts decide, and some modes open extra pannels
     * afterwards.
     */
    private int computeInitialModes(int mask, int mode, boolean hasEditor) {
        if (hasEditor) {
            int pHShuang;
            if (this.screenMode == 0) {
                pHShuang = 0;
            } else {
                pHShuang = 1;
            }
            boolean hardEnglish;
            int isChineseMode;
            if (mode == 0) {
                hardEnglish = Settings.isHardkeyboardEnglishInputEnable();
                isChineseMode = 1;
            } else {
                hardEnglish = false;
                isChineseMode = 0;
            }
            int mainMethod = mode != 3 && mode != 4 ? (isChineseMode != 0 ? 0 : 1) : 4;
            mask = setSubMode(524288, 0, setSubMode(128, 0, setSubMode(256, hardEnglish ? 2 : 3, setSubMode(32, 0, setSubMode(2, 0, setSubMode(1, 0, setSubMode(512, isChineseMode != 0 ? 1 : 0, setSubMode(1024, pHShuang, setSubMode(8, 0, setSubMode(16, pHShuang, setSubMode(4, mainMethod, mask)))))))))));
        } else {
            int englishSoftInput = 0;
            // Used as a switch: when layout code 1792 is supported, numeric, phone, email and
            // password fields stay on the Chinese side with an extra pannel instead of turning off
            // the English dictionary.
            if (Arrays.binarySearch(this.supportLayouts, 1792) >= 0) {
                englishSoftInput = 1;
            }
            int[] newMode = null;
            boolean isChinese;
            // Set when the English dictionary stays off for this field.
            int noEnglishDict;
            if (mode == 0) {
                isChinese = RunConfig.isChineseMethod();
                noEnglishDict = 0;
            } else if (mode != 2 && mode != 5) {
                if (mode != 3 && mode != 4) {
                    noEnglishDict = 1;
                    isChinese = false;
                } else if (englishSoftInput != 0) {
                    // Pannels 7 then 3 are entered in turn, each pushing a snapshot, so leaving
                    // pannel 3 lands on pannel 7.
                    newMode = new int[]{7, 3};
                    noEnglishDict = 0;
                    isChinese = true;
                } else {
                    newMode = new int[]{3};
                    noEnglishDict = 1;
                    isChinese = false;
                }
            } else if (englishSoftInput != 0) {
                newMode = new int[]{7};
                noEnglishDict = 0;
                isChinese = true;
            } else {
                noEnglishDict = 1;
                isChinese = false;
            }
            // The pair is stored as {Chinese-side method, other method} by applySettings. A pair
            // that contains method 4 is ignored. Example: pair {0,1} with a non-Chinese mode gives
            // default method 1 and secondary method 0.
            int[] savedMethods = this.layoutProvider.getMethodPair();
            int defaultMethod;
            int secondaryMethod;
            if (savedMethods != null && savedMethods[0] != 4 && savedMethods[1] != 4) {
                if (isChinese) {
                    defaultMethod = savedMethods[0];
                    secondaryMethod = savedMethods[1];
                } else {
                    defaultMethod = savedMethods[1];
                    secondaryMethod = savedMethods[0];
                }
            } else if (isChinese) {
                secondaryMethod = 1;
                defaultMethod = 0;
            } else {
                secondaryMethod = 0;
                defaultMethod = 1;
            }
            int pannerlLayout = applyMethodLayouts(defaultMethod, secondaryMethod, setSubMode(512, secondaryMethod, setSubMode(4, defaultMethod, mask)));
            int secondPannerlLayout;
            if (isChinese) {
                secondPannerlLayout = setSubMode(256, 0, pannerlLayout);
            } else {
                // Key 256 is 2 when the English dictionary is on and 3 when it is off. It is
                // forced to 3 when the field disables the dictionary, and also when layout 1792 is
                // missing and the setting is off.
                int dictState = 2;
                if (noEnglishDict != 0) {
                    dictState = 3;
                } else if (englishSoftInput == 0 && !Settings.isEnglishDictOn()) {
                    dictState = 3;
                }
                secondPannerlLayout = setSubMode(256, dictState, pannerlLayout);
            }
            secondPannerlLayout = setSubMode(2048, 0, secondPannerlLayout);
            // Key 2048 is first reset to 0 and then set to 1 if word unfolding is enabled, so the
            // mask picks up either change. Pannel and pop keys are reset so that the editor starts
            // on pannel 0.
            secondPannerlLayout = setSubMode(524288, 0, setSubMode(8192, 1, setSubMode(128, 0, setSubMode(64, 0, setSubMode(32, 0, setSubMode(8, 0, Settings.isAssociativeWordUnfoldEnable() ? setSubMode(2048, 1, secondPannerlLayout) : secondPannerlLayout))))));
            mask = setSubMode(32768, RunConfig.getInputViewPopState(), secondPannerlLayout);
            if (newMode != null) {
                // switchToPannel notifies on its own, so these pannel changes reach the listener
                // before the caller's notification of the returned mask.
                for (int pannel : newMode) {
                    switchToPannel(pannel);
                }
            }
        }
        return mask;
    }

    /**
     * Chooses the main and secondary layouts for a method pair, writes them to keys 16 and 1024,
     * and returns the change mask. Saved landscape layouts are used only when LayoutFeature is on
     * in landscape. In portrait with the feature on, method 3 is pinned to layout 5. Editor mode 1
     * overrides the main layout with the alternate saved one.
     */
    private int applyMethodLayouts(int defaultMethod, int secondaryMethod, int mask) {
        int newMethod;
        int mainPannelLayout;
        boolean isLandSpape = isLandscape();
        if (LayoutFeature.isEnabled() && isLandSpape) {
            newMethod = this.layoutProvider.getLandscapeLayout(defaultMethod);
            mainPannelLayout = this.layoutProvider.getLandscapeLayout(secondaryMethod);
        } else {
            newMethod = (LayoutFeature.isEnabled() && !isLandSpape && defaultMethod == 3) ? 5 : this.layoutProvider.getLayout(defaultMethod, isLandSpape);
            mainPannelLayout = this.layoutProvider.getLayout(secondaryMethod, isLandSpape);
        }
        if (this.subModes.get(1) == 1) {
            newMethod = this.layoutProvider.getAlternateLayout(defaultMethod, isLandSpape);
        }
        // A negative layout from the provider means nothing is saved, so the static default is
        // used. resolveLayout then guarantees that the choice exists in supportLayouts.
        int defaultLayout = newMethod < 0 ? defaultLayoutForMethod(defaultMethod, isLandSpape) : newMethod;
        int secondLayout = mainPannelLayout < 0 ? defaultLayoutForMethod(secondaryMethod, isLandSpape) : mainPannelLayout;
        int resolvedLayout = resolveLayout(defaultMethod, defaultLayout);
        mask = setSubMode(1024, resolveLayout(secondaryMethod, secondLayout), setSubMode(16, resolvedLayout, mask));
        // The boolean setting is inverted: true (the default) stores 0, and false stores 1.
        return setSubMode(2097152, Settings.getBoolean("key_dian_hua_switch", true) ? 0 : 1, mask);
    }

    /**
     * Returns a layout for the method that appears among the supported codes on pannel 0. It tries
     * the requested layout, then swaps 0 and 2, then takes the first supported pannel-0 layout of
     * the same method, then of the same language, then any. If supportLayouts has no pannel-0 code
     * at all, it throws.
     */
    private int resolveLayout(int method, int layout) {
        if (Arrays.binarySearch(this.supportLayouts, LayoutType.getLayout(method, layout, 0)) < 0) {
            // Try the sibling layout first, then any layout of the same method or language.
            if (layout == 0) {
                layout = 2;
            } else if (layout == 2) {
                layout = 0;
            } else {
                layout = -1;
            }
            if (layout != -1) {
                if (Arrays.binarySearch(this.supportLayouts, LayoutType.getLayout(method, layout, 0)) >= 0) {
                    return layout;
                }
            }
            int sameLanguageLayout = -1;
            int anyLayout = -1;
            for (int methodJoin : this.supportLayouts) {
                if (LayoutType.getPannel(methodJoin) == 0) {
                    int secondMethod = LayoutType.getMethod(methodJoin);
                    layout = LayoutType.getLayout(methodJoin);
                    if (secondMethod == method) {
                        return layout;
                    }
                    if (sameLanguageLayout == -1 && SubMode.isChineseMethod(secondMethod) == SubMode.isChineseMethod(method)) {
                        sameLanguageLayout = layout;
                    }
                    if (anyLayout == -1) {
                        anyLayout = layout;
                    }
                }
            }
            if (sameLanguageLayout != -1) {
                layout = sameLanguageLayout;
            } else {
                if (anyLayout == -1) {
                    throw new RuntimeException("the current skin is damaged ?");
                }
                layout = anyLayout;
            }
        }
        return layout;
    }

    /**
     * Returns defaultValue with mask OR-ed in only when the stored value actually changes. A
     * previously unset key compares as -1, so setting it to 0 still counts as a change.
     * Non-positive masks are ignored but still go through the recover check.
     */
    private int setSubMode(int mask, int value, int defaultValue) {
        updateRecoverFlag(mask, value);
        if (RebuildLog.isDebugLogging()) {
            RebuildLog.d("DefaultInputModeManager", "Mode_Start", System.nanoTime(), "scene:setSubMode " + mask + "  " + value + " " + defaultValue);
        }
        if (mask <= 0 || this.subModes.get(mask, -1) == value) {
            return defaultValue;
        }
        this.subModes.put(mask, value);
        return defaultValue | mask;
    }

    /**
     * Only acts for pannel key 8 when the remote config value is 2. Entering pannel 9 toggles
     * recover key 1048576, and entering any other pannel clears it if set. It only queues the
     * change, so the value takes effect at the next flush.
     */
    private void updateRecoverFlag(int mask, int value) {
        if (BlcConfig.getConfigValue(BLC_PANNEL_RECOVER) == 2 && mask == 8) {
            int isRecover = getSubMode(1048576);
            if (value == 9) {
                if (isRecover == 0) {
                    setPendingMode(1048576, 1);
                } else {
                    setPendingMode(1048576, 0);
                }
            } else if (isRecover != 0) {
                setPendingMode(1048576, 0);
            }
        }
    }

    /**
     * Returns 0 and does nothing until layouts are loaded. Otherwise it persists settings, merges
     * the configuration diff with a menu-change bit, re-derives landscape and recomputes layouts
     * when the orientation may have changed, and marks the next setEditorInfo for a full
     * notification.
     */
    public int onConfigurationChanged(Context context, Configuration configuration, int mMenuFlags, int mScreenMode) {
        int changes = 0;
        if (this.supportLayouts == null || this.supportLayouts.length == 0) {
            return changes;
        }
        applySettings();
        int diff = configuration.diff(this.lastConfiguration);
        boolean mMenuChanged = this.menuFlags != mMenuFlags;
        if (mMenuChanged) {
            changes = diff | 32;
        } else {
            // Bit 32 of the returned value is set only when the menu flags changed, and cleared
            // from the diff otherwise.
            changes = diff & -33;
        }
        // Bit 128 of Configuration.diff is the orientation bit.
        boolean maybeLandscapeChange = (changes & 128) != 0;
        if (mMenuChanged) {
            this.menuFlags = mMenuFlags;
            this.screenMode = mScreenMode;
        }
        int blcValue = BlcConfig.getConfigValue(BLC_LANDSCAPE_JUDGE);
        boolean isLandscape;
        switch (blcValue) {
            case 1:
                isLandscape = PhoneInfoUtils.isLandscapeImmediate(context);
                break;
            case 2:
                // With config value 2, landscape is read from the configuration orientation on
                // Huawei devices and from the immediate check elsewhere. Orientation 2 is
                // landscape.
                if (!PhoneInfoUtils.isHuawei()) {
                    isLandscape = PhoneInfoUtils.isLandscapeImmediate(context);
                    break;
                } else if (configuration.orientation == 2) {
                    isLandscape = true;
                    break;
                } else {
                    isLandscape = false;
                    break;
                }
            default:
                if (configuration.orientation == 2) {
                    isLandscape = true;
                    break;
                } else {
                    isLandscape = false;
                    break;
                }
        }
        if (Logging.isDebugLogging()) {
            Logging.i("DefaultInputModeManager", "landscape judge, blcConfig : " + blcValue);
        }
        if (isLandscape != this.landscape) {
            this.landscape = isLandscape;
            maybeLandscapeChange = true;
        }
        if (maybeLandscapeChange) {
            boolean hasEditor = hasEditorFlag();
            // This condition reduces to the absence of the hardware editor flag. The returned mask
            // is discarded, so the new layouts reach listeners only at the next notification.
            if ((!hasEditor || !mMenuChanged) && (!hasEditor || mMenuChanged)) {
                applyMethodLayouts(getSubMode(4), getSubMode(512), 0);
            }
        }
        this.configurationChanged = true;
        this.lastConfiguration.updateFrom(configuration);
        return changes;
    }

    @Override
    public boolean refreshModes() {
        // Applies the queued modes and notifies with their combined change mask; it returns false
        // when nothing changed.
        return notifyModeChange(flushPendingModes());
    }

    private int flushPendingModes() {
        int modeState = 0;
        int size = this.pendingModes.size();
        if (size != 0) {
            int i = 0;
            while (i < size) {
                // Each setSubMode call adds its key to modeState only when the value differs, so
                // queued values that equal current ones produce no notification.
                modeState = setSubMode(this.pendingModes.keyAt(i), this.pendingModes.valueAt(i), modeState);
                i++;
            }
            this.pendingModes.clear();
        }
        return modeState;
    }

    @Override
    public void setPendingMode(int subMode, int pendingValue) {
        // Listeners hear onPopShown immediately when key 32 is about to go from 0 to non-zero,
        // before the value is applied by a flush.
        if (subMode == 32 && this.modeListeners != null && this.modeListeners.size() > 0 && getSubMode(32) == 0 && pendingValue != 0) {
            notifyModeListeners();
        }
        this.pendingModes.put(subMode, pendingValue);
    }

    @Override
    public void addModeListener(ModeListener listener) {
        if (this.modeListeners == null) {
            this.modeListeners = new ArrayList<>();
        }
        this.modeListeners.add(listener);
    }

    private void notifyModeListeners() {
        if (this.modeListeners != null) {
            for (ModeListener modelListener : this.modeListeners) {
                modelListener.onPopShown();
            }
        }
    }

    public void setModeListener(ModeChangeListener modeListener) {
        this.modeChangeListener = modeListener;
    }

    public void setLayoutCallback(LayoutCallback callback) {
        this.layoutCallback = callback;
    }

    /**
     * Settings are saved first while editorActive still reflects the old editor; clearing the flag
     * afterwards stops later applySettings calls from saving.
     */
    public void resetState() {
        applySettings();
        this.pendingModes.clear();
        this.editorActive = false;
    }

    @Override
    public void applySettings() {
        if (this.editorActive) {
            int mask = getSubMode(32768);
            if (!PopContainerView.isTemporaryPopState(mask)) {
                RunConfig.setInputViewPopState(mask);
            }
            int editorMode = getSubMode(1);
            if (editorMode == 1) {
                this.layoutProvider.saveAlternateLayout(getSubMode(4), getSubMode(16), isLandscape());
            } else if (editorMode == 0 && !hasEditorFlag()) {
                int tmpMethod = getSubMode(16);
                int backLayout = getSubMode(1024);
                int defaultMethod = getSubMode(4);
                int secondaryMethod = getSubMode(512);
                boolean isTmpChinese = SubMode.isChineseMethod(defaultMethod);
                if (isTmpChinese != SubMode.isChineseMethod(secondaryMethod)) {
                    RunConfig.setChineseMethod(isTmpChinese);
                    if (isTmpChinese) {
                        this.layoutProvider.saveMethodPair(defaultMethod, secondaryMethod);
                    } else {
                        this.layoutProvider.saveMethodPair(secondaryMethod, defaultMethod);
                    }
                    boolean isLandSpape = isLandscape();
                    if (LayoutFeature.isEnabled() && isLandSpape) {
                        this.layoutProvider.saveLandscapeLayout(defaultMethod, tmpMethod);
                        this.layoutProvider.saveLandscapeLayout(secondaryMethod, backLayout);
                    } else if (!LayoutFeature.isEnabled() || isLandSpape || defaultMethod != 3) {
                        this.layoutProvider.saveLayout(defaultMethod, tmpMethod, isLandSpape);
                        this.layoutProvider.saveLayout(secondaryMethod, backLayout, isLandSpape);
                    }
                    this.layoutProvider.saveCurrentLayout(LayoutType.getLayout(defaultMethod, tmpMethod, 0), LayoutFeature.isEnabled() && isLandSpape);
                }
            }
        }
    }

    @Override
    public int getLayoutCode() {
        return LayoutType.getLayout(getSubMode(4), getSubMode(16), getSubMode(8));
    }

    @Override
    public boolean isLayoutSupported(int layout) {
        // Requires a non-null, sorted supportLayouts.
        return Arrays.binarySearch(this.supportLayouts, layout) >= 0 ? true : false;
    }

    @Override
    public int cycleLayout(int layoutDirection) {
        int pannel = getSubMode(8);
        int mPopState = getSubMode(32);
        if (pannel != 0 || mPopState != 0) {
            return -1;
        }
        int layout = getSubMode(16);
        int method = getSubMode(4);
        if (layout == 3 || layout == 7) {
            return -1;
        }
        if (layout == 8) {
            return -1;
        }
        if (LayoutFeature.isEnabled() && method == 3) {
            return -1;
        }
        boolean down;
        if (2 == layoutDirection) {
            down = true;
        } else {
            down = false;
        }
        int len = this.supportLayouts.length;
        if (this.cycleIndex >= len) {
            this.cycleIndex = 0;
        }
        for (int i = 0; i < len; i++) {
            // Circular walk from cycleIndex, forward when the direction is 2 and backward
            // otherwise. Example: length 5, cycleIndex 3, backward, i=1 gives index (−1+3+5)%5 =
            // 2. At i=0 the walk checks the stored position itself, which is skipped if it holds
            // the current layout.
            int index = ((down ? i : -i) + this.cycleIndex + len) % len;
            int f1JianPan = this.supportLayouts[index];
            if (LayoutType.getPannel(f1JianPan) == 0 && LayoutType.getMethod(f1JianPan) == method) {
                int jianPan = LayoutType.getLayout(f1JianPan);
                if (jianPan != layout) {
                    boolean horizontal = PhoneInfoUtils.isLandscape(this.context);
                    // Layout 6 is offered only in landscape. In landscape with LayoutFeature on,
                    // layout 0 of methods 0 and 1 is skipped.
                    if (horizontal || jianPan != 6) {
                        if (LayoutFeature.isEnabled() && horizontal) {
                            int jianPanMethod = LayoutType.getMethod(f1JianPan);
                            if ((jianPanMethod == 0 || jianPanMethod == 1) && jianPan == 0) {
                                continue;
                            }
                        }
                        if (jianPan != 8) {
                            this.cycleIndex = index;
                            // Only key 16 changes here, and the listener gets onLayoutChanged(16)
                            // without onModeChanged, so the cached currentLayout is not refreshed.
                            setSubMode(16, jianPan, 0);
                            if (this.modeChangeListener != null) {
                                this.modeChangeListener.onLayoutChanged(16);
                            }
                            updateLastLayout();
                            return jianPan;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Records the latest layout code and fires the layout callback in landscape without the
     * hardware editor flag when the code moves to or from 52.
     */
    private void updateLastLayout() {
        int lastLayout = this.lastLayout;
        int code = getLayoutCode();
        this.lastLayout = code;
        if (isLandscape() && !hasEditorFlag() && lastLayout != code && (code == 52 || lastLayout == 52) && this.layoutCallback != null) {
            this.layoutCallback.onLayoutModeChanged();
        }
    }

    @Override
    public boolean isLandscape() {
        return this.landscape;
    }

    @Override
    public boolean isSpeechRelated() {
        return getSubMode(8) == 2 || isSpeechKeyboard();
    }

    @Override
    public boolean isSpeechKeyboard() {
        // Requires both the setting and layout 8 on key 16.
        return Settings.isSpeechKeyboardMode() && getSubMode(16) == 8;
    }

    @Override
    public boolean isChineseInput() {
        return getSubMode(4) == 0;
    }

    @Override
    public boolean isEnglishInput() {
        return getSubMode(4) == 2;
    }

    @Override
    public boolean isSecondaryInput() {
        return getSubMode(4) == 1;
    }

    @Override
    public boolean hasEditorFlag() {
        // Bit 1 of the menu flags passed to onConfigurationChanged marks the hardware editor case
        // used throughout.
        return (this.menuFlags & 1) > 0;
    }

    @Override
    public int getScreenMode() {
        return this.screenMode;
    }

    @Override
    public void refreshLayout() {
        boolean currentTargetLayout = false;
        int mainMethod = getSubMode(4);
        int mainLayout = getSubMode(16);
        int backMethod = getSubMode(512);
        int backLayout = getSubMode(1024);
        if (backLayout == 8) {
            backLayout = this.savedBackLayout;
            backMethod = this.savedBackMethod;
        }
        boolean isTmpChinese = SubMode.isChineseMethod(mainMethod);
        // Both methods on the same language side would make the swap a no-op, so the new main
        // method is forced to 1 when the old main method is Chinese, and to 0 otherwise.
        if (isTmpChinese == SubMode.isChineseMethod(backMethod)) {
            if (isTmpChinese) {
                backMethod = 1;
            } else {
                backMethod = 0;
            }
        }
        setPendingMode(512, mainMethod);
        setPendingMode(1024, mainLayout);
        setPendingMode(4, backMethod);
        setPendingMode(16, backLayout);
        setPendingMode(128, 0);
        setPendingMode(524288, 0);
        if (backMethod == 1) {
            boolean isHasNine = false;
            if (Arrays.binarySearch(this.supportLayouts, 1792) >= 0) {
                isHasNine = true;
            }
            int pinyinMode = getSubMode(1);
            // Dictionary on when layout 1792 is supported and the editor mode is not 1, or when
            // the editor mode is 0 and the English dictionary setting is on. The hardware editor
            // case uses the hard keyboard English setting instead.
            if (pinyinMode != 1 && (pinyinMode == 0 || isHasNine)) {
                if (isHasNine) {
                    currentTargetLayout = true;
                } else if (pinyinMode == 0) {
                    currentTargetLayout = Settings.isEnglishDictOn();
                }
            }
            setPendingMode(256, (hasEditorFlag() ? Settings.isHardkeyboardEnglishInputEnable() : currentTargetLayout) ? 2 : 3);
        } else {
            setPendingMode(256, 0);
        }
        refreshModes();
    }

    @Override
    public boolean switchToLayout(int wanShengF1) {
        boolean handled = true;
        boolean dictOn = false;
        int switchPanne = getSubMode(8);
        if (switchPanne != 0) {
            switchToPanelFromPannel();
        }
        boolean fromSpecialPannel = switchPanne == 9 && (wanShengF1 == 89 || wanShengF1 == 0 || wanShengF1 == 106);
        if (switchPanne != 0 && switchPanne != 10 && !isPunctuationSwitch(switchPanne, wanShengF1) && !fromSpecialPannel) {
            handled = false;
        } else {
            int method = getSubMode(4);
            int pannel = getSubMode(16);
            int newMethod = LayoutType.getMethod(wanShengF1);
            int newPannel = LayoutType.getLayout(wanShengF1);
            if (method != newMethod || pannel != newPannel) {
                // Entering layout code 8 saves the secondary pair so that refreshLayout can return
                // to it.
                if (wanShengF1 == 8 && getSubMode(16) != 8) {
                    this.savedBackLayout = getSubMode(1024);
                    this.savedBackMethod = getSubMode(512);
                }
                int changes;
                // Staying on the same language side changes only keys 4 and 16. Crossing sides
                // also moves the old method and layout into the secondary keys 512 and 1024.
                if (SubMode.isChineseMethod(method) == SubMode.isChineseMethod(newMethod)) {
                    changes = setSubMode(16, newPannel, setSubMode(4, newMethod, 0));
                } else {
                    int swapped = setSubMode(524288, 0, setSubMode(128, 0, setSubMode(1024, pannel, setSubMode(512, method, setSubMode(16, newPannel, setSubMode(4, newMethod, 0))))));
                    // Only methods 1 and 5 get a dictionary state of 2 or 3, derived as in
                    // refreshLayout; other methods get 0.
                    if (newMethod != 1 && newMethod != 5) {
                        changes = setSubMode(256, 0, swapped);
                    } else {
                        boolean isHasNine = Arrays.binarySearch(this.supportLayouts, 1792) >= 0;
                        int pinyinMode = getSubMode(1);
                        if (pinyinMode != 1 && (pinyinMode == 0 || isHasNine)) {
                            if (isHasNine) {
                                dictOn = true;
                            } else if (pinyinMode == 0) {
                                dictOn = Settings.isEnglishDictOn();
                            }
                        }
                        changes = setSubMode(256, dictOn ? 2 : 3, swapped);
                    }
                }
                notifyModeChange(changes);
            }
        }
        return handled;
    }

    public boolean isPunctuationSwitch(int m, int n) {
        // True when pannel 9 or 3 was showing and the request toggles into layout 8 from another
        // layout, or out of layout 8 to another one.
        return ((m == 9 || m == 3) && n == 8 && getSubMode(16) != 8) || ((m == 9 || m == 3) && getSubMode(16) == 8 && n != 8);
    }

    @Override
    public void reapplyLastLayout() {
        // currentLayout holds a layout code with 8 stored as 0, so this never re-enters layout 8.
        switchToLayout(getCurrentLayout());
    }

    @Override
    public void handleStateChange(int state) {
        if (state == 64) {
            int pannel = getSubMode(8);
            int outView = getSubMode(64);
            if (pannel != 0 && outView != 0) {
                switchToPanelFromPannel();
            }
        } else if (state == 128 && getSubMode(128) == 1) {
            setPendingMode(128, 0);
            refreshModes();
        }
    }

    @Override
    public boolean isNumberPanel() {
        return getSubMode(8) == 0 && getSubMode(16) == 4;
    }

    @Override
    public boolean isSymbolPanel() {
        return getSubMode(8) == 0 && getSubMode(16) == 5;
    }

    @Override
    public int getDisplayFlags() {
        return this.menuFlags;
    }

    @Override
    public boolean toggleEnglishDict() {
        boolean open;
        if (this.subModes.get(256) == 2) {
            open = true;
        } else {
            open = false;
        }
        int mode = 2;
        if (open) {
            mode = 3;
        }
        setPendingMode(256, mode);
        Settings.setEnglishDictOn(!open);
        refreshModes();
        if (open) {
            return false;
        }
        return true;
    }

    public void setInputDelegate(InputDelegate inputDelegate) {
        this.inputDelegate = inputDelegate;
    }
}
