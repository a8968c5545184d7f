/*
 * Supplies every convenience overload of PropFileReader by funnelling it, directly or through
 * other overloads, into the one abstract method that parses an InputStream with a named encoding
 * and an optional error collector. Path strings become Files, Files become FileInputStreams, and
 * asset paths are opened through the Context's AssetManager. Each of those streams then goes to
 * the two-argument stream overload, which fills in the platform default charset. Each failure
 * returns null and, when an error collector was given, adds one code to it: 1 for an empty path, 2
 * for a null or absent file, 4 when the file cannot be opened, 8 for an asset request without a
 * context, 16 when opening the asset throws.
 */
package com.iflytek.depend.dependency.common.frame.parse.fileparse;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.common.util.system.AssetHelper;
import com.iflytek.depend.dependency.common.frame.parse.entity.PropFileReadErrorInfo;
import com.iflytek.depend.dependency.common.frame.parse.fileparse.interfaces.PropFileReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

public abstract class BasePropFileReader implements PropFileReader {

    /**
     * Subclasses do the actual parsing, and every other overload ends here; errorInfo may be null,
     * because each overload without it passes null.
     */
    @Override
    public abstract HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile, String fileCodeEncode, PropFileReadErrorInfo errorInfo);

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile, String fileCodeEncode) {
        return readPropFile(propFile, fileCodeEncode, null);
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile, PropFileReadErrorInfo errorInfo) {
        // Without an explicit encoding the JVM's default charset name is used, so the same file
        // can decode differently on platforms with different defaults.
        String charsetName = Charset.defaultCharset().name();
        return readPropFile(propFile, charsetName, errorInfo);
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile) {
        String charsetName = Charset.defaultCharset().name();
        return readPropFile(propFile, charsetName, null);
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(String filePath, PropFileReadErrorInfo errorInfo) {
        HashMap<String, HashMap<String, String>> entityList = null;
        // A null or zero-length path is rejected before any File is built, so an empty string
        // never reaches the File-based overload.
        if (filePath == null || filePath.length() == 0) {
            if (errorInfo != null) {
                errorInfo.addErrorCode(1);
            }
        } else {
            File f = new File(filePath);
            entityList = readPropFile(f, errorInfo);
        }
        return entityList;
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(String filePath) {
        return readPropFile(filePath, null);
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(File file) {
        return readPropFile(file, null);
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(File file, PropFileReadErrorInfo errorInfo) {
        HashMap<String, HashMap<String, String>> entityList = null;
        // Only existence is checked here; a path that exists but still cannot be opened as a
        // stream, such as a directory, lands in the FileNotFoundException branch with code 4
        // instead.
        if (file == null || !file.exists()) {
            if (errorInfo != null) {
                errorInfo.addErrorCode(2);
            }
        } else {
            try {
                InputStream inputStream = new FileInputStream(file);
                entityList = readPropFile(inputStream, errorInfo);
            } catch (FileNotFoundException e) {
                if (errorInfo != null) {
                    errorInfo.addErrorCode(4);
                }
            }
        }
        return entityList;
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(Context context, String filePath, Boolean isAssetsFile,
            PropFileReadErrorInfo errorInfo) {
        HashMap<String, HashMap<String, String>> entityList = null;
        // The order of checks matters: an empty path is reported before a missing context, and the
        // context is only required for assets, so a non-asset path with a null context falls
        // through to the plain file-path overload.
        if (TextUtils.isEmpty(filePath)) {
            if (errorInfo != null) {
                errorInfo.addErrorCode(1);
            }
        } else if (context == null && isAssetsFile.booleanValue()) {
            if (errorInfo != null) {
                errorInfo.addErrorCode(8);
            }
        } else if (isAssetsFile.booleanValue()) {
            try {
                InputStream inputStream = AssetHelper.open(context.getAssets(), filePath);
                entityList = readPropFile(inputStream, errorInfo);
            } catch (Exception e) {
                if (errorInfo != null) {
                    errorInfo.addErrorCode(16);
                }
            }
        } else {
            entityList = readPropFile(filePath, errorInfo);
        }
        return entityList;
    }

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(Context context, String filePath, Boolean isAssetsFile) {
        return readPropFile(context, filePath, isAssetsFile, null);
    }

}
