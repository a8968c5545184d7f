/*
 * Search presenter that fetches pictures for the current keyword through IExpDataMgr. It draws the
 * keyword onto picture templates with a DoutuSyntheticPainter. A config value read once at
 * construction decides whether searches use the template variants. A null anchor starts a new
 * search and a non-null one asks for more. Search results come back through a SearchLoadCallback
 * and renderText results through a PainterLoadCallback, and both end in onPicturesLoaded.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.iflytek.inputmethod.common.mvp.load.LoadCallback;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.depend.common.assist.log.collection.CrashHelper;
import com.iflytek.inputmethod.depend.input.chatbg.LoadDataCallback;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.DoutuTemplateInfoDataBean;
import com.iflytek.inputmethod.depend.input.expression.IExpDataMgr;

import java.util.List;

/**
 * Description: 搜索功能实现类
 */
public class SearchPresenterImpl extends ExpressionPresenter implements SearchPresenter {

    /**
     * One callback instance serves every search and load-more call of this presenter.
     */
    private LoadCallback<List<ExpPictureData>> searchCallback = new SearchLoadCallback(this);
    private Context context;
    private final DoutuSyntheticPainter painter;
    private boolean templateEnabled;
    /**
     * Package-private so SearchLoadCallback can read it when building ids; it stays null until
     * setKeyword is called.
     */
    String keyword;

    public SearchPresenterImpl(Context context, IExpDataMgr dataMgr, SearchView view, ExpressionPanelHelper panelHelper) {
        super(dataMgr, view, panelHelper);
        view.setPresenter(this);
        this.context = context;
        // Dividing by 0.95 makes the painted text about 5% larger than getTextSize returns; for
        // example 19 becomes 20.
        painter = new DoutuSyntheticPainter(this.context, DoutuPaintUtils.getCanvasSize(this.context),
                false, DoutuPaintUtils.getTextSize(this.context) / 0.95f);
        // Read only here, so a later config change applies only to presenters created afterwards.
        templateEnabled = BlcConfig.getConfigValue("010195") == 1;
    }

    @Override
    protected void requestPictures(final PictureItem anchor) {
        if (templateEnabled) {
            if (anchor == null) {
                dataMgr.searchPicturesWithTemplate(keyword, searchCallback);
            } else {
                dataMgr.searchMorePicturesWithTemplate(keyword, searchCallback);
            }

        } else {
            if (anchor == null) {
                dataMgr.searchPictures(keyword, searchCallback);
            } else {
                dataMgr.searchMorePictures(keyword, searchCallback);
            }
        }
    }

    @Override
    protected void onPictureDownload(PictureItem item) {
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        ((SearchView) view).setHintText(keyword);
    }

    @Override
    public void renderText(PictureItem pictureItem, Drawable originImage, TextView newTextView) {
        if (painter == null) {
            // A missing painter or image is reported only when crash collection is on. Either way
            // the method returns without painting.
            if (CrashHelper.isCrashCollectOpen()) {
                CrashHelper.throwCatchException(new RuntimeException("mDoutuSyntheticPainter == null"));
            }
            return;
        }
        if (originImage == null) {
            if (CrashHelper.isCrashCollectOpen()) {
                CrashHelper.throwCatchException(new RuntimeException(" drawable == null "));
            }
            return;
        }
        // Template info depends on both keyword and item. PainterLoadCallback passes only a
        // status-2 result back into onPicturesLoaded.
        DoutuTemplateInfoDataBean doutuTemplateInfoDataBean = DoutuPaintUtils.getTemplateInfo(keyword, pictureItem);
        painter.paint(keyword, doutuTemplateInfoDataBean, originImage, new PainterLoadCallback(this), newTextView);
    }

    @Override
    public void renderTextAsync(PictureItem pictureItem, Drawable originImage, TextView newTextView, LoadDataCallback<LoadResult> callback) {
        if (painter == null) {
            if (CrashHelper.isCrashCollectOpen()) {
                CrashHelper.throwCatchException(new RuntimeException("mDoutuSyntheticPainter == null"));
            }
            return;
        }
        if (originImage == null) {
            if (CrashHelper.isCrashCollectOpen()) {
                CrashHelper.throwCatchException(new RuntimeException(" drawable == null "));
            }
            return;
        }
        DoutuTemplateInfoDataBean doutuTemplateInfoDataBean = DoutuPaintUtils.getTemplateInfo(keyword, pictureItem);
        painter.paint(keyword, doutuTemplateInfoDataBean, originImage, callback, newTextView);
    }
}
