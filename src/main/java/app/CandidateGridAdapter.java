/*
 * Supplies the candidate key views for CandidateGridGroup and places them. setKeys stores the
 * filtered items and scale, adjusts drawables for ids 3999 and 4013, and then makes the host
 * recount and request layout. The host's layout then calls getGrid and layoutChild for each
 * visible position. getGrid reuses or builds a CandidateKeyView, scales its drawable, and copies
 * state, tag, label visibility and animations from the item.
 */
package app;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.inputmethod.common.view.widget.GridGroup;
import com.iflytek.depend.common.view.widget.constants.KeyState;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.MultiColorTextDrawable;
import com.iflytek.depend.common.view.widget.extend.MeasureUtils;
import com.iflytek.depend.common.view.widget.extend.Pair;
import com.iflytek.inputmethod.common.view.widget.interfaces.AttachInterface;
import com.iflytek.inputmethod.common.view.widget.interfaces.BaseAdapter;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.input.animation.keyboard.KeyAnimations;

import java.util.List;

/**
 * 候选区按键的adapter
 */
public class CandidateGridAdapter extends BaseAdapter {

    /**
     * The scale used for id 3999 drawables in getGrid. It is set by setKeys and refreshed by the
     * host's layout before each pass.
     */
    public float scale;
    public List<CustomCandItemData> keys;

    final CandidateGridGroup host;

    public CandidateGridAdapter(CandidateGridGroup host) {
        this.host = host;
    }

    /**
     * Called by CandidateDataListener with the already filtered items.
     */
    void setKeys(List<CustomCandItemData> keys, float scale) {
        this.keys = keys;
        this.scale = scale;

        // Drawables change only when the host foreground is a MultiColorTextDrawable. Its
        // NORMAL_SET color then tints id 3999 icons with SRC_IN, which keeps each icon's alpha but
        // replaces its color.
        if (host.getKeyForeground() != null && host.getKeyForeground() instanceof MultiColorTextDrawable) {
            int color = host.getKeyForeground().getColor(KeyState.NORMAL_SET);
            for (int index = 0; index < keys.size(); index++) {
                CustomCandItemData data = keys.get(index);
                if (data != null) {
                    if (data.getId() == 3999 && data.getDrawable() != null) {
                        AbsDrawable drawable = data.getDrawable();
                        drawable.clearColorFilter();
                        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    } else if (data.getId() == 4013){//问候语按钮
                        // Without a greetings drawable from the input state, the item keeps its
                        // own drawable.
                        if (host.inputState.getGreetingsDrawable() != null) {
                            data.setDrawable(host.inputState.getGreetingsDrawable());
                        }
                    }
                }
            }
        }
        // This must come after the list is stored, because updateCount reads getCount.
        host.updateCount();
    }

    public List<CustomCandItemData> getKeys() {
        return keys;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Returns (22dp - round((44dp - greetingsWidth) / 3.5)) / bitmap height. For example, if the
     * conversions give 22 and 44 pixels and greetingsWidth is 9, then h1 = round(35 / 3.5) = 10,
     * and a bitmap 24 pixels high gets (22 - 10) / 24 = 0.5.
     */
    public float computeGreetingsScale(AbsDrawable drawable){

        float height = drawable.getBitmap().getHeight();

        //获取问候语宽
        int greetingsWidth = host.inputState.getGreetingsWidth();

        float h = ConvertUtils.convertDipOrPx(host.mContext, 22);
        float h1 = Math.round((ConvertUtils.convertDipOrPx(host.mContext, 44) - greetingsWidth) / 3.5);

        float ratio = (h - h1) / height;

        if (Logging.isDebugLogging()) {
            Logging.d("CustomCandArea", "getGreetingsScale = " + ratio);
        }

        return ratio;
    }

    @Override
    public int getCount() {
        return (keys == null ? 0 : keys.size());
    }

    @Override
    public Grid getGrid(int position, Grid child, GridGroup parent) {
        CandidateKeyView key;
        // A recycled child is used as it is. Only a new view gets the host background, an empty
        // Rect for its drawable bounds, and a type-3 state in slot 0, which later code here reads
        // back.
        if (child != null) {
            key = (CandidateKeyView) child;
        } else {
            key = new CandidateKeyView(host.mContext);
            key.setBackground(host.mKeyBackground);
            key.setPair(new Pair<Rect, AbsDrawable>(new Rect()));

            CandidateKeyState state;

            // 当前
            state = new CandidateKeyState();
            state.setType(3);
            key.setState(0, state);
        }

        // position must be below getCount(); the host's layout asks only for the first
        // min(itemCount, 5).
        CustomCandItemData keyData = keys.get(position);

        AbsDrawable drawable = keyData.getDrawable();
        if (drawable != null) {
            // For the switch codes the host handles, this sets the switch drawable's default
            // before it is scaled.
            host.updateSwitchDrawable(keyData.getSwitchCode(), drawable);
            if (keyData.isForegroundMerged()) {
                drawable.merge(host.mKeyForeground, false);
            }

            // Id 3999 uses the adapter scale times 3/4.5, so a scale of 1.5 gives 1.0. Id 4013
            // with a greetings drawable is sized by computeGreetingsScale, and every other
            // drawable uses the input state's current scale.
            if (keyData.getId() == 3999) {
                drawable.scale(scale * 3.0F / 4.5F);
            } else if (keyData.getId() == 4013
                    && host.inputState.getGreetingsDrawable() != null){//问候语按钮
                drawable.scale(computeGreetingsScale(host.inputState.getGreetingsDrawable()));
            } else {
                drawable.scale(host.inputState.getScale());
            }
        }

        key.setID(keyData.getId());

        // Slot 3 gets this extra state only when the config value is 1 and no hardware keyboard is
        // present.
        if (keyData.getId() == 4001 && (BlcConfig.getConfigValue("010206") == 1)
                && !PhoneInfoUtils.hasHardKeyboard(host.mContext)) {
            CandidateKeyState state = CandidateKeyState.create(3, -9985);
            state.setKeyCode(4001);
            key.setState(3, state);
        }

        // applyKeyState may already have enabled or activated the key. isSpecialKey below can only
        // add activation, never clear it.
        host.applyKeyState(keyData, key);

        Pair<Rect, AbsDrawable> pair = (Pair<Rect, AbsDrawable>) key.getPair();

        // The drawable, possibly null, is what layoutChild later positions inside the key bounds.
        pair.second = drawable;

        // 键盘特殊处理的key
        if (isSpecialKey(keyData)) {
            key.setActive(true);
        }

        // 取出当前状态设置tag
        CandidateKeyState current = key.getState(0);
        current.setSwitchCode(keyData.getSwitchCode());
        current.setTag((Object) keyData.getExtra());

        // Slot 1 is written on both branches, so a reused view never carries a previous item's
        // custom state.
        if (keyData.hasCustomState()) {
            key.setLabelVisible(false);
            // 取出自定义状态，设置tag
            key.setState(1, new CandidateKeyState(keyData.getCustomState()));
        } else {
            key.setLabelVisible(true);
            key.setState(1, null);
        }

        // When the host has an animation map, a key whose id has loaded animations gets them bound
        // to this view, and any other key has its animations cleared.
        if (host.keyAnimations != null) {
            KeyAnimations ka = host.keyAnimations.get(keyData.getId());
            if (ka != null) {
                ka.setKey(key);
                key.setKeyAnimations(ka);
            } else {
                key.setKeyAnimations(null);
            }
        }

        return key;
    }

    @Override
    public void layoutChild(int position, Grid child, int l, int t, int r, int b) {
        CandidateKeyView key = (CandidateKeyView) child;

        // 重新设置bound
        Pair pair = key.getPair();

        // The shared temporary rect holds the cell bounds. measurePosition writes the centered
        // drawable area into the pair's Rect.
        Grid.mTmpInvalRect.set(l, t, r, b);
        MeasureUtils.measurePosition((Rect) pair.first, (Drawable) pair.second, ImageView.ScaleType.CENTER,
                Grid.mTmpInvalRect);
        key.setBounds(l, t, r, b);

        // Id 4001 keys reload their text drawable from the session config on every layout.
        if (key.getID() == 4001) {
            host.applyTextDrawable(key);
        }

        AttachInterface attachInterface = key.getAttachInterface();
        if (attachInterface instanceof CandidateAttachInterface) {
            InputSession session = ((CandidateAttachInterface) attachInterface).getSession();
            if (session != null) {
                CandidateViewHelper.applyKeyStyle(key, session.getKeyStyle());
            }
        }
    }

    /**
     * True for id 4002 in input state 5 or id 4000 in input state 10, the same cases in which
     * applyKeyState activates those keys.
     */
    public boolean isSpecialKey(CustomCandItemData data) {
        final boolean full = data.getId() == 4002 && host.inputState.isState(5);
        final boolean screenEnglish = data.getId() == 4000
                && host.inputState.isState(10);

        return full || screenEnglish;
    }
}
