/*
 * Adapts IDownloadManager to IRemoteDownloadManager in both directions. Caller requests are
 * forwarded, mostly to differently named engine methods such as stopByUrl or
 * getDownloadInfoByType. The engine's task events come back through this object, which registers
 * itself as the engine's listener and passes each event on to its observer list. That list is the
 * only state kept here; download state stays in the engine.
 */
package app;

import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.assist.services.IDownloadManager;
import com.iflytek.depend.assist.services.IRemoteDownloadManager;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The download manager as the other parts of the program reach it (AssistProcessService's
 * getDownloadHelper): each call goes to the engine, and the engine's events go to every observer
 * added.
 */
public class RemoteDownloadManagerImpl implements IRemoteDownloadManager, OnDownloadTaskListener {

    private final IDownloadManager mManager;
    /**
     * Copy-on-write, so the four on* loops iterate a snapshot: an observer that adds or removes
     * observers during a callback causes no ConcurrentModificationException, and the change takes
     * effect from the next event. The field initializer runs before the constructor body, so an
     * event arriving right after setDownloadListener finds an empty list, not null.
     */
    private final List<OnDownloadTaskListener> mObservers = new CopyOnWriteArrayList<OnDownloadTaskListener>();

    public RemoteDownloadManagerImpl(IDownloadManager manager) {
        mManager = manager;
        mManager.setDownloadListener(this);
    }

    @Override
    public void startDownload(int type, String title, String notificationTitle, String desc, String url,
            DownloadExtraBundle bundle, int rate) {
        // The DownloadExtraBundle wrapper is unwrapped to its Bundle, and a null wrapper goes on
        // as a null bundle instead of failing.
        mManager.download(type, title, notificationTitle, desc, url, bundle != null ? bundle.getBundle() : null, rate);
    }

    @Override
    public void addTaskNotDownload(int type, String title, String notificationTitle, String desc, String url,
            DownloadExtraBundle bundle, int rate) {
        mManager.addTaskNotDownload(type, title, notificationTitle, desc, url,
                bundle != null ? bundle.getBundle() : null, rate);
    }

    @Override
    public void restart(String url) {
        mManager.restartByUrl(url);
    }

    @Override
    public void restartAll() {
        mManager.restartAll();
    }

    @Override
    public void stop(String url) {
        mManager.stopByUrl(url);
    }

    @Override
    public void stopAll() {
        mManager.stopAll();
    }

    @Override
    public void resume(String url) {
        mManager.resumeByUrl(url);
    }

    @Override
    public void resumeAll() {
        mManager.resumeAll();
    }

    @Override
    public void removeAll() {
        mManager.removeAll();
    }

    @Override
    public void removeByType(int type) {
        mManager.removeByType(type);
    }

    @Override
    public void removeByUrl(String url) {
        mManager.removeByUrl(url);
    }

    /**
     * Returns the engine's object for the URL as it is, with no null check.
     */
    @Override
    public DownloadObserverInfo getObserverInfoByUrl(String url) {
        return mManager.getDownloadInfoByUrl(url);
    }

    @Override
    public List<DownloadObserverInfo> getObserverInfoByType(int type) {
        return mManager.getDownloadInfoByType(type);
    }

    @Override
    public void changeAllVisibility(boolean isVisible) {
        mManager.changeAllVisibility(isVisible);
    }

    @Override
    public void changeVisibility(String url, boolean isVisible) {
        mManager.changeVisibilityByUrl(url, isVisible);
    }

    @Override
    public void addDownloadTaskObserver(OnDownloadTaskListener observer) {
        // Null, and an observer already present by equals, are ignored, so each observer gets each
        // event once.
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    @Override
    public void removeDownloadTaskObserver(OnDownloadTaskListener observer) {
        // Removing null or an observer that was never added leaves the list unchanged.
        mObservers.remove(observer);
    }

    @Override
    public List<DownloadObserverInfo> getAllObserverInfos() {
        return mManager.getAllDownloadInfos();
    }

    @Override
    public void onStartInput(EditorInfo info) {
        mManager.onStartInput(info);
    }

    @Override
    public void onAdded(DownloadObserverInfo info) {
        // Observers are called in the order they were added, on the thread that called onAdded.
        for (OnDownloadTaskListener observer : mObservers) {
            observer.onAdded(info);
        }
    }

    @Override
    public void onRemoved(DownloadObserverInfo info) {
        for (OnDownloadTaskListener observer : mObservers) {
            observer.onRemoved(info);
        }
    }

    @Override
    public void onStatusChanged(DownloadObserverInfo info) {
        for (OnDownloadTaskListener observer : mObservers) {
            observer.onStatusChanged(info);
        }
    }

    @Override
    public void onProgress(DownloadObserverInfo info) {
        for (OnDownloadTaskListener observer : mObservers) {
            observer.onProgress(info);
        }
    }
}
