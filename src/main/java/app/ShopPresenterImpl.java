/*
 * Shop presenter that pages network pictures through IExpDataMgr, using the anchor item's resource
 * id as the paging key. It reports downloaded items back to the data manager. Both text-rendering
 * methods do nothing here.
 */
package app;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.iflytek.inputmethod.common.mvp.load.LoadCallback;
import com.iflytek.inputmethod.depend.input.chatbg.LoadDataCallback;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.IExpDataMgr;

import java.util.List;

/**
 * Description: 商城功能实现类
 */
public class ShopPresenterImpl extends ExpressionPresenter implements ShopPresenter {

    private LoadCallback<List<ExpPictureData>> callback = new ShopLoadCallback(this);

    public ShopPresenterImpl(IExpDataMgr dataMgr, ShopView view, ExpressionPanelHelper panelHelper) {
        super(dataMgr, view, panelHelper);
        view.setPresenter(this);
    }

    @Override
    protected void requestPictures(PictureItem anchor) {
        // A null anchor passes a null key; otherwise the anchor's resource id is the key.
        String key = anchor == null ? null : anchor.getResId();
        dataMgr.loadNetPictures(key, callback);
    }

    @Override
    protected void onPictureDownload(PictureItem item) {
        // Expects the item to wrap an ExpPictureData, as ShopLoadCallback builds every shop item.
        dataMgr.onDoutuShopPictureState((ExpPictureData) item.getData(), "download");
    }

    @Override
    public void renderText(PictureItem item, Drawable drawable, TextView newTextView) {

    }

    @Override
    public void renderTextAsync(PictureItem item, Drawable drawable, TextView newTextView, LoadDataCallback<LoadResult> callback) {

    }

    @Override
    public void release() {
        // The base release runs first, then the data manager handles its shop data.
        super.release();
        dataMgr.processDoutuShopDataWhenEnd();
    }
}
