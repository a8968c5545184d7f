/*
 * Wraps one CustomCandData.CustomCandItem and keeps the local drawing state beside it: drawable
 * factories, the resolved drawable, a missing flag and a marked flag. Most accessors forward to
 * the wrapped item, and JSON and parcel output carry only that wrapped item. prepareDrawable
 * copies TTF text, size, color and path from a factory into the wrapped item. loadDrawable
 * resolves the drawable by trying the theme provider's factory for the id before the item's own
 * factories, checking the IDrawableLoader cache before creating either.
 */
package com.iflytek.inputmethod.service.data.module.customcand;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.LocalCustomCandItemCreator;
import app.DrawableFactory;
import app.TtfDrawableFactory;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.SwitchDrawable;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.IResConfig;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;

import java.io.Serializable;

import org.json.JSONObject;

public class LocalCustomCandItem
        implements Parcelable,Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private CustomCandData.CustomCandItem item;
    /**
     * Filled in by LocalCustomCandData.mergeFrom. One entry gives a plain drawable; two or more
     * give a switch built from the first two.
     */
    private DrawableFactory[] drawableFactories;
    private AbsDrawable drawable;
    /**
     * All three constructors start it true; LocalCustomCandData.loadDrawables clears it when
     * loadDrawable succeeds.
     */
    private boolean missing;
    private boolean marked;

    @Override
    public Object clone()
    {
        return copyItem();
    }

    public LocalCustomCandItem() {
        this.missing = true;
        this.item = new CustomCandData.CustomCandItem();
    }

    public LocalCustomCandItem(Parcel in) {
        this.missing = true;
        this.item = new CustomCandData.CustomCandItem(in);
    }

    public LocalCustomCandItem(JSONObject obj) {
        this.missing = true;
        this.item = new CustomCandData.CustomCandItem(obj);
    }

    public CustomCandData.CustomCandItem getItem() {
        return this.item;
    }

    public void setItem(CustomCandData.CustomCandItem item) {
        this.item = item;
    }

    public void setId(int id) {
        this.item.setId(id);
    }

    public int getId() {
        return this.item.getId();
    }

    public void setDrawableFactories(DrawableFactory[] factories) {
        this.drawableFactories = factories;
    }

    public DrawableFactory[] getDrawableFactories() {
        return this.drawableFactories;
    }

    public boolean isSupportLongPress() {
        return this.item.isSupportLongPress();
    }

    public void setLongpressCode(int code) {
        this.item.setLongpressCode(code);
    }

    public int getLongpressCode() {
        return this.item.getLongpressCode();
    }

    public void setSelect(boolean sel) {
        this.item.setSelect(sel);
    }

    public boolean isSelect() {
        return this.item.isSelect();
    }

    public void setName(String name) {
        this.item.setName(name);
    }

    public void setDesc(String desc) {
        this.item.setDesc(desc);
    }

    public String getName() {
        return this.item.getName();
    }

    public boolean isValid() {
        return this.item.isValid();
    }

    public void setValid(boolean valid) {
        this.item.setValid(valid);
    }

    public void setType(int type) {
        this.item.setType(type);
    }

    public void setPluginId(String value) {
        this.item.setPluginId(value);
    }

    public String getPluginId() {
        return this.item.getPluginId();
    }

    public int getKeyCode() {
        return this.item.getKeyCode();
    }

    public void setKeyCode(int code) {
        this.item.setKeyCode(code);
    }

    public boolean isMissing() {
        return this.missing;
    }

    public void setMissing(boolean value) {
        this.missing = value;
    }

    /**
     * Field-by-field clone, so the copy shares the wrapped item, the factory array and the
     * drawable. Forwarding setters such as setId or setSelect on the copy therefore change the
     * original too. Returns null only if the clone throws.
     */
    public LocalCustomCandItem copyItem() {
        LocalCustomCandItem i = null;
        try {
            i = (LocalCustomCandItem)super.clone();
        }
        catch (CloneNotSupportedException localCloneNotSupportedException)
        {
        }
        return i;
    }

    public JSONObject toJsonObject()
    {
        return this.item.toJsonObject();
    }

    // Returns true when a drawable was made, from the provider's factory or the own ones.
    public boolean loadDrawable(Context context, IDrawableLoader cache, boolean incard, ITheme provider)
    {
        boolean res = false;
        int id = this.item.getId();
        // The provider's factory is tried first; its drawables are looked up and stored with last
        // argument 1, while the item's own factories use 2.
        DrawableFactory funidrawable = provider.getFactory(id);
        if (funidrawable != null) {
            this.drawable = cache.get(id, -1, incard, 1);
            if (this.drawable != null)
                return true;

            // If this yields null, control falls through to the item's own factories instead of
            // failing.
            this.drawable = funidrawable.create(context, cache, incard, false, 1.0F);
            if (this.drawable != null) {
                cache.put(this.drawable, id, -1, incard, 1);
                return true;
            }

        }

        // With no own factories the result is false; if the provider had no factory, the drawable
        // field keeps any earlier value.
        if ((this.drawableFactories == null) || (this.drawableFactories.length == 0))
            return false;

        if (cache.get(id, -1, incard, 2) != null)
            this.drawable = cache.get(id, -1, incard, 2);
        else if (this.drawableFactories.length == 1) {
            this.drawable = (this.drawableFactories[0] == null ? null : this.drawableFactories[0].create(context, cache, incard, false, 1.0F));

            if (this.drawable != null) {
                cache.put(this.drawable, id, -1, incard, 2);
            }
        }
        else {
            // Two or more factories always yield a SwitchDrawable, which is cached and counts as
            // success even when both halves are null; factories past the second are ignored.
            AbsDrawable off = this.drawableFactories[0] == null ? null : this.drawableFactories[0].create(context, cache, incard, false, 1.0F);

            AbsDrawable on = this.drawableFactories[1] == null ? null : this.drawableFactories[1].create(context, cache, incard, false, 1.0F);

            this.drawable = new SwitchDrawable(off, on);
            cache.put(this.drawable, id, -1, incard, 2);
        }
        res = this.drawable != null;
        return res;
    }

    /**
     * A TTF factory from the provider wins. Otherwise the item's own factories are used: the
     * second one for id 4007 when exactly two exist, else the first. A provider factory that is
     * not TTF also falls through to the own factories, and fillTtfInfo ignores non-TTF factories,
     * so the call may change nothing.
     */
    public void prepareDrawable(Context context, IDrawableLoader cache, boolean incard, ITheme provider)
    {
        DrawableFactory factory = provider.getFactory(this.item.getId());
        if ((factory != null) && ((factory instanceof TtfDrawableFactory))) {
            fillTtfInfo(factory, cache, incard);
        } else {
            if ((this.drawableFactories == null) || (this.drawableFactories.length == 0))
                return;

            if ((this.item.getId() == 4007) && (this.drawableFactories.length == 2))
            {
                fillTtfInfo(this.drawableFactories[1], cache, incard);
            }
            else
                fillTtfInfo(this.drawableFactories[0], cache, incard);
        }
    }

    private void fillTtfInfo(DrawableFactory factory, IDrawableLoader cache, boolean incard)
    {
        if ((factory == null) || (!(factory instanceof TtfDrawableFactory)))
            return;

        TtfDrawableFactory ttf = (TtfDrawableFactory)factory;
        this.item.setTTFText(ttf.getText());
        this.item.setTTFSize(ttf.getSize());
        this.item.setTTFColor(ttf.getColor());
        // The loader's TTF directory is joined straight to the factory's path, with no separator
        // added here.
        this.item.setTTFPath(cache.getDir(IResConfig.ResDataType.ttf, incard, ttf.getPathType()) + ttf.getPath());
    }

    public AbsDrawable getDrawable()
    {
        return this.drawable;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Only the wrapped item is written, so the factories, drawable, missing and marked flags
        // are not carried; the Parcel constructor rebuilds the item with missing set true.
        this.item.writeToParcel(dest, flags);
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public boolean isMarked() {
        return this.marked;
    }

    public static final Parcelable.Creator<LocalCustomCandItem> CREATOR =  new LocalCustomCandItemCreator();
}
