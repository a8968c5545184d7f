/*
 * Sits between callers and an IRemoteDownloadManager. It registers itself as that manager's task
 * observer and forwards download requests, with the save folder and an optional backup URL packed
 * into a DownloadExtraBundle. Callers bind DownloadTaskCallBack objects per task type, and each
 * manager event is routed by the task's type to the listeners those callbacks supply. With no
 * manager set, requests do nothing and queries return null.
 */
package com.iflytek.depend.common.assist.download;

import android.content.Context;
import android.util.SparseArray;

import com.iflytek.depend.assist.services.IRemoteDownloadManager;
import com.iflytek.depend.common.assist.download.constants.DownloadConstants;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes the remote download manager once and passes each event to the callbacks bound to the
 * task's type; the callbacks then run on the main thread.
 */
public class DownloadHelperImpl implements DownloadHelper, OnDownloadTaskListener {

    /**
     * Extras key under which the backup-URL overload stores its second address.
     */
    public static final String EXTRA_BACKUP_URL = "backup_url";

    private IRemoteDownloadManager mManager;
    /**
     * Maps a task type to the callbacks bound for it; a list can stay empty after unbinding and is
     * only cleared by destory.
     */
    private final SparseArray<List<DownloadTaskCallBack>> mCallBacks = new SparseArray<List<DownloadTaskCallBack>>();

    public DownloadHelperImpl(Context context, IRemoteDownloadManager manager) {
        // Registers as observer at once; events that come before any bind find no list and reach
        // no one.
        setIRemoteDownloadManager(manager);
    }

    /**
     * Moves the observation from the manager held so far to this one.
     */
    @Override
    public synchronized void setIRemoteDownloadManager(IRemoteDownloadManager manager) {
        // Passing the manager already held returns early, so this object is never added as an
        // observer twice.
        if (mManager == manager) {
            return;
        }
        if (mManager != null) {
            mManager.removeDownloadTaskObserver(this);
        }
        mManager = manager;
        if (mManager != null) {
            mManager.addDownloadTaskObserver(this);
        }
    }

    @Override
    public void download(int type, String title, String desc, String url, String savePath, int flag) {
        download(type, title, desc, url, savePath, null, flag);
    }

    /**
     * The folder travels with the extras under DownloadConstants.EXTRA_FILE_PATH.
     */
    @Override
    public void download(int type, String title, String desc, String url, String savePath, DownloadExtraBundle extras,
            int flag) {
        if (mManager == null) {
            return;
        }
        // A caller's bundle is written into, not copied, so its EXTRA_FILE_PATH entry is replaced
        // by savePath.
        DownloadExtraBundle bundle = extras != null ? extras : new DownloadExtraBundle();
        bundle.putString(DownloadConstants.EXTRA_FILE_PATH, savePath);
        mManager.startDownload(type, title, title, desc, url, bundle, flag);
    }

    @Override
    public void download(int type, String title, String desc, String url, String savePath, int flag,
            String backupUrl) {
        // The extras always exist here, and the seven-argument overload adds the save path beside
        // the backup URL; with no manager the request is dropped there.
        DownloadExtraBundle extras = new DownloadExtraBundle();
        extras.putString(EXTRA_BACKUP_URL, backupUrl);
        download(type, title, desc, url, savePath, extras, flag);
    }

    @Override
    public synchronized void bindObserver(int type, DownloadTaskCallBack callBack) {
        List<DownloadTaskCallBack> list = mCallBacks.get(type);
        if (list == null) {
            list = new ArrayList<DownloadTaskCallBack>();
            mCallBacks.put(type, list);
        }
        // A callback already bound to this type is not added again, but the same callback may sit
        // under several types.
        if (!list.contains(callBack)) {
            list.add(callBack);
        }
    }

    @Override
    public synchronized void unBindObserver(DownloadTaskCallBack callBack) {
        // Unbinding takes no type, so the callback is removed from every type's list.
        for (int i = 0; i < mCallBacks.size(); i++) {
            mCallBacks.valueAt(i).remove(callBack);
        }
    }

    @Override
    public DownloadObserverInfo getDownloadInfo(String url) {
        return mManager != null ? mManager.getObserverInfoByUrl(url) : null;
    }

    @Override
    public List<DownloadObserverInfo> getDownloadInfo(int type) {
        return mManager != null ? mManager.getObserverInfoByType(type) : null;
    }

    @Override
    public void remove(String url) {
        if (mManager != null) {
            mManager.removeByUrl(url);
        }
    }

    @Override
    public synchronized void hideDownload() {
        if (mManager == null) {
            return;
        }
        // Only types that have had a callback bound are hidden: for each key, every task of that
        // type is marked not visible by its URL.
        for (int i = 0; i < mCallBacks.size(); i++) {
            List<DownloadObserverInfo> infos = mManager.getObserverInfoByType(mCallBacks.keyAt(i));
            for (DownloadObserverInfo info : infos) {
                mManager.changeVisibility(info.getUrl(), false);
            }
        }
    }

    @Override
    public synchronized void destory() {
        // Detaching first stops further events, and clearing then drops every binding, so a
        // manager set later starts with no callbacks.
        setIRemoteDownloadManager(null);
        mCallBacks.clear();
    }

    /**
     * Copies the listeners for info's type under the lock, so the on* methods call them without
     * holding it and a listener may bind or unbind during dispatch; an unbound type gives an empty
     * list.
     */
    private synchronized List<OnDownloadTaskListener> observers(DownloadObserverInfo info) {
        List<OnDownloadTaskListener> observers = new ArrayList<OnDownloadTaskListener>();
        List<DownloadTaskCallBack> list = mCallBacks.get(info.getType());
        if (list != null) {
            for (DownloadTaskCallBack callBack : list) {
                observers.add(callBack.getTaskObserver());
            }
        }
        return observers;
    }

    @Override
    public void onAdded(DownloadObserverInfo info) {
        for (OnDownloadTaskListener observer : observers(info)) {
            observer.onAdded(info);
        }
    }

    @Override
    public void onRemoved(DownloadObserverInfo info) {
        for (OnDownloadTaskListener observer : observers(info)) {
            observer.onRemoved(info);
        }
    }

    @Override
    public void onStatusChanged(DownloadObserverInfo info) {
        for (OnDownloadTaskListener observer : observers(info)) {
            observer.onStatusChanged(info);
        }
    }

    @Override
    public void onProgress(DownloadObserverInfo info) {
        for (OnDownloadTaskListener observer : observers(info)) {
            observer.onProgress(info);
        }
    }
}
