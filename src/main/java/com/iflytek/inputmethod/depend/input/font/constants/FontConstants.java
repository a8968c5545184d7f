package com.iflytek.inputmethod.depend.input.font.constants;

import android.content.Context;

import java.io.File;

/**
 * Where the fonts live.
 */
public class FontConstants {

    /**
     * @return the folder of the enabled fonts: one folder per font id, holding its font file
     */
    public static String getEnabledFontDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "font" + File.separator + "enabled";
    }
}
