package com.iflytek.inputmethod.depend.input.expression;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;

/**
 * The outcome of removing a collected sticker.
 */
public interface DoutuRemoveCallback {

    void onRemoveSuccess(ExpPictureData data);

    void onRemoveFail(ExpPictureData data);
}
