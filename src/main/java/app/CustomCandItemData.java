package app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.SwitchDrawable;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.IResConfig;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tool key of the candidate bar. The definition fields, the user's selection (select) and
 * whether the current definition still has the item (checked, stored as valid) live in the
 * wrapped CustomCandItem and go to JSON and parcels; styles, drawable and the shown state live
 * only here. A key is on the bar when checked, selected, enabled and not hidden.
 */
public class CustomCandItemData implements Parcelable {

    public static final Parcelable.Creator<CustomCandItemData> CREATOR = new Parcelable.Creator<CustomCandItemData>() {
        @Override
        public CustomCandItemData createFromParcel(Parcel in) {
            return new CustomCandItemData(new CustomCandData.CustomCandItem(in));
        }

        @Override
        public CustomCandItemData[] newArray(int size) {
            return new CustomCandItemData[size];
        }
    };

    private CustomCandData.CustomCandItem mItem;
    private BaseStyleData[] mStyles;
    private AbsDrawable mDrawable;
    private boolean mHidden;
    private boolean mEnabled = true;
    private boolean mDisabledByPlugin;
    private boolean mNoticeFlag;
    private int mAltKeyCode;
    private String mIconUrl;
    private int mShowId;
    private String mClickContent;
    private String mLongPressContent;

    /**
     * A new item is selected; the definition file's SELECT sets it otherwise.
     */
    public CustomCandItemData() {
        this(new CustomCandData.CustomCandItem());
        mItem.setSelect(true);
    }

    public CustomCandItemData(JSONObject json) throws JSONException {
        if (!json.has(CustomCandData.CustomCandItem.TAG_ID)) {
            throw new JSONException("no id");
        }
        mItem = new CustomCandData.CustomCandItem(json);
    }

    private CustomCandItemData(CustomCandData.CustomCandItem item) {
        mItem = item;
    }

    public void setCustomCandItem(CustomCandData.CustomCandItem item) {
        mItem = item;
    }

    public CustomCandData.CustomCandItem toCustomCandItem() {
        return mItem;
    }

    public JSONObject toJson() {
        return mItem.toJsonObject();
    }

    public int getId() {
        return mItem.getId();
    }

    public void setId(int id) {
        mItem.setId(id);
    }

    public int getKeyCode() {
        return mItem.getKeyCode();
    }

    public void setKeyCode(int keyCode) {
        mItem.setKeyCode(keyCode);
    }

    public void setAltKeyCode(int altKeyCode) {
        mAltKeyCode = altKeyCode;
    }

    public String getName() {
        return mItem.getName();
    }

    public void setName(String name) {
        mItem.setName(name);
    }

    public String getDesc() {
        return mItem.getDesc();
    }

    public void setDesc(String desc) {
        mItem.setDesc(desc);
    }

    public String getPluginName() {
        return mItem.getPluginId();
    }

    public void setPluginName(String pluginName) {
        mItem.setPluginId(pluginName);
    }

    public void setType(int type) {
        mItem.setType(type);
    }

    public int getLongPress() {
        return mItem.getLongpressCode();
    }

    public void setLongPress(int longPress) {
        mItem.setLongpressCode(longPress);
    }

    public boolean isSelected() {
        return mItem.isSelect();
    }

    public void setSelected(boolean selected) {
        mItem.setSelect(selected);
    }

    public boolean isChecked() {
        return mItem.isValid();
    }

    public void setChecked(boolean checked) {
        mItem.setValid(checked);
    }

    public boolean isHidden() {
        return mHidden;
    }

    public void setHidden(boolean hidden) {
        mHidden = hidden;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * @return whether the key shows on the bar, given it is checked
     */
    public boolean isVisible() {
        return isSelected() && mEnabled && !mHidden;
    }

    public boolean isDisabledByPlugin() {
        return mDisabledByPlugin;
    }

    public void setDisabledByPlugin(boolean disabledByPlugin) {
        mDisabledByPlugin = disabledByPlugin;
    }

    public void setNoticeFlag(boolean noticeFlag) {
        mNoticeFlag = noticeFlag;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public int getShowId() {
        return mShowId;
    }

    public void setShowId(int showId) {
        mShowId = showId;
    }

    public String getClickContent() {
        return mClickContent;
    }

    public void setClickContent(String clickContent) {
        mClickContent = clickContent;
    }

    public String getLongPressContent() {
        return mLongPressContent;
    }

    public void setLongPressContent(String longPressContent) {
        mLongPressContent = longPressContent;
    }

    /**
     * @return the side the item's files come from: 2, the candidate bar's own
     */
    public int getSource() {
        return mStyles != null && mStyles.length > 0 && mStyles[0] != null ? mStyles[0].getStyleFrom() : 2;
    }

    /**
     * @return the item's font file, when a style gives it a text
     */
    public String getPath() {
        return mItem.getTTFPath();
    }

    public BaseStyleData[] getStyles() {
        return mStyles;
    }

    public void setStyles(BaseStyleData[] styles) {
        mStyles = styles;
    }

    public AbsDrawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(AbsDrawable drawable) {
        mDrawable = drawable;
    }

    /**
     * @return the key code of a switch key (two styles), whose drawable follows a setting; else 0
     */
    public int getSwitchCode() {
        return mDrawable instanceof SwitchDrawable ? getKeyCode() : 0;
    }

    /**
     * @return true when the drawable comes from the item's styles and takes the key colours
     */
    public boolean isForegroundMerged() {
        return mStyles != null && mStyles.length > 0;
    }

    /**
     * @return what a press of the key hands on: the plugin it opens, or null
     */
    public Object getExtra() {
        return getPluginName();
    }

    public boolean hasCustomState() {
        return getLongPress() != 0;
    }

    /**
     * @return the long-press state, whose code is the item's long-press code
     */
    public CandidateKeyState getCustomState() {
        CandidateKeyState state = CandidateKeyState.create(3, getLongPress());
        state.setKeyCode(getId());
        return state;
    }

    /**
     * A font style (the second one of key 4007, which has two) gives the wrapped item its text,
     * size, colour and font file, found in the font folder of the style's side.
     */
    public void loadStyles(Context context, IDrawableLoader loader, boolean fullscreen, ITheme theme) {
        if (mStyles == null || mStyles.length == 0) {
            return;
        }
        BaseStyleData style = getId() == 4007 && mStyles.length == 2 ? mStyles[1] : mStyles[0];
        if (style instanceof TtfDrawableFactory) {
            TtfDrawableFactory ttf = (TtfDrawableFactory) style;
            mItem.setTTFText(ttf.getText());
            mItem.setTTFSize(ttf.getSize());
            mItem.setTTFColor(ttf.getColor());
            int from = ttf.getPathType();
            mItem.setTTFPath(loader.getDir(IResConfig.ResDataType.ttf, loader.isAsserts(from), from) + ttf.getPath());
        }
    }

    /**
     * Takes the skin's drawable for the id (side 1) first, else one made from the item's styles
     * (side 2; two styles make a switch of off and on), both cached in the loader. An item
     * without either keeps the drawable it was given.
     *
     * @return whether the item has a drawable
     */
    public boolean loadIcon(Context context, IDrawableLoader loader, boolean fullscreen, ITheme theme) {
        int id = getId();
        DrawableFactory skinFactory = theme != null ? theme.getFactory(id) : null;
        if (skinFactory != null) {
            AbsDrawable drawable = loader.get(id, -1, fullscreen, 1);
            if (drawable == null) {
                drawable = skinFactory.create(context, loader, fullscreen, false, 1.0F);
                loader.put(drawable, id, -1, fullscreen, 1);
            }
            if (drawable != null) {
                mDrawable = drawable;
                return true;
            }
        }
        if (mStyles != null && mStyles.length > 0) {
            AbsDrawable drawable = loader.get(id, -1, fullscreen, 2);
            if (drawable == null) {
                AbsDrawable off = mStyles[0] == null ? null : mStyles[0].create(context, loader, fullscreen, false, 1.0F);
                if (mStyles.length == 1) {
                    drawable = off;
                } else {
                    AbsDrawable on = mStyles[1] == null ? null : mStyles[1].create(context, loader, fullscreen, false, 1.0F);
                    drawable = off == null && on == null ? null : new SwitchDrawable(off, on);
                }
                loader.put(drawable, id, -1, fullscreen, 2);
            }
            mDrawable = drawable;
        }
        return mDrawable != null;
    }

    /**
     * @return a copy with its own wrapped item; styles and drawable are shared
     */
    public CustomCandItemData copy() {
        CustomCandItemData copy = new CustomCandItemData(mItem.clone());
        copy.mStyles = mStyles;
        copy.mDrawable = mDrawable;
        copy.mHidden = mHidden;
        copy.mEnabled = mEnabled;
        copy.mDisabledByPlugin = mDisabledByPlugin;
        copy.mNoticeFlag = mNoticeFlag;
        copy.mAltKeyCode = mAltKeyCode;
        copy.mIconUrl = mIconUrl;
        copy.mShowId = mShowId;
        copy.mClickContent = mClickContent;
        copy.mLongPressContent = mLongPressContent;
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        mItem.writeToParcel(dest, flags);
    }
}
