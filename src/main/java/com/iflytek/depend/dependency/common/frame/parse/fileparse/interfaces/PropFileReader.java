/*
 * Declares one reading operation in ten overloads, each returning a map from section name to that
 * section's key/value pairs. The overloads differ only in how the source is given (stream, path
 * string, File, or a context with path and flag) and in whether an encoding or a
 * PropFileReadErrorInfo, which ORs error codes together, comes along.
 */
package com.iflytek.depend.dependency.common.frame.parse.fileparse.interfaces;

import android.content.Context;

import com.iflytek.depend.dependency.common.frame.parse.entity.PropFileReadErrorInfo;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Reads a property file into its sections: section name to key/value pairs.
 */
public interface PropFileReader {

    /**
     * IniPropFileReader implements this form; there a null or unreadable stream still returns
     * whatever sections were read before the failure.
     */
    HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile, String fileCodeEncode, PropFileReadErrorInfo errorInfo);

    HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile, String fileCodeEncode);

    HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile, PropFileReadErrorInfo errorInfo);

    HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile);

    HashMap<String, HashMap<String, String>> readPropFile(String filePath, PropFileReadErrorInfo errorInfo);

    HashMap<String, HashMap<String, String>> readPropFile(String filePath);

    HashMap<String, HashMap<String, String>> readPropFile(File file);

    HashMap<String, HashMap<String, String>> readPropFile(File file, PropFileReadErrorInfo errorInfo);

    HashMap<String, HashMap<String, String>> readPropFile(Context context, String filePath, Boolean isAssetsFile,
            PropFileReadErrorInfo errorInfo);

    HashMap<String, HashMap<String, String>> readPropFile(Context context, String filePath, Boolean isAssetsFile);
}
