package com.iflytek.common.util.system;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens files packed in the app's assets.
 */
public class AssetHelper {

    public static InputStream open(AssetManager assets, String fileName) throws IOException {
        return assets.open(fileName);
    }
}
