package app;

import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.DoutuCollectCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuRemoveCallback;
import com.iflytek.inputmethod.depend.input.expression.IExpDataMgr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the sticker panels' presenters. Pages of stickers come from the data manager, through a
 * handler on the main thread, to the view; the collected stickers, collecting, removing and
 * sending go through the panel helper (the doutu service), whose results come back to the view
 * through the dispatchers and observers here.
 */
public abstract class ExpressionPresenter implements DoutuPresenter, DoutuLoadPresenter {

    final IExpDataMgr dataMgr;
    final DoutuView view;
    final ExpressionPanelHelper tips;
    final ExpressionPanelHelper doutuService;
    final Map<String, DoutuCollectCallback> collectCallbacks = new HashMap<String, DoutuCollectCallback>();
    final Map<ExpPictureData, DoutuRemoveCallback> removeCallbacks = new HashMap<ExpPictureData, DoutuRemoveCallback>();
    final DoutuCollectCallback templateCollectCallback = new CollectCallbackDispatcher(this);
    private final DoutuRemoveCallback removeCallback = new RemoveCallbackDispatcher(this);
    private final CommitResultHandler commitCallback = new CommitResultHandler(this);
    private final PictureAddObserver addObserver = new PictureAddObserver(this);
    private final ExpDeleteObserver deleteObserver = new ExpDeleteObserver(this);
    private final DoutuMessageHandler handler = new DoutuMessageHandler(this);
    /** The stickers shown, by id. */
    private final Map<String, PictureItem> items = new HashMap<String, PictureItem>();
    private long requestId;
    private boolean downloading;

    public ExpressionPresenter(IExpDataMgr dataMgr, DoutuView view, ExpressionPanelHelper panelHelper) {
        this.dataMgr = dataMgr;
        this.view = view;
        this.tips = panelHelper;
        this.doutuService = panelHelper;
    }

    /** Asks for the page after anchor, or the first page for null. */
    protected abstract void requestPictures(PictureItem anchor);

    /** A sticker shown was downloaded to be sent. */
    protected abstract void onPictureDownload(PictureItem item);

    @Override
    public void start() {
        view.showPictures(doutuService.getCollectedPictures());
        doutuService.addObservers(addObserver, deleteObserver);
        refresh();
    }

    @Override
    public void refresh() {
        send(1, null);
        requestPictures(null);
    }

    /** Binding the last sticker shown asks for the next page. */
    @Override
    public void removePictureItem(PictureItem picture) {
        send(2, picture);
        requestPictures(picture);
    }

    public void onPicturesLoaded(List<PictureItem> pictures, boolean repeat) {
        send(0, pictures);
    }

    public void onLoadFailed() {
        send(5, null);
    }

    private void send(int what, Object payload) {
        MessagePayload message = new MessagePayload();
        message.requestId = ++requestId;
        message.payload = payload;
        handler.obtainMessage(what, message).sendToTarget();
    }

    /** An empty first page shows the empty tip; an empty later page is the end. */
    @Override
    public void handleResult(long requestId, Object payload) {
        List<PictureItem> pictures = (List<PictureItem>) payload;
        if (pictures == null || pictures.isEmpty()) {
            if (items.isEmpty()) {
                view.showLoading();
            }
            return;
        }
        for (PictureItem item : pictures) {
            items.put(item.getId(), item);
        }
        view.showDataView(pictures);
    }

    @Override
    public void handleStart(long requestId) {
        if (items.isEmpty()) {
            view.showLoadWaitView();
        }
    }

    @Override
    public void handleStart(long requestId, Object payload) {
        handleStart(requestId);
    }

    @Override
    public void handleUpdate(long requestId) {
        view.hideLoadView();
    }

    @Override
    public void handleUpdate(long requestId, Object payload) {
        handleResult(requestId, payload);
    }

    /** A failed first page shows the error view, which reloads on a tap. */
    @Override
    public void handleFinish(long requestId) {
        if (items.isEmpty()) {
            view.showLoadErrorView(null);
        }
    }

    @Override
    public void handleFinish(long requestId, Object payload) {
        handleResult(requestId, payload);
    }

    @Override
    public void collectPicture(PictureItem item, DoutuCollectCallback callback) {
        collectCallbacks.put(item.getId(), callback);
        doutuService.collectPicture(item, templateCollectCallback);
    }

    /** A template is collected as painted with its text. */
    @Override
    public void collectPictureWithView(PictureItem item, DoutuCollectCallback callback, ImageView imageView, TextView textView) {
        collectCallbacks.put(item.getId(), callback);
        renderTextAsync(item, imageView.getDrawable(), textView, new CollectTemplateCallback(this, item.getId(), item));
    }

    @Override
    public void removePicture(ExpPictureData picture, DoutuRemoveCallback callback) {
        removeCallbacks.put(picture, callback);
        doutuService.removePicture(picture, removeCallback);
    }

    @Override
    public void reportEvent(String url, String id, String resId) {
        PictureItem item = items.get(id);
        if (downloading && item != null) {
            onPictureDownload(item);
        }
    }

    @Override
    public void setLoadingState(String url, boolean isLoading) {
        downloading = isLoading;
        doutuService.commitPicture(url, isLoading, commitCallback);
    }

    void onPictureAdded(ExpPictureData data) {
        view.addPicture(data);
    }

    void onPicturesDeleted(List<ExpPictureData> datas) {
        for (ExpPictureData data : datas) {
            view.removePicture(data);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        doutuService.removeObservers(addObserver, deleteObserver);
        collectCallbacks.clear();
        removeCallbacks.clear();
    }
}
