package com.iflytek.inputmethod.service.data.interfaces;

import app.ResTypeData;

/**
 * Hears that a resource type was found (null when none) and its resources applied.
 */
public interface OnTypeFinishListener {

    void onTypeFinish(boolean forceReload, ResTypeData data);
}
