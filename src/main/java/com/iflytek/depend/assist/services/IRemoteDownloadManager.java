package com.iflytek.depend.assist.services;

import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;

import java.util.List;

/**
 * Download tasks are keyed by url for restart, stop, resume, remove and visibility, or grouped by
 * the int type given at creation. addTaskNotDownload registers a task the same way as
 * startDownload but leaves it unstarted. Observers are added and removed by instance, so
 * removeDownloadTaskObserver needs the same listener object that was added. Unlike
 * DownloadInterface, extras come as a DownloadExtraBundle rather than a Bundle, and onStartInput
 * lets the manager react when the input method starts.
 */
public interface IRemoteDownloadManager
{
    /**
     * 下载任务
     *
     * @param type
     * @param title
     * @param notificationTitle
     * @param desc
     * @param url
     * @param bundle
     * @param rate 下载包限频率
     */
    public void startDownload(int type, String title, String notificationTitle, String desc, String url, DownloadExtraBundle bundle,
            int rate);

    /**
     * add下载任务，但不下载
     *
     * @param type
     * @param title
     * @param notificationTitle
     * @param desc
     * @param url
     */
    public void addTaskNotDownload(int type, String title, String notificationTitle, String desc, String url, DownloadExtraBundle bundle,
            int rate);

    /**
     * 重新下载任务
     *
     * @param url
     */
    public void restart(String url);

    /**
     * 重启所有下载任务
     */
    public void restartAll();

    /**
     * 停止任务下载
     *
     * @param url
     */
    public void stop(String url);

    /**
     * 停止所有下载
     */
    public void stopAll();

    /**
     * 恢复任务下载
     *
     * @param url
     */
    public void resume(String url);

    /**
     * 恢复所有下载任务
     */
    public void resumeAll();

    /**
     * 移除所有下载任务
     */
    public void removeAll();

    /**
     * 移除对应类型的下载任务
     *
     * @param type
     */
    public void removeByType(int type);

    /**
     * 移除下载任务
     */
    public void removeByUrl(String url);

    /**
     * 按照url获取下载任务信息
     *
     * @param url
     * @return
     */
    public DownloadObserverInfo getObserverInfoByUrl(String url);

    /**
     * 按照类型获取下载任务信息
     *
     * @param type
     * @return
     */
    public List<DownloadObserverInfo> getObserverInfoByType(int type);

    /**
     * 修改所有下载任务是否可见
     *
     * @param isVisible
     */
    public void changeAllVisibility(boolean isVisible);

    /**
     * 修改下载任务是否可见
     *
     * @param url
     * @param isVisible
     */
    public void changeVisibility(String url, boolean isVisible);

    /**
     * 添加下载任务观察者
     *
     * @param observer
     */
    public void addDownloadTaskObserver(OnDownloadTaskListener observer);

    /**
     * 移除下载任务观察者
     *
     * @param observer
     */
    public void removeDownloadTaskObserver(OnDownloadTaskListener observer);

    /**
     * 获取所有下载任务信息
     *
     * @return
     */
    public List<DownloadObserverInfo> getAllObserverInfos();

    /**
     * 输入法启动时的回调方法
     *
     * @param info
     */
    public void onStartInput(EditorInfo info);
}
