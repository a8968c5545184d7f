package com.iflytek.common.lib;

import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.depend.common.pathconstants.ResourceFile;

import java.io.File;

/**
 * The program's folders on external storage; each path ends with a separator.
 */
public final class Environment {

    private Environment() {
    }

    public static String getSdcardFlyImePath() {
        return FilePathUtils.getExternalStorageDirectory() + File.separator + ResourceFile.FLYIME_DIR + File.separator;
    }

    public static String getSdcardImageCachePath() {
        return getSdcardFlyImePath() + "imagecache" + File.separator;
    }
}
