/*
 * Loads a skin's styles from the assets and answers the theme's key and item lookups from them.
 * The constructor reads skin.ini and starts a ResTypeLoader over the listed folders. findType
 * parses and caches a folder's style.ini, and onTypeFinish publishes the data used by the lookups.
 * Until it is published, every style lookup returns null.
 */
package com.iflytek.inputmethod;

import android.content.Context;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.depend.dependency.common.frame.parse.fileparse.IniPropFileReader;
import com.iflytek.inputmethod.service.data.interfaces.IResConfig;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;
import com.iflytek.inputmethod.service.data.interfaces.OnTypeFinishListener;
import com.iflytek.inputmethod.service.data.module.animation.AnimationStyleData;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

import java.util.HashMap;

import app.DrawableFactory;
import app.ResTypeData;
import app.ResTypeLoader;

/**
 * A skin in the assets, skin/NAME/: skin.ini's [CONFIG] RESOLUTION lists its resolution folders,
 * each with a style.ini (key animations [ANIM<style>_<key>] and [GROUP<style>_<key>], item
 * drawables [ICON<item id>]) and its pictures in res/. Its resources load in the background as it
 * is made.
 */
public class SkinTheme implements ITheme, OnTypeFinishListener {

    private final Context mContext;
    private final String mRoot;
    private final ResTypeLoader mLoader;
    private final HashMap<String, ResTypeData> mTypes = new HashMap<String, ResTypeData>();
    /**
     * Resource paths use "720" until findType names another folder, and then the last folder it
     * was asked for.
     */
    private volatile String mMatchedDir = "720";
    private volatile ResTypeData mType;

    public SkinTheme(Context context, String name) {
        mContext = context;
        mRoot = "skin/" + name + "/";
        HashMap<String, HashMap<String, String>> skin = new IniPropFileReader().readPropFile(context, mRoot + "skin.ini", true);
        HashMap<String, String> config = skin != null ? skin.get("CONFIG") : null;
        // A missing skin.ini or a missing [CONFIG] section gives the loader a null folder list
        // instead of failing.
        mLoader = new ResTypeLoader(context, this, config != null ? StringUtils.splitString(config.get("RESOLUTION"), ',') : null);
        mLoader.load();
    }

    /**
     * @return the styles of the resolution folder dir, read once unless forceReload, or null
     */
    public synchronized ResTypeData findType(boolean forceReload, String dir) {
        mMatchedDir = dir;
        // A forced reload skips the cache and replaces the entry once the file parses. A folder
        // whose style.ini can't be read is never cached, so it returns null and is read again on
        // the next call.
        ResTypeData type = forceReload ? null : mTypes.get(dir);
        if (type == null) {
            HashMap<String, HashMap<String, String>> sections =
                    new IniPropFileReader().readPropFile(mContext, mRoot + dir + "/style.ini", true);
            if (sections != null) {
                type = new ResTypeData(sections);
                mTypes.put(dir, type);
            }
        }
        return type;
    }

    @Override
    public void onTypeFinish(boolean forceReload, ResTypeData data) {
        mType = data;
    }

    @Override
    public boolean isInAssets() {
        return true;
    }

    @Override
    public String getDir(IResConfig.ResDataType type, boolean inAssets) {
        // Fonts sit at the skin root; every other kind sits in the matched folder's res/, e.g.
        // "skin/default/720/res/".
        return type == IResConfig.ResDataType.ttf ? mRoot : mRoot + mMatchedDir + "/res/";
    }

    private BaseStyleData style(String name) {
        // Reads the volatile field once, so a concurrent onTypeFinish can't swap it between the
        // null check and the lookup.
        ResTypeData type = mType;
        return type != null ? type.getStyle(name) : null;
    }

    @Override
    public AnimationStyleData getAnimationStyle(int layoutId, int keyId, int styleId) {
        // For style 703 and key 5 this reads section "ANIM703_5"; a style there of any other type
        // gives null.
        BaseStyleData style = style("ANIM" + styleId + "_" + keyId);
        return style instanceof AnimationStyleData ? (AnimationStyleData) style : null;
    }

    @Override
    public AnimationStyleData getGroupAnimationStyle(int keyId, int styleId) {
        BaseStyleData style = style("GROUP" + styleId + "_" + keyId);
        return style instanceof AnimationStyleData ? (AnimationStyleData) style : null;
    }

    @Override
    public DrawableFactory getFactory(int id) {
        return style("ICON" + id);
    }
}
