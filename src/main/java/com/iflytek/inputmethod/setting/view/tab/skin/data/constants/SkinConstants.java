package com.iflytek.inputmethod.setting.view.tab.skin.data.constants;

import com.iflytek.common.util.system.SdCardUtils;
import com.iflytek.depend.common.pathconstants.ResourceFile;

import java.io.File;

/**
 * Paths of the skins.
 */
public class SkinConstants {

    /**
     * The folder of the user-defined skin's pictures: the camera's shot and the cropped
     * background: skin/userdefine in the program's folder on external storage.
     */
    public static final String USER_DEFINE_PATH = SdCardUtils.getExternalStorageDirectory() + File.separator
            + ResourceFile.FLYIME_DIR + File.separator + "skin" + File.separator + "userdefine";
}
