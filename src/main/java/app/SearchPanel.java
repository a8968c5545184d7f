/*
 * Search tab of the doutu panel. It passes the typed keyword to its SearchPresenter, starts
 * loading when the adapter is initialized, and shows the keyword as the tag hint. It also logs
 * picture selections. Tag clicks go to the DoutuPanelCallback, and closing the panel calls the
 * base release.
 */
package app;

import android.content.Context;
import android.view.View;

import com.iflytek.inputmethod.input.view.display.impl.InputView;

public class SearchPanel extends DoutuTagPanel<SearchPresenter> implements SearchView {

    private DoutuLogCollector collector;
    private DoutuPanelCallback helper;

    public SearchPanel(Context context,
            DoutuConfig doutuConfig,
            ItemActionHandler itemActionHandler,
            DoutuLogCollector logCollector,
            PanelController controller,
            DoutuPanelCallback panelHelper,
            InputView inputView,
            boolean isSimilarNewStyle) {
        super(context, doutuConfig, controller, itemActionHandler, inputView, isSimilarNewStyle);
        this.collector = logCollector;
        this.helper = panelHelper;
    }

    @Override
    protected void onTagClick() {
        helper.handleTagClick();
    }

    public void submitKeyword(String text) {
        // The presenter stores the keyword and updates the hint; this call does not itself request
        // pictures.
        presenter.setKeyword(text);
    }

    public void initAdapter() {
        presenter.start();
    }

    public View initView() {
        return contentView;
    }

    @Override
    protected void onItemAction(PictureItem data) {
        if (data != null) {
            // Every non-null item records a selection. The FT36003 log is added only when ratio is
            // neither 1.0 nor 0.0, the same split SearchLoadCallback uses to rebuild ids.
            collector.recordSelection(5, "");
            if (data.ratio != 1.0
                    && data.ratio != 0.0) {
                collector.collectLog("FT36003",
                        "d_class", String.valueOf(9),
                        "d_doutu", String.valueOf(4),
                        "d_id", data.getId(),
                        "d_source", data.getSource());
            }
        }
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void setHintText(String text) {
        // When tagTextView is null the hint is dropped silently.
        if (null != tagTextView) {
            tagTextView.setText(text);
        }
    }

    public void onPanelClose() {
        release();
    }
}
