/*
 * Serves as the IDrawableLoader for one skin theme. load queues a ReloadTask on the skin queue,
 * while reload clears what is cached and runs a TypeFinishTask at once on the calling thread. The
 * matched resolution data and the decoded pictures are cached here, and every access to them
 * happens under this object's monitor.
 */
package app;

import android.content.Context;
import android.util.SparseArray;

import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.SkinTheme;
import com.iflytek.inputmethod.service.data.DataUtils;
import com.iflytek.inputmethod.service.data.entity.ResData;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.IResConfig;
import com.iflytek.inputmethod.service.data.interfaces.OnTypeFinishListener;
import com.iflytek.sdk.thread.AsyncExecutor;
import com.iflytek.sdk.thread.Priority;

import java.lang.ref.WeakReference;

/**
 * Loads a skin's resources for the screen on the serial "skin" queue: matches one of its
 * resolutions, finds the skin's styles for that folder, loads their pictures from the skin's
 * folders and hands them to the skin.
 */
public class ResTypeLoader implements IDrawableLoader {

    final Context context;
    final SkinTheme theme;
    final WeakReference<SkinTheme> typeRef;
    private final String[] resolutions;
    /**
     * Pictures are keyed by id alone: get and put ignore fontId, inAsserts and fromWhich, so
     * entries with the same id share one slot.
     */
    private final SparseArray<AbsDrawable> drawables = new SparseArray<AbsDrawable>();
    /**
     * One cached match per mode: resData for ratio false, ratioResData for ratio true.
     */
    private ResData resData;
    private ResData ratioResData;

    public ResTypeLoader(Context context, SkinTheme theme, String[] resolutions) {
        this.context = context;
        this.theme = theme;
        this.typeRef = new WeakReference<SkinTheme>(theme);
        this.resolutions = resolutions;
    }

    public void load() {
        AsyncExecutor.executeSerial(new ReloadTask(this), "skin", Priority.IMMEDIATE);
    }

    /**
     * Forgets the matched resolution and the pictures, then finds and applies the type again.
     */
    public void reload() {
        // Clearing under the lock means a concurrent resolveResData or get sees either the old
        // caches or empty ones, never a half-cleared state; the next resolveResData then reads the
        // screen again.
        synchronized (this) {
            resData = null;
            ratioResData = null;
            drawables.clear();
        }
        // Runs on the calling thread with forceReload true.
        new TypeFinishTask(this, true, theme).run();
    }

    public synchronized ResData resolveResData(boolean ratio, String defaultRes, boolean force) {
        ResData matched = ratio ? ratioResData : resData;
        // Example: the first call with ratio false finds resData null, so it reads the screen size
        // into size[0] and size[1], matches it and stores the match. Later calls return that match
        // without reading the screen until force is true. A null match is stored as null, so the
        // next call tries again.
        if (matched == null || force) {
            int[] size = new int[2];
            PhoneInfoUtils.getScreenResolution(context, size);
            matched = DataUtils.getResData(size[0], size[1], defaultRes, resolutions, ratio);
            if (ratio) {
                ratioResData = matched;
            } else {
                resData = matched;
            }
        }
        return matched;
    }

    public void finishType(boolean forceReload, ResTypeData data, OnTypeFinishListener listener) {
        if (listener != null) {
            listener.onTypeFinish(forceReload, data);
        }
    }

    @Override
    public boolean isAsserts(int fromWhich) {
        return theme.isInAssets();
    }

    @Override
    public String getDir(IResConfig.ResDataType type, boolean inAsserts, int fromWhich) {
        return theme.getDir(type, inAsserts);
    }

    @Override
    public synchronized AbsDrawable get(int id, int fontId, boolean inAsserts, int fromWhich) {
        return drawables.get(id);
    }

    @Override
    public synchronized void put(AbsDrawable drawable, int id, int fontId, boolean inAsserts, int fromWhich) {
        // A null drawable is ignored, so it never replaces a cached one.
        if (drawable != null) {
            drawables.put(id, drawable);
        }
    }

    @Override
    public AbsDrawable convert(AbsDrawable drawable) {
        return drawable;
    }

    @Override
    public ResData getMatchRes(boolean ratio) {
        return resolveResData(ratio, null, false);
    }

    @Override
    public int getStyleFrom() {
        return 1;
    }
}
