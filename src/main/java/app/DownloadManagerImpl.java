/*
 * Keeps download tasks in a map by url and drives them through their states. The remote side's
 * calls create, start, stop, resume or remove tasks by url, by type or all at once. Each
 * DownloadRunner runs its transfer on a worker thread and reports back through onStatusChanged and
 * onProgress, which pass a fresh DownloadObserverInfo snapshot to the listener. The map is guarded
 * by its own lock, and listeners are called outside it. The status stored on a task decides what
 * later download, stop, resume and onStartInput calls do with it.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.depend.assist.services.IDownloadManager;
import com.iflytek.depend.common.assist.download.DownloadUtils;
import com.iflytek.depend.common.assist.download.ImeInstallListener;
import com.iflytek.depend.common.assist.download.PluginInstallListener;
import com.iflytek.depend.common.assist.download.constants.DownloadConstants;
import com.iflytek.depend.common.assist.download.constants.DownloadFlag;
import com.iflytek.depend.common.assist.download.constants.ImeDownloadConstants;
import com.iflytek.depend.common.assist.download.entity.DownloadStatus;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The assist bundle's download engine. Tasks are keyed by url; each runs as a DownloadRunner and
 * its events go to the one listener set (the remote side). A task that may only use Wi-Fi waits
 * while there is none, until the input method starts on Wi-Fi. A finished update of the input
 * method itself (type 17) is handed to the ImeInstallListener; a finished plugin (type 14) goes to
 * the PluginInstallListener registered in the bundle framework, and is reported installing and
 * then installed, with the installer's result as its error code.
 */
public class DownloadManagerImpl implements IDownloadManager {

    private final Context mContext;
    /**
     * LinkedHashMap keeps tasks in the order they were added, so bulk calls and info lists walk
     * them in that order; every access holds the map's lock.
     */
    private final Map<String, DownloadRunner> mTasks = new LinkedHashMap<String, DownloadRunner>();
    /**
     * Read once into a local before each use, so a listener cleared from another thread between
     * the null check and the call is not dereferenced as null.
     */
    private volatile OnDownloadTaskListener mListener;
    private volatile ImeInstallListener mImeInstallListener;

    public DownloadManagerImpl(Context context) {
        mContext = context;
    }

    /**
     * The file goes into the folder under DownloadConstants.EXTRA_FILE_PATH of the extras, else
     * into DownloadUtils.getDownloadPath(). A url that has a task already resumes it; a finished
     * one whose file is still there reports that it is finished.
     */
    @Override
    public void download(int type, String title, String notificationTitle, String desc, String url, Bundle extras,
            int rate) {
        // For a url that has a task already, add returns that task unchanged, so this call's type,
        // extras and rate are not applied to it.
        DownloadRunner task = add(type, url, extras, rate);
        if (task == null) {
            return;
        }
        // A finished task whose file still exists is only reported again, not fetched; if the file
        // was deleted it falls through and is downloaded anew.
        if (task.isFinished() && new File(task.getSavePath()).exists()) {
            notifyStatus(task);
        } else if (waitsForWifi(task)) {
            onStatusChanged(task, DownloadStatus.WAITING);
        } else {
            // A finished task here has lost its file, so reset clears its finished mark and sizes;
            // an unfinished one keeps its bytes so a range request can continue it.
            if (task.isFinished()) {
                task.reset();
            }
            task.start();
        }
    }

    @Override
    public void addTaskNotDownload(int type, String title, String notificationTitle, String desc, String url,
            Bundle extras, int flag) {
        DownloadRunner task = add(type, url, extras, flag);
        // Only a task still PENDING and not running is marked STOPPED, so a fresh entry shows as
        // paused; a task that runs or has another state is left alone.
        if (task != null && task.getStatus() == DownloadStatus.PENDING && !task.isActive()) {
            onStatusChanged(task, DownloadStatus.STOPPED);
        }
    }

    private DownloadRunner add(int type, String url, Bundle extras, int flag) {
        if (url == null) {
            return null;
        }
        DownloadRunner task;
        // Lookup and insert happen under one lock, so two calls with the same url cannot both
        // create a task.
        synchronized (mTasks) {
            task = mTasks.get(url);
            if (task != null) {
                return task;
            }
            String dir = extras != null ? extras.getString(DownloadConstants.EXTRA_FILE_PATH) : null;
            task = new DownloadRunner(this, type, url, dir != null ? dir : DownloadUtils.getDownloadPath(), extras, flag);
            task.setStatus(DownloadStatus.PENDING);
            mTasks.put(url, task);
        }
        // The listener is told outside the lock and only about a task created here; an existing
        // task that is returned is not announced again.
        OnDownloadTaskListener listener = mListener;
        if (listener != null) {
            listener.onAdded(new DownloadObserverInfo(task));
        }
        return task;
    }

    private DownloadRunner get(String url) {
        synchronized (mTasks) {
            return mTasks.get(url);
        }
    }

    /**
     * Copies the tasks under the lock, so callers loop without holding it and removals made inside
     * the loop cannot break the iteration.
     */
    private List<DownloadRunner> all() {
        synchronized (mTasks) {
            return new ArrayList<DownloadRunner>(mTasks.values());
        }
    }

    /**
     * Called from the runners' worker threads as well as from this class; the status is stored
     * before the listener is notified so the snapshot carries it.
     */
    void onStatusChanged(DownloadRunner task, int status) {
        task.setStatus(status);
        notifyStatus(task);
        ImeInstallListener installListener = mImeInstallListener;
        if (status == DownloadStatus.FINISHED && task.getType() == ImeDownloadConstants.TYPE_VERSIONUPDATE
                && installListener != null) {
            installListener.onImeDownloaded(new DownloadObserverInfo(task));
        }
        // The plugin installer is looked up on each finish; without one the task stays FINISHED.
        // With one, the install runs on the calling thread between INSTALLING and INSTALLED, and
        // the error code is stored before INSTALLED is sent. The nested calls stop there because
        // neither state is FINISHED.
        if (status == DownloadStatus.FINISHED && task.getType() == ImeDownloadConstants.TYPE_PLUGIN) {
            Object installer = FIGI.getBundleContext().getService(PluginInstallListener.class.getName());
            if (installer != null) {
                onStatusChanged(task, DownloadStatus.INSTALLING);
                task.setErrorCode(((PluginInstallListener) installer).onPluginDownloaded(new DownloadObserverInfo(task)));
                onStatusChanged(task, DownloadStatus.INSTALLED);
            }
        }
    }

    private void notifyStatus(DownloadRunner task) {
        OnDownloadTaskListener listener = mListener;
        if (listener != null) {
            listener.onStatusChanged(new DownloadObserverInfo(task));
        }
    }

    void onProgress(DownloadRunner task) {
        OnDownloadTaskListener listener = mListener;
        if (listener != null) {
            listener.onProgress(new DownloadObserverInfo(task));
        }
    }

    /**
     * Whether the task may download on Wi-Fi only and there is no Wi-Fi now.
     */
    private boolean waitsForWifi(DownloadRunner task) {
        return DownloadFlag.isOnlySupportWifi(task.getFlag()) && !NetworkUtils.isWifiNetworkType(mContext);
    }

    @Override
    public void restartAll() {
        for (DownloadRunner task : all()) {
            restartByUrl(task.getUrl());
        }
    }

    @Override
    public void restartByUrl(String url) {
        DownloadRunner task = get(url);
        // A running task is left alone; an idle one is reset, which deletes its file, so a restart
        // always downloads from the first byte.
        if (task != null && !task.isActive()) {
            task.reset();
            if (waitsForWifi(task)) {
                onStatusChanged(task, DownloadStatus.WAITING);
            } else {
                task.start();
            }
        }
    }

    @Override
    public void stopAll() {
        for (DownloadRunner task : all()) {
            stopByUrl(task.getUrl());
        }
    }

    /**
     * A running task stops at its next block; one that waits stops at once.
     */
    @Override
    public void stopByUrl(String url) {
        DownloadRunner task = get(url);
        if (task == null) {
            return;
        }
        task.requestStop();
        // Only WAITING is switched here; a PENDING task that has not begun keeps its status and
        // carries the flag until start() clears it.
        if (task.getStatus() == DownloadStatus.WAITING) {
            onStatusChanged(task, DownloadStatus.STOPPED);
        }
    }

    @Override
    public void resumeAll() {
        for (DownloadRunner task : all()) {
            resumeByUrl(task.getUrl());
        }
    }

    @Override
    public void resumeByUrl(String url) {
        DownloadRunner task = get(url);
        // Finished tasks are skipped. An active task goes to start(), which withdraws a stop that
        // was asked for but not yet acted on; the Wi-Fi check applies only to an idle task, so a
        // running transfer goes on off Wi-Fi.
        if (task != null && !task.isFinished()) {
            if (!task.isActive() && waitsForWifi(task)) {
                onStatusChanged(task, DownloadStatus.WAITING);
            } else {
                task.start();
            }
        }
    }

    @Override
    public void removeAll() {
        for (DownloadRunner task : all()) {
            removeByUrl(task.getUrl());
        }
    }

    @Override
    public void removeByType(int type) {
        for (DownloadRunner task : all()) {
            if (task.getType() == type) {
                removeByUrl(task.getUrl());
            }
        }
    }

    /**
     * Stops the task and forgets it; the file of an unfinished task is deleted.
     */
    @Override
    public void removeByUrl(String url) {
        DownloadRunner task;
        synchronized (mTasks) {
            // The task is taken out of the map before it is stopped, so lookups by this url miss
            // it even while its worker is still winding down.
            task = mTasks.remove(url);
        }
        if (task == null) {
            return;
        }
        task.requestStop();
        // A finished task's file stays on disk; only an unfinished task's partial file is deleted.
        if (!task.isFinished()) {
            new File(task.getSavePath()).delete();
        }
        OnDownloadTaskListener listener = mListener;
        if (listener != null) {
            listener.onRemoved(new DownloadObserverInfo(task));
        }
    }

    @Override
    public DownloadObserverInfo getDownloadInfoByUrl(String url) {
        DownloadRunner task = get(url);
        // Each call builds a new snapshot from the task's current fields; the result is null when
        // the url has no task.
        return task != null ? new DownloadObserverInfo(task) : null;
    }

    @Override
    public List<DownloadObserverInfo> getDownloadInfoByType(int type) {
        // Tasks of the type come in insertion order; the list is empty, never null, when none
        // match.
        List<DownloadObserverInfo> infos = new ArrayList<DownloadObserverInfo>();
        for (DownloadRunner task : all()) {
            if (task.getType() == type) {
                infos.add(new DownloadObserverInfo(task));
            }
        }
        return infos;
    }

    @Override
    public List<DownloadObserverInfo> getAllDownloadInfos() {
        List<DownloadObserverInfo> infos = new ArrayList<DownloadObserverInfo>();
        for (DownloadRunner task : all()) {
            infos.add(new DownloadObserverInfo(task));
        }
        return infos;
    }

    @Override
    public void changeAllVisibility(boolean isVisible) {
        // Sets or clears the visibility bit on each task's flag; the listener is not told of the
        // change.
        for (DownloadRunner task : all()) {
            task.setVisible(isVisible);
        }
    }

    @Override
    public void changeVisibilityByUrl(String url, boolean isVisible) {
        DownloadRunner task = get(url);
        if (task != null) {
            task.setVisible(isVisible);
        }
    }

    @Override
    public void setDownloadListener(OnDownloadTaskListener listener) {
        // There is one listener at a time: a new one replaces the old, and null silences all
        // events.
        mListener = listener;
    }

    @Override
    public void setImeInstallCallback(ImeInstallListener callback) {
        mImeInstallListener = callback;
    }

    /**
     * Starts the tasks that wait for Wi-Fi once there is Wi-Fi.
     */
    @Override
    public void onStartInput(EditorInfo info) {
        if (!NetworkUtils.isWifiNetworkType(mContext)) {
            return;
        }
        for (DownloadRunner task : all()) {
            // Only WAITING tasks are started here; STOPPED or ERROR tasks stay as they are.
            if (task.getStatus() == DownloadStatus.WAITING) {
                task.start();
            }
        }
    }
}
