/*
 * Forwards download events to the plugin detail screen: a task that is added and each later status
 * change both reach its onDownloadStatus, while removals and progress are dropped.
 */
package app;

import com.iflytek.depend.common.assist.download.DownloadTaskCallBack;
import com.iflytek.inputmethod.plugin.view.PluginDetailActivity;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * Hands each plugin download's new state to the plugin detail screen.
 */
public class DownloadCallBack extends DownloadTaskCallBack {

    private final PluginDetailActivity mActivity;

    public DownloadCallBack(PluginDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onAdded(DownloadObserverInfo info) {
        mActivity.onDownloadStatus(info);
    }

    @Override
    public void onRemoved(DownloadObserverInfo info) {
    }

    @Override
    public void onStatusChanged(DownloadObserverInfo info) {
        mActivity.onDownloadStatus(info);
    }

    /**
     * Progress is not forwarded, so the screen is updated only on additions and status changes,
     * not on every block.
     */
    @Override
    public void onProgress(DownloadObserverInfo info) {
    }
}
