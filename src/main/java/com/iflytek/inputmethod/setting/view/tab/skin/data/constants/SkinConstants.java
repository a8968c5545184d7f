package com.iflytek.inputmethod.setting.view.tab.skin.data.constants;

import com.iflytek.common.util.system.SdCardUtils;

import java.io.File;

/**
 * Paths of the skins.
 */
public class SkinConstants {

    /**
     * The folder of the user-defined skin's pictures: the camera's shot and the cropped
     * background. For example /sdcard/iFlyIME/skin/userdefine.
     */
    public static final String USER_DEFINE_PATH = SdCardUtils.getExternalStorageDirectory() + File.separator
            + "iFlyIME" + File.separator + "skin" + File.separator + "userdefine";
}
