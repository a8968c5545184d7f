package app;

import android.inputmethodservice.InputMethodService;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.ImeProxyImpl;
import com.iflytek.inputmethod.depend.input.expression.IExpDataMgr;
import com.iflytek.inputmethod.google.R;
import com.iflytek.inputmethod.input.view.display.impl.InputView;

import java.util.Collections;

/**
 * The sticker panels of the input method. Opening shows, as the input view, the hot stickers (the
 * shop panel) with the collected stickers below them; a keyword shows its stickers (a search
 * panel) in place of the shop; closing releases the panels. The state is 2 while the panels are
 * open, 0 once closed.
 */
public class PanelController implements PanelStateSource, DoutuPanelCallback {

    private final InputMethodService service;
    private final DoutuConfig config;
    private final DoutuLogCollector collector = new DoutuLogCollector();
    private final InputView inputView;
    private final FrameLayout panelFrame;
    private final ItemActionHandler actionHandler;
    private final IExpDataMgr dataMgr;
    private final ExpressionPanelHelper panelHelper;
    final CollectPictureAdapter collectAdapter;
    ShopPanel shopPanel;
    SearchPanel searchPanel;
    private String keyword;
    private int state;

    public PanelController(InputMethodService service, ImeProxyImpl ime) {
        this.service = service;
        config = new DoutuConfig(service, true);
        inputView = new InputView(service);
        View panel = LayoutInflater.from(service).inflate(R.layout.doutu_panel_layout, null);
        inputView.setPanel(panel);
        panelFrame = (FrameLayout) panel.findViewById(R.id.doutu_panel_frame);
        actionHandler = new ItemActionHandler(service, (ImageView) panel.findViewById(R.id.doutu_preview));
        dataMgr = new ExpDataMgr(service);
        panelHelper = new ExpressionPanelHelper(service, ime);
        collectAdapter = new CollectPictureAdapter(service, config);
        GridView collectGrid = (GridView) panel.findViewById(R.id.doutu_collect_grid);
        ListViewUtils.init(collectGrid);
        collectGrid.setAdapter(collectAdapter);
    }

    public InputView getInputView() {
        return inputView;
    }

    /** Shows the panels; the shop panel is made and loads its first page on the first opening. */
    public void open() {
        state = 2;
        service.setInputView(inputView);
        refreshCollected();
        if (shopPanel == null) {
            shopPanel = new ShopPanel(service, config, actionHandler, collector, this, this);
            new ShopPresenterImpl(dataMgr, shopPanel, panelHelper);
            show(shopPanel.initView());
            shopPanel.initAdapter();
        } else {
            collector.notifyStateChanged();
        }
    }

    /** Shows the stickers found by keyword in place of the shop. */
    public void search(String keyword) {
        closeSearch();
        this.keyword = keyword;
        searchPanel = new SearchPanel(service, config, actionHandler, collector, this, this, inputView, true);
        new SearchPresenterImpl(service, dataMgr, searchPanel, panelHelper);
        searchPanel.submitKeyword(keyword);
        show(searchPanel.initView());
        searchPanel.initAdapter();
    }

    /** Closes the search; the shop shows again. */
    public void closeSearch() {
        if (searchPanel != null) {
            searchPanel.onPanelClose();
            searchPanel = null;
            if (shopPanel != null) {
                show(shopPanel.initView());
            }
        }
    }

    public void close() {
        closeSearch();
        if (shopPanel != null) {
            shopPanel.onPanelClose();
            shopPanel = null;
        }
        state = 0;
    }

    /** The panel's content goes under the preview, the frame's last child. */
    private void show(View content) {
        if (panelFrame.getChildCount() > 1) {
            panelFrame.removeViewAt(0);
        }
        panelFrame.addView(content, 0);
    }

    /** The collected stickers, newest first, then the way to the shop. */
    private void refreshCollected() {
        ExpPictureData shop = new ExpPictureData();
        shop.mId = "doutu_add";
        collectAdapter.pictures.clear();
        collectAdapter.addPictures(panelHelper.getCollectedPictures());
        collectAdapter.addPictures(Collections.singletonList(shop));
    }

    @Override
    public int state() {
        return state;
    }

    /** A tap on the search panel's tag bar searches its tag anew. */
    @Override
    public void handleTagClick() {
        search(keyword);
    }

    public void onPictureCollected() {
        refreshCollected();
    }

    public void onPictureRemoved() {
        refreshCollected();
    }
}
