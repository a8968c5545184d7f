/*
 * Keeps the list of collected stickers in memory. It is loaded once from collect.json when the
 * helper is built and rewritten whole after each change, and observers are told of each change.
 * Collect and remove requests are posted to a main-looper handler. The add and remove work changes
 * the list and calls observers and callbacks on the thread it runs on. Sending picks the WeChat or
 * QQ share handler by the package of the current editor.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.iflytek.common.lib.image.ImageLoader;
import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.depend.common.emoji.EmojiUtils;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.input.EmojiQQMMHandlerFactory;
import com.iflytek.inputmethod.ImeProxyImpl;
import com.iflytek.inputmethod.common.mvp.observer.DataAddObserver;
import com.iflytek.inputmethod.common.mvp.observer.DataDeleteObserver;
import com.iflytek.inputmethod.depend.input.expression.DoutuCollectCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuCommitResultCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuRemoveCallback;
import com.iflytek.inputmethod.google.R;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sticker panels' service: the collected stickers (copies of their pictures in the app's
 * files, listed newest first in doutu/collect.json there), whose observers hear each one added or
 * deleted (collecting and removing answer later on the main thread, never before the call
 * returns); sending a sticker to the app being typed in (WeChat and QQ take it through their share
 * screens, other editors can't take pictures); and the panels' tips.
 */
public class ExpressionPanelHelper {

    private final Context context;
    private final ImeProxyImpl ime;
    /**
     * Holds both collect.json and the picture copies, each copy named by the MD5 of its sticker's
     * id.
     */
    private final File dir;
    /**
     * Newest first: add inserts at index 0.
     */
    private final List<ExpPictureData> collected = new ArrayList<ExpPictureData>();
    /**
     * Copy-on-write lists let an observer register or unregister while a notification loop is
     * running.
     */
    private final List<DataAddObserver> addObservers = new CopyOnWriteArrayList<DataAddObserver>();
    private final List<DataDeleteObserver> deleteObservers = new CopyOnWriteArrayList<DataDeleteObserver>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ExpressionPanelHelper(Context context, ImeProxyImpl ime) {
        this.context = context;
        this.ime = ime;
        dir = new File(context.getFilesDir(), "doutu");
        // Whatever reading or parsing throws is caught; entries parsed before a bad one stay in
        // the list.
        try {
            JSONArray array = new JSONArray(FileUtils.readStringFromFile(new File(dir, "collect.json")));
            for (int i = 0; i < array.length(); i++) {
                ExpPictureData data = new ExpPictureData();
                data.fromJson(array.getString(i));
                collected.add(data);
            }
        } catch (Exception e) {
            // Nothing collected yet.
        }
    }

    public String getCollectFailedTip() {
        return context.getString(R.string.doutu_collect_failed);
    }

    public String getRemoveFailedTip() {
        return context.getString(R.string.doutu_remove_failed);
    }

    public List<ExpPictureData> getCollectedPictures() {
        // A copy, so callers cannot change the list; the entries themselves are shared.
        return new ArrayList<ExpPictureData>(collected);
    }

    public void addObservers(DataAddObserver addObserver, DataDeleteObserver deleteObserver) {
        // The add and delete observers are kept as a pair, and removeObservers takes out both.
        addObservers.add(addObserver);
        deleteObservers.add(deleteObserver);
    }

    public void removeObservers(DataAddObserver addObserver, DataDeleteObserver deleteObserver) {
        addObservers.remove(addObserver);
        deleteObservers.remove(deleteObserver);
    }

    /** Collects the sticker's original picture; the callback hears the sticker's id. */
    public void collectPicture(final PictureItem item, final DoutuCollectCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // add runs on whatever thread the download listener is called on, not necessarily
                // on the handler.
                ImageLoader.getWrapper().download(context, item.getLinkUrl(), new OnImageDownloadResultListener() {
                    @Override
                    public void onFinish(String url, String filePath) {
                        add(item.getId(), item.getResId(), item.getSource(), filePath, callback);
                    }

                    @Override
                    public void onError(String url) {
                        callback.onCollectFail(item.getId());
                    }
                });
            }
        });
    }

    /** Collects a painted template under its tag, which is the painted sticker's id. */
    public void collectPictureTemplate(final String path, final String tag, final String resId,
                                       final DoutuCollectCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                add(tag, resId, "template", path, callback);
            }
        });
    }

    private void add(String id, String resId, String source, String path, DoutuCollectCallback callback) {
        // An id already collected answers success without copying the picture again.
        for (ExpPictureData data : collected) {
            if (data.mId.equals(id)) {
                callback.onCollectSuccess(id);
                return;
            }
        }
        // Hashing the id gives a file name that is the same on every call for one id.
        File copy = new File(dir, Md5Utils.md5Encode(id));
        // If the copy fails, the list and the file stay as they were.
        if (!FileUtils.copyFile(path, copy.getPath(), true)) {
            callback.onCollectFail(id);
            return;
        }
        ExpPictureData data = new ExpPictureData();
        data.mId = id;
        data.mResId = resId;
        data.mSource = source;
        // Both URLs point at the local copy, so a collected sticker shows and sends without the
        // network.
        data.mPreUrl = copy.getPath();
        data.mLinkUrl = copy.getPath();
        collected.add(0, data);
        // Saved before observers are told, so the file already lists the sticker when they hear of
        // it.
        save();
        for (DataAddObserver observer : addObservers) {
            observer.onAdd(data);
        }
        callback.onCollectSuccess(id);
    }

    public void removePicture(final ExpPictureData picture, final DoutuRemoveCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                remove(picture, callback);
            }
        });
    }

    private void remove(ExpPictureData picture, DoutuRemoveCallback callback) {
        for (ExpPictureData data : collected) {
            if (data.mId.equals(picture.mId)) {
                // The loop returns right after this removal, so the iterator is never advanced
                // over the changed list.
                collected.remove(data);
                // The result of deleting the local copy is not checked.
                new File(data.mPreUrl).delete();
                save();
                for (DataDeleteObserver observer : deleteObservers) {
                    observer.onDelete(Collections.singletonList(data));
                }
                callback.onRemoveSuccess(picture);
                return;
            }
        }
        // No collected sticker had this id.
        callback.onRemoveFail(picture);
    }

    /**
     * Sends the picture at url to the app being typed in, downloading it first when download is
     * set (else url is a file of this device).
     */
    public void commitPicture(String url, boolean download, final DoutuCommitResultCallback callback) {
        if (!download) {
            // A local file is sent straight away on the caller's thread.
            commitFile(url, callback);
            return;
        }
        ImageLoader.getWrapper().download(context, url, new OnImageDownloadResultListener() {
            @Override
            public void onFinish(String url, String filePath) {
                commitFile(filePath, callback);
            }

            @Override
            public void onError(String url) {
                callback.onCommitFail(url);
            }
        });
    }

    private void commitFile(String path, DoutuCommitResultCallback callback) {
        EditorInfo editor = ime.getEditorInfo();
        // With no editor, the package is null; the QQ check compares its string resource against
        // it, so a null package never matches QQ.
        String packageName = editor != null ? editor.packageName : null;
        if (EmojiUtils.isWxPackageName(packageName)) {
            EmojiQQMMHandlerFactory.createMMHandler(null, context).sendImageToQQMM(path);
        } else if (context.getString(PermissionStringResources.setting_qq_package).equals(packageName)) {
            EmojiQQMMHandlerFactory.createQQHanlder(null, context).sendImageToQQMM(path);
        } else {
            callback.onCommitFail(path);
            return;
        }
        // Success means the share handler was called; the outcome of the share itself is not
        // checked here.
        callback.onCommitSuccess();
    }

    private void save() {
        JSONArray array = new JSONArray();
        for (ExpPictureData data : collected) {
            // Each entry is stored as a JSON string inside the array, matching the getString and
            // fromJson reading in the constructor.
            array.put(data.toJson().toString());
        }
        // On failure the list stays as it is in memory.
        FileUtils.writeStringToFile(array.toString(), new File(dir, "collect.json").getPath(), true);
    }
}
