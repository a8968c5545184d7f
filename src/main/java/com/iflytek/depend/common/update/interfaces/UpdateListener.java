package com.iflytek.depend.common.update.interfaces;

import com.iflytek.depend.common.assist.blc.entity.UpdateInfo;

/**
 * Told when the user ticks "don't remind me" for this update.
 */
public interface UpdateListener {

    void refuse(UpdateInfo info);
}
