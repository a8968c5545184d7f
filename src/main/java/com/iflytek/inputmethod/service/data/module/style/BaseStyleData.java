/*
 * Holds a style's id, the side it comes from and the name of its foreground picture, and builds
 * the drawable on demand. create loads the picture through loadPicture, then, when asked, passes
 * it to the loader's convert, keeping the loaded one if convert returns null. loadPicture asks the
 * loader whether that side's files are in assets or on disk, joins the png folder and the name
 * into a path, decodes a bitmap and wraps it with the given scale.
 */
package com.iflytek.inputmethod.service.data.module.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.MyBitmapDrawable;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.IResConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.DrawableFactory;

/**
 * A style section (ID, FOREGROUND picture). Its picture is looked up in the png folder of the
 * loader's side the style comes from (1 the skin, 2 the candidate bar's own files).
 */
public class BaseStyleData implements DrawableFactory {

    private int mStyleID;
    /**
     * A new style looks in the skin's files until setStyleFrom changes this.
     */
    private int mStyleFrom = 1;
    private String mForeground;

    public int getStyleID() {
        return mStyleID;
    }

    public void setStyleID(int styleID) {
        mStyleID = styleID;
    }

    public int getStyleFrom() {
        return mStyleFrom;
    }

    public void setStyleFrom(int styleFrom) {
        mStyleFrom = styleFrom;
    }

    public String getForeground() {
        return mForeground;
    }

    public void setForeground(String foreground) {
        mForeground = foreground;
    }

    @Override
    public AbsDrawable create(Context context, IDrawableLoader loader, boolean inAsserts, boolean convert, float scale) {
        AbsDrawable drawable = loadPicture(context, loader, mStyleFrom, mForeground, scale);
        if (drawable != null && convert) {
            AbsDrawable converted = loader.convert(drawable);
            return converted != null ? converted : drawable;
        }
        return drawable;
    }

    /**
     * @return the picture name from the png folder of fromWhich, or null when it can't be read
     */
    public static AbsDrawable loadPicture(Context context, IDrawableLoader loader, int fromWhich, String name, float scale) {
        // An unset or empty name means the style has no picture, so nothing is read.
        if (name == null || name.length() == 0) {
            return null;
        }
        boolean inAssets = loader.isAsserts(fromWhich);
        // The name is appended with no separator, so the folder from getDir must end with one;
        // folder "res/720/" and name "a.png" give "res/720/a.png".
        String path = loader.getDir(IResConfig.ResDataType.png, inAssets, fromWhich) + name;
        InputStream in = null;
        try {
            in = inAssets ? context.getAssets().open(path) : new FileInputStream(path);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it can't decode as a picture.
            if (bitmap == null) {
                return null;
            }
            return new MyBitmapDrawable(new BitmapDrawable(context.getResources(), bitmap), scale);
        } catch (IOException e) {
            return null;
        } finally {
            // Closing in finally releases the stream on every path, including the null returns
            // above.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }
}
