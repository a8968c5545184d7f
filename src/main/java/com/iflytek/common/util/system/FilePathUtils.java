package com.iflytek.common.util.system;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the program's files live: external storage, the app's private folder and its files folder.
 */
public final class FilePathUtils {

    private FilePathUtils() {
    }

    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * @return the app's private data folder, ending with a separator
     */
    public static String getPrivateFileDir(Context context) {
        return context.getApplicationInfo().dataDir + File.separator;
    }

    public static String getFilesDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * @return the names of the files in dir whose name matches the regular expression pattern (all
     *         files for a null pattern), or null when dir is not a readable folder
     */
    public static String[] getFilesFromDirectory(String dir, String pattern) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return null;
        }
        List<String> names = new ArrayList<String>();
        for (File file : files) {
            if (file.isFile() && (pattern == null || file.getName().matches(pattern))) {
                names.add(file.getName());
            }
        }
        return names.toArray(new String[names.size()]);
    }
}
