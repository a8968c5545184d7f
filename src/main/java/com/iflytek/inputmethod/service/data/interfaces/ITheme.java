package com.iflytek.inputmethod.service.data.interfaces;

import com.iflytek.inputmethod.service.data.module.animation.AnimationStyleData;

import app.DrawableFactory;

/**
 * The current skin: where its files are, the key animations it defines and the drawables it gives
 * items in place of their own.
 */
public interface ITheme {

    boolean isInAssets();

    /**
     * @return the skin's folder for files of the type, ending with a separator
     */
    String getDir(IResConfig.ResDataType type, boolean inAssets);

    /**
     * @return the animation of style styleId for the key id (layoutId -1 for any layout), or null
     */
    AnimationStyleData getAnimationStyle(int layoutId, int keyId, int styleId);

    /**
     * @return the animation of style styleId that the key id plays with its group, or null
     */
    AnimationStyleData getGroupAnimationStyle(int keyId, int styleId);

    /**
     * @return the skin's own drawable for the item id, or null
     */
    DrawableFactory getFactory(int id);
}
