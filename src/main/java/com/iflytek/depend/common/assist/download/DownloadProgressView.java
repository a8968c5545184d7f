/*
 * Wraps an inflated progress layout, with a bar and a number label, behind a View-like API.
 * Setters write to the inner ProgressBar once it exists and otherwise cache the value in a field.
 * Changes to progress or max post a message to a ProgressUpdateHandler bound to this view.
 */
package com.iflytek.depend.common.assist.download;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ProgressUpdateHandler;
import app.IdResources;
import app.LayoutResources;

import com.iflytek.depend.dependency.util.ResourceLogUtil;

/**
 * 下载进度条。
 */
public class DownloadProgressView extends View {
    private Handler mViewUpdateHandler;

    /**
     * The inflated layout; callers obtain it through getView, because this view itself draws
     * nothing.
     */
    private View mView;
    public ProgressBar mProgress;
    public TextView mProgressNumber;

    /**
     * Cached values. They are applied to the bar during init and returned by the getters when no
     * bar exists.
     */
    private int mMax;
    private int mProgressVal;
    private Drawable mProgressDrawable;
    private Drawable mIndeterminateDrawable;
    private boolean mIndeterminate;

    public DownloadProgressView(Context context) {
        super(context);
        init();
    }

    public void init() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        mViewUpdateHandler = new ProgressUpdateHandler(this);

        try {
            // Inflates with no parent, so the caller decides where the layout is attached.
            mView = mInflater.inflate(LayoutResources.download_dialog_progress, null);
            mProgress = (ProgressBar) mView.findViewById(IdResources.download_progress);
            mProgressNumber = (TextView) mView.findViewById(IdResources.progress_number);
        } catch (Exception e) {

            // 资源加载失败时带上当前的资源路径信息
            throw new RuntimeException(ResourceLogUtil.obtainCurrentAssetPaths(getContext().getAssets()));
        }

        // Clears the bar before any cached values are applied.
        mProgress.setProgress(0);
        mProgress.setMax(0);

        // Only non-default cached values are applied. When init runs from the constructor, every
        // field still holds its default.
        if (mMax > 0) {
            setMax(mMax);
        }
        if (mProgressVal > 0) {
            setProgress(mProgressVal);
        }
        if (mProgressDrawable != null) {
            setProgressDrawable(mProgressDrawable);
        }
        if (mIndeterminateDrawable != null) {
            setIndeterminateDrawable(mIndeterminateDrawable);
        }
        setIndeterminate(mIndeterminate);

        // Posts one update even when nothing was applied, so the handler sees the initial state.
        onProgressChanged();
    }

    public View getView() {
        return mView;
    }

    public int getProgress() {
        return mProgress != null ? mProgress.getProgress() : mProgressVal;
    }

    public void setProgress(int progress) {
        mProgressVal = progress;
        mProgress.setProgress(progress);
        onProgressChanged();
    }

    public int getMax() {
        return mProgress != null ? mProgress.getMax() : mMax;
    }

    public void setMax(int max) {
        mMax = max;
        if (mProgress != null) {
            mProgress.setMax(max);
            onProgressChanged();
        } else {
            mMax = max;
        }
    }

    public void setProgressDrawable(Drawable d) {
        if (mProgress != null) {
            mProgress.setProgressDrawable(d);
        } else {
            mProgressDrawable = d;
        }
    }

    public void setIndeterminateDrawable(Drawable d) {
        if (mProgress != null) {
            mProgress.setIndeterminateDrawable(d);
        } else {
            mIndeterminateDrawable = d;
        }
    }

    public boolean isIndeterminate() {
        return mProgress != null ? mProgress.isIndeterminate() : mIndeterminate;
    }

    public void setIndeterminate(boolean indeterminate) {
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        } else {
            mIndeterminate = indeterminate;
        }
    }

    private void onProgressChanged() {
        // Sends message 0 only when none is pending, so at most one queued message 0 covers any
        // number of changes in a row.
        if ((mViewUpdateHandler != null) && (!mViewUpdateHandler.hasMessages(0))) {
            mViewUpdateHandler.sendEmptyMessage(0);
        }
    }
}
