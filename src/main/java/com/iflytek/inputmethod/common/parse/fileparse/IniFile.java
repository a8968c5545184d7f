package com.iflytek.inputmethod.common.parse.fileparse;

import android.content.Context;

import com.iflytek.depend.dependency.common.frame.parse.entity.PropFileReadErrorInfo;
import com.iflytek.depend.dependency.common.frame.parse.fileparse.IniPropFileReader;

import java.util.HashMap;

/**
 * An ini file read at once into its sections (section name to its key/value pairs), from the
 * file system or, when isAssets, from the assets.
 */
public class IniFile {

    public HashMap<String, HashMap<String, String>> mPropertiesMap;
    private final PropFileReadErrorInfo mErrorInfo = new PropFileReadErrorInfo();

    public IniFile(Context context, String path, boolean isAssets) {
        mPropertiesMap = new IniPropFileReader().readPropFile(context, path, isAssets, mErrorInfo);
    }

    /**
     * @return whether the file could not be found or opened
     */
    public boolean isExp() {
        return mErrorInfo.getErrorCode() != 0;
    }
}
