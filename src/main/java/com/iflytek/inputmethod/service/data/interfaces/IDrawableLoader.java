package com.iflytek.inputmethod.service.data.interfaces;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.service.data.entity.ResData;

/**
 * Caches loaded drawables and tells where their files are. fromWhich 1 means the skin's files,
 * 2 the candidate bar's own.
 */
public interface IDrawableLoader {

    boolean isAsserts(int fromWhich);

    String getDir(IResConfig.ResDataType type, boolean inAsserts, int fromWhich);

    AbsDrawable get(int id, int fontId, boolean inAsserts, int fromWhich);

    void put(AbsDrawable drawable, int id, int fontId, boolean inAsserts, int fromWhich);

    AbsDrawable convert(AbsDrawable drawable);

    /**
     * @return the resolution matched to the screen, its drawables scaled by ratio when ratio is set
     */
    ResData getMatchRes(boolean ratio);

    /**
     * @return the fromWhich of the loader's own styles
     */
    int getStyleFrom();
}
