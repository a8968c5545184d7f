/*
 * Shows up to five candidate keys in a row and keeps them in step with the input session. When the
 * first data type arrives, notifyInputDataChanged caches the session's theme, animation host and
 * input state, and registers the data listener. That listener later calls applyKeyAnimations and
 * then the adapter's setKeys, which leads to updateCount and requestLayout. layout then builds one
 * key per visible item through the adapter and places it in a cell of near-equal width. Animations
 * are loaded once per key id into keyAnimations, and every handler is built on one shared key
 * view.
 */
package app;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageView;

import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.inputmethod.common.view.widget.GridGroup;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.SwitchDrawable;
import com.iflytek.depend.common.view.widget.extend.MeasureUtils;
import com.iflytek.inputmethod.common.view.widget.interfaces.AttachInterface;
import com.iflytek.inputmethod.depend.config.settings.Settings;
import com.iflytek.inputmethod.input.animation.AnimationObjectManager;
import com.iflytek.inputmethod.input.animation.keyboard.KeyAnimations;
import com.iflytek.inputmethod.input.animation.keyboard.KeyboardAnimationManager;
import com.iflytek.inputmethod.input.animation.keyboard.handler.AbstractAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.AllForegroundAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.ForegroundAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.KeyAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.KeyBackgroundAnimationHandler;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;
import com.iflytek.inputmethod.service.data.module.animation.AnimationStyleData;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

import java.util.List;

/**
 * 展示候选的GridGroup
 */
public class CandidateGridGroup extends GridGroup {

    /**
     * Copied from the adapter in updateCount; layout shows min(itemCount, 5) keys.
     */
    public int itemCount;

    /**
     * -1 means no style is set, and applyKeyAnimations then skips that animation group.
     */
    public int normalStyleId = -1;
    public int allForegroundStyleId = -1;

    public SparseArray<KeyAnimations> keyAnimations;
    public ITheme theme;
    public AnimationHost animationHost;

    public BaseStyleData backgroundStyle;
    public BaseStyleData foregroundStyle;

    public InputStateManager inputState;

    public CandidateKeyView sharedKey;

    public CandidateDataListener dataListener;

    public CandidateGridAdapter adapter;

    public CandidateGridGroup(Context context) {
        super(context);
        this.dataListener = new CandidateDataListener(this);
        // The two data types handled in notifyInputDataChanged: the first sets up session state,
        // and the second refreshes the text of the 4001 key.
        this.setDataTypes(new long[]{ 1048576L,
                                      268435456L });
        this.adapter = new CandidateGridAdapter(this);
    }

    public void setNormalStyleId(int normalStyleId) {
        this.normalStyleId = normalStyleId;
    }

    public void setAllForegroundStyleId(int allForegroundStyleId) {
        this.allForegroundStyleId = allForegroundStyleId;
    }

    public void setBackgroundStyle(BaseStyleData backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public void setForegroundStyle(BaseStyleData foregroundStyle) {
        this.foregroundStyle = foregroundStyle;
    }

    @Override
    public void layout() {
        super.layout();

        // Grids are rebuilt on every layout, and getGrid receives a null child, so each pass
        // creates new key views.
        removeAllGridsInLayout();

        if (itemCount > 0) {
            // 最多显示5个
            int n = itemCount < 5 ? itemCount : 5;
            int a = mWidth - mPadding.left - mPadding.right;
            int b = a - (mChildMargin.left + mChildMargin.right) * n;
            int h = mHeight - mPadding.top - mPadding.bottom - mChildMargin.top - mChildMargin.bottom;
            // The key width is capped by both the per-item width after margins and a third of the
            // content width.
            int childWidth = Math.min(b / n, a / 3);
            int l = this.mX + mPadding.left;
            int t = this.mY + mPadding.top + mChildMargin.top;
            int b2 = this.mY + mHeight - mPadding.bottom - mChildMargin.bottom;
            // 余下的宽度分给前几个子项
            int extra = a % n;
            int wa = a / n + 1;
            int wb = a / n;

            // The adapter scale is refreshed before getGrid, which uses it for id 3999.
            adapter.setScale(inputState.getScale());

            for (int i = 0; i < n; i++) {
                Grid child = adapter.getGrid(i, null, this);
                addGridInLayout(child);

                if (i < extra) {
                    mTmpInvalRect.set(l, t, l + wa, b2);
                    l += wa;
                } else {
                    mTmpInvalRect.set(l, t, l + wb, b2);
                    l += wb;
                }

                // Fits a childWidth by h box into the cell with CENTER placement and writes the
                // result back into the same rect.
                MeasureUtils.measurePosition(mTmpInvalRect, childWidth, h, ImageView.ScaleType.CENTER, mTmpInvalRect);

                CandidateGridAdapter gridAdapter = adapter;
                gridAdapter.layoutChild(i, child, mTmpInvalRect.left, mTmpInvalRect.top, mTmpInvalRect.right,
                        mTmpInvalRect.bottom);
            }
        }
    }

    @Override
    public void notifyInputDataChanged(long dataType, Object newValue) {
        if (DataTypeUtils.hasDataType(dataType, 1048576L)) {
            // 输入状态改变
            InputSession session = ((CandidateAttachInterface) getAttachInterface()).getSession();
            if (session == null) {
                return;
            }

            // Theme and animation host are taken only once; later sessions do not replace them.
            if (theme == null) {
                theme = ((CandidateAttachInterface) getAttachInterface()).getSession().getTheme();
            }

            if (animationHost == null) {
                animationHost = ((CandidateAttachInterface) getAttachInterface()).getSession().getAnimationHost();
            }

            // The input state is replaced each time, and the listener is added to whichever state
            // arrives.
            inputState = session.getInputState();
            // 设置状态监听
            if (inputState != null) {
                inputState.addListener(dataListener);
            }
        } else if (DataTypeUtils.hasDataType(dataType, 268435456L)) {
            // Only the key with view id 4001, if present, has its text drawable reapplied.
            final CandidateKeyView symbolKey = (CandidateKeyView) findViewById(4001);
            if (symbolKey != null) {
                applyTextDrawable(symbolKey);
            }
        }
    }

    /**
     * put keyAnimations into the map.
     */
    public void putKeyAnimations(int keyCode, KeyAnimations animations) {
        if (keyAnimations == null) {
            keyAnimations = new SparseArray<KeyAnimations>();
        }
        keyAnimations.put(keyCode, animations);
    }

    public boolean hasKeyAnimations(int keyCode) {
        return keyAnimations != null && keyAnimations.indexOfKey(keyCode) >= 0 ? true : false;
    }

    public CandidateKeyView getSharedKey() {
        // Created lazily. Every animation handler is built against this one view, and getGrid
        // later binds the real key through setKey.
        if (sharedKey == null) {
            sharedKey = new CandidateKeyView(mContext);
        }

        return sharedKey;
    }

    /**
     * Must run after notifyInputDataChanged has cached animationHost and theme; before that, it
     * returns without loading anything. For each new key id it tries four groups in order: normal,
     * all-foreground, background, then foreground.
     */
    public void applyKeyAnimations(List<CustomCandItemData> dataList) {

        // 如果没有动画控制中心，则不需要设置动画
        if (animationHost == null) {
            return;
        }

        // 没有主题，无法加载动画
        if (theme == null) {
            return;
        }

        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        for (CustomCandItemData data : dataList) {

            int keyCode = data.getId();

            // skip code has been loaded before.
            if (hasKeyAnimations(keyCode)) {
                continue;
            }

            AnimationObjectManager animationObjectManager;

            // A fresh container per id, stored only if at least one group loaded something.
            KeyAnimations keyAnimations = new KeyAnimations(getSharedKey());

            boolean hasAnimation = false;

            // The normal style's animation manager is set directly, while the later groups merge
            // theirs in through attachAnimationObjects.
            if (normalStyleId != -1) {
                AnimationStyleData styleData = theme.getAnimationStyle(-1, keyCode, normalStyleId);

                AbstractAnimationHandler keyHandler = null;

                if (styleData != null) {
                    keyHandler = new KeyAnimationHandler(getSharedKey());
                    animationObjectManager = styleData.loadAnimation(mContext, keyHandler, keyCode, 0L, false);
                    keyAnimations.setKeyAnimationHandler((KeyAnimationHandler) keyHandler);
                    keyAnimations.setAnimationObjectManager(animationObjectManager);
                    hasAnimation = true;
                }

                // The group animation reuses the handler from the single style above, or creates
                // one if only the group style exists.
                styleData = theme.getGroupAnimationStyle(keyCode, normalStyleId);
                if (styleData != null) {
                    if (keyHandler == null) {
                        keyHandler = new KeyAnimationHandler(getSharedKey());
                        keyAnimations.setKeyAnimationHandler((KeyAnimationHandler) keyHandler);
                    }
                    loadGroupAnimation(mContext, keyHandler, styleData, keyAnimations, keyCode);
                    hasAnimation = true;
                }
            }

            if (allForegroundStyleId != -1) {
                AnimationStyleData styleData = theme.getAnimationStyle(-1, keyCode, allForegroundStyleId);

                AbstractAnimationHandler keyHandler = null;

                if (styleData != null) {
                    keyHandler = new AllForegroundAnimationHandler(getSharedKey());
                    animationObjectManager = styleData.loadAnimation(mContext, keyHandler, keyCode, 0L, false);
                    keyAnimations.setAllForegroundAnimationHandler((AllForegroundAnimationHandler) keyHandler);
                    attachAnimationObjects(keyAnimations, animationObjectManager);
                    hasAnimation = true;
                }

                styleData = theme.getGroupAnimationStyle(keyCode, allForegroundStyleId);
                if (styleData != null) {
                    if (keyHandler == null) {
                        keyHandler = new AllForegroundAnimationHandler(getSharedKey());
                        keyAnimations.setAllForegroundAnimationHandler((AllForegroundAnimationHandler) keyHandler);
                    }
                    loadGroupAnimation(mContext, keyHandler, styleData, keyAnimations, keyCode);
                    hasAnimation = true;
                }
            }

            if (backgroundStyle != null) {
                int styleId = backgroundStyle.getStyleID();

                AnimationStyleData styleData = theme.getAnimationStyle(-1, keyCode, styleId);

                AbstractAnimationHandler keyHandler = null;

                if (styleData != null) {
                    keyHandler = new KeyBackgroundAnimationHandler(getSharedKey());
                    animationObjectManager = styleData.loadAnimation(mContext, keyHandler, keyCode, 0L, false);
                    keyAnimations.setKeyBackgroundAnimationHandler((KeyBackgroundAnimationHandler) keyHandler);
                    attachAnimationObjects(keyAnimations, animationObjectManager);
                    hasAnimation = true;
                }

                styleData = theme.getGroupAnimationStyle(keyCode, styleId);
                if (styleData != null) {
                    if (keyHandler == null) {
                        keyHandler = new KeyBackgroundAnimationHandler(getSharedKey());
                        keyAnimations.setKeyBackgroundAnimationHandler((KeyBackgroundAnimationHandler) keyHandler);
                    }

                    loadGroupAnimation(mContext, keyHandler, styleData, keyAnimations, keyCode);
                    hasAnimation = true;
                }
            }

            // Foreground animations need the item's drawable, because the handler is built with
            // it; items without one skip this group.
            if (foregroundStyle != null && data.getDrawable() != null) {
                int styleId = foregroundStyle.getStyleID();

                AnimationStyleData styleData = theme.getAnimationStyle(-1, keyCode, styleId);

                AbstractAnimationHandler keyHandler = null;

                if (styleData != null) {
                    keyHandler = new ForegroundAnimationHandler(getSharedKey(), data.getDrawable());
                    animationObjectManager = styleData.loadAnimation(mContext, keyHandler, keyCode, 0L, false);
                    // Foreground handlers are added rather than set, so they accumulate on the
                    // container.
                    keyAnimations.addForegroundAnimationHandler((ForegroundAnimationHandler) keyHandler);
                    attachAnimationObjects(keyAnimations, animationObjectManager);
                    hasAnimation = true;
                }

                styleData = theme.getGroupAnimationStyle(keyCode, styleId);
                if (styleData != null) {
                    if (keyHandler == null) {
                        keyHandler = new ForegroundAnimationHandler(getSharedKey(), data.getDrawable());
                        keyAnimations.addForegroundAnimationHandler((ForegroundAnimationHandler) keyHandler);
                    }

                    loadGroupAnimation(mContext, keyHandler, styleData, keyAnimations, keyCode);
                    hasAnimation = true;
                }
            }

            if (hasAnimation) {
                // The keyboard animation manager is attached when the controller has one, and the
                // container is stored either way.
                KeyboardAnimationManager keyboardAnimationManager = animationHost.getAnimationController().getKeyboardAnimationManager();
                if (keyboardAnimationManager != null) {
                    keyAnimations.setKeyboardAnimationManager(keyboardAnimationManager);
                }
                putKeyAnimations(keyCode, keyAnimations);
            }
        }
    }

    /**
     * Gives the container this manager if it has none yet, and otherwise merges the manager's
     * objects into the existing one. A null manager is ignored.
     */
    private void attachAnimationObjects(KeyAnimations animations, AnimationObjectManager manager) {
        if (manager == null) {
            return;
        }
        if (animations.getAnimationObjectManager() == null) {
            animations.setAnimationObjectManager(manager);
        } else {
            manager.addAnimationObjectsInto(animations.getAnimationObjectManager());
        }
    }

    /**
     * 加载分组动画。<br>
     * <strong>需要先判断styleData是否为空</strong><br>
     */
    public void loadGroupAnimation(Context context, AbstractAnimationHandler handler, AnimationStyleData styleData,
            KeyAnimations keyAnimations, int keyCode) {
        // Each key's group animation is delayed by its grid id times the style delay. For example,
        // a delay of 50 and grid id 3 start it at 150.
        long delay = styleData.getAnimationDelay();
        AnimationObjectManager animationObjectManager = styleData.loadAnimation(context, handler, -1, styleData
                .findGridId(keyCode) * delay, false);
        if (animationObjectManager != null) {
            animationObjectManager.addAnimationObjectsInto(keyAnimations.getAnimationObjectManager());
        }
        // 设置当前loadAnim的动画，是否可以展示
        handler.setVisibleOnAnimationDelay(styleData.isVisibleOnAnimationDelay());
    }

    public void updateCount() {
        // The count is read after setKeys has replaced the adapter list, and requestLayout leads
        // to layout rebuilding the keys.
        itemCount = adapter.getCount();

        requestLayout();
    }

    public void updateSwitchDrawable(int switchCode, AbsDrawable drawable) {
        final InputSession session = ((CandidateAttachInterface) getAttachInterface()).getSession();
        // Only switch codes -55, -34, -21 and -9988 change anything, and for those the drawable
        // must be a SwitchDrawable. -55 closes when the display style is 0, and -21 closes when
        // traditional Chinese is on. -34 and -9988 open when their setting is on.
        switch (switchCode) {
            case -55: {
                int mode = Settings.getInputDisplayStyle();
                boolean simpleMode = mode == 0;
                SwitchDrawable switchDrawable = (SwitchDrawable) drawable;
                if (simpleMode) {
                    switchDrawable.setCloseDefault();
                } else {
                    switchDrawable.setOpenDefalut();
                }
                break;
            }
            case -34: {
                boolean isNightModeEnable = Settings.isNightModeEnable();//夜间模式状态
                SwitchDrawable switchDrawable = (SwitchDrawable) drawable;
                if (isNightModeEnable) {
                    switchDrawable.setOpenDefalut();
                } else {
                    switchDrawable.setCloseDefault();
                }
            }
            break;
            case -21: {
                boolean detect = Settings.isTraditionalChinese();
                SwitchDrawable switchDrawable = (SwitchDrawable) drawable;
                if (detect) {
                    switchDrawable.setCloseDefault();
                } else {
                    switchDrawable.setOpenDefalut();
                }
                break;
            }
            case -9988: {
                boolean detect = Settings.isTextTranslateOn();
                SwitchDrawable switchDrawable = (SwitchDrawable)drawable;
                if(detect){
                    switchDrawable.setOpenDefalut();
                }else {
                    switchDrawable.setCloseDefault();
                }
            }
        }
    }

    public List<CustomCandItemData> getKeys() {
        return adapter.getKeys();
    }

    /**
     * inputState must already be set by notifyInputDataChanged. States are checked in the order 9,
     * 5, 10, extended, and the first match decides. For example, in state 5 id 4002 is activated
     * and all other keys are enabled; if no state matches, every key is disabled.
     */
    public void applyKeyState(CustomCandItemData data, CandidateKeyView key) {
        if (inputState.isState(9)) {
            key.setEnabled(true);
        } else if (inputState.isState(5)) {
            if (data.getId() == 4002) {
                key.setActive(true);
            } else {
                key.setEnabled(true);
            }
        } else if (inputState.isState(10)) {
            if (data.getId() == 4000) {
                key.setActive(true);
            } else {
                key.setEnabled(true);
            }
        } else if (inputState.isExtended()) {
            if (data.getId() == 4001) {
                key.setActive(true);
            } else if (data.getId() == 4002) {
                key.setEnabled(false);
            } else {
                key.setEnabled(true);
            }
        } else {
            key.setEnabled(false);
        }
    }

    public void applyTextDrawable(CandidateKeyView key) {
        if (key == null) {
            return;
        }

        // The session comes from the key's own attach interface, and a key attached in any other
        // way is left unchanged.
        final AttachInterface attachInterface = key.getAttachInterface();
        if (attachInterface instanceof CandidateAttachInterface) {
            InputSession session = ((CandidateAttachInterface) attachInterface).getSession();
            if (session == null) {
                return;
            }

            InputConfig config = session.getConfig();
            // Config value 262144 becomes the key's text drawable and the key is redrawn; without
            // it, the text drawable is cleared.
            if (config != null && config.hasValue(262144L)) {
                key.setTextDrawable(config.getValue(262144L));
                key.refresh();
            } else {
                key.setTextDrawable((AbsDrawable) null);
            }
        }
    }
}
