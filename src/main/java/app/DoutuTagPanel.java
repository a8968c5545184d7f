/*
 * Secondary panel that shows tagged expression pictures in a list view, built from an inflated
 * layout whose tag bar takes the candidate view's height. The presenter drives it through the view
 * methods: lists go to addItems, and single-picture add and remove calls go to the adapter, which
 * is built lazily with the touch listener attached. Helper listeners hold this panel and check its
 * released flag, which release sets before releasing the presenter. Subclasses supply refreshData
 * and onItemAction, and may override onTagClick.
 */
package app;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.depend.common.view.widget.constants.KeyState;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.emoticon.DoutuTouchListener;
import com.iflytek.inputmethod.input.view.display.impl.InputView;

import java.util.HashSet;
import java.util.List;

/**
 * 表情标签二级面板。
 */
public abstract class DoutuTagPanel<U extends DoutuPresenter> extends BaseDoutuPanel<U> implements DoutuView<U> {

    /**
     * Handles clicks, long presses and hovers on list items; it is attached to the list only once
     * initAdapter runs.
     */
    private DoutuTouchListener<PictureItem> touchListener = new ItemTouchListener(this);

    /**
     * Passed to the adapter, which uses it to start collect and remove actions.
     */
    private PictureCollector actionCallback = new DoutuActionCallback(this);

    private ItemBoundListener itemCallback = new DoutuItemActionCallback(this);

    private boolean tagEnabled;

    private PanelController panelController;

    /**
     * Package-visible so the touch listener can show and hide previews through it.
     */
    ItemActionHandler actionHandler;

    protected View contentView;

    protected TextView tagTextView;

    private InputView inputView;

    /**
     * Stays null when the six-argument constructor is used, and getSelectedItems then always
     * returns null.
     */
    private PanelStateSource displayMode;

    protected NetPictureAdapter adapter;

    /**
     * Set by release; the helper listeners test it before acting, so events that arrive afterwards
     * do nothing.
     */
    boolean released = false;

    private View emptyTipView;

    public DoutuTagPanel(Context context, DoutuConfig config, PanelController panelController,
                         ItemActionHandler actionHandler, InputView inputView, boolean tagEnabled, PanelStateSource displayMode) {
        super(context, config);
        this.inputView = inputView;
        this.panelController = panelController;
        this.actionHandler = actionHandler;
        this.tagEnabled = tagEnabled;
        this.displayMode = displayMode;
        initView();
    }

    /**
     * Same as the constructor above, but it leaves displayMode null.
     */
    public DoutuTagPanel(Context context, DoutuConfig config, PanelController panelController,
                         ItemActionHandler actionHandler, InputView inputView, boolean tagEnabled) {
        super(context, config);
        this.inputView = inputView;
        this.panelController = panelController;
        this.actionHandler = actionHandler;
        this.tagEnabled = tagEnabled;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.expression_doutu_tag_sub_layout, null);
        initContentView(contentView);
        LinearLayout subLayout = (LinearLayout) contentView.findViewById(R.id.doutu_tag_sub_layout);
        ViewGroup.LayoutParams params = subLayout.getLayoutParams();
        // The tag bar height is copied only when both layout params and an input view exist. A
        // candidate view that has not been laid out yet reports a height of 0.
        if (params != null && inputView != null) {
            CandidateView candidateView = inputView.getCandidate();
            if (candidateView != null) {
                params.height = candidateView.getHeight();
            }
        }
        // With tags disabled the bar is hidden and tagTextView stays null, so code that uses the
        // tag text must check tagEnabled first.
        if (tagEnabled) {
            subLayout.setOnClickListener(new TagLayoutClickListener(this));
            tagTextView = (TextView) contentView.findViewById(R.id.doutu_tag_sub_text);
        } else {
            subLayout.setVisibility(View.GONE);
        }

        emptyTipView = contentView.findViewById(R.id.doutu_search_empty_tip);
        // The panel starts in the loading state: only the wait view is visible, and content, error
        // and empty tip are hidden.
        showLoadWaitView();

        hideContentView();

        hideErrorView();

        hideEmptyTip();

        // A non-default theme recolors the empty tip and, when the tag bar exists, its background,
        // back arrow and text. The default theme keeps the layout's colors.
        if (!theme.isDefault()) {
            ((TextView) contentView.findViewById(R.id.doutu_search_empty_text)).setTextColor(theme.getTextColor(KeyState.NORMAL_SET));
            ((ImageView) contentView.findViewById(R.id.doutu_search_empty_image)).setColorFilter(theme.getTextColor(KeyState.NORMAL_SET));
            if (tagEnabled) {
                subLayout.setBackgroundDrawable(theme.getTagBackground());
                ((ImageView) contentView.findViewById(R.id.doutu_tag_sub_back)).setColorFilter(theme.getTagTextColor(KeyState.NORMAL_SET), PorterDuff.Mode.SRC_IN);
                tagTextView.setTextColor(theme.getTagTextColor(KeyState.NORMAL_SET));
            }
        }
    }

    @Override
    protected void reload() {
        ((DoutuPresenter) presenter).refresh();
    }

    /**
     * 显示表情列表。
     *
     * @param items - 表情数据列表。
     */
    public void addItems(List<PictureItem> items) {
        // The empty tip is hidden before the content is shown, so the two never appear together.
        hideEmptyTip();
        if (adapter == null) {
            initAdapter();
        }
        adapter.addAdaptingItems(items);
        showContentView();
    }

    private void initAdapter() {
        ListViewUtils.init(listView);
        // Only ShopPanel instances pass true as the adapter's boolean flag; every other panel
        // passes false.
        if (this instanceof ShopPanel) {
            adapter = new NetPictureAdapter(mContext, theme, actionCallback, itemCallback, true, displayMode);
        } else {
            adapter = new NetPictureAdapter(mContext, theme, actionCallback, itemCallback, false, displayMode);
        }
        listView.setAdapter(adapter);
        // The touch listener is configured on the list only after the adapter has been set on it.
        touchListener.configureAbsListView(listView);
    }

    @Override
    public void showDataView(Object datas) {
        // The cast is unchecked, so a list holding other element types fails only later, when the
        // adapter reads the elements.
        addItems((List<PictureItem>) datas);
    }

    @Override
    public void hideDataView() {
        hideEmptyTip();
        hideContentView();
    }

    /**
     * Hides the content, error and wait views and shows only the empty-search tip.
     */
    @Override
    public void showLoading() {
        hideContentView();
        hideErrorView();
        hideLoadView();
        emptyTipView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyTip() {
        emptyTipView.setVisibility(View.GONE);
    }

    /**
     * Error, collect and remove messages all use the same toast, which is hidden after 1200 ms.
     */
    @Override
    public void showError(String error) {
        showToast(error);
        hideToastDelayed(1200L);
    }

    /**
     * 显示收藏结果
     */
    @Override
    public void showCollectResult(String result) {
        showToast(result);
        hideToastDelayed(1200L);
    }

    @Override
    public void hideLoading() {
        // The collect dispatcher calls this after a successful collect, so it tells the controller
        // that a picture was collected.
        panelController.onPictureCollected();
    }

    @Override
    public void showRemoveResult(String result) {
        showToast(result);
        hideToastDelayed(1200L);
    }

    @Override
    public void showEmptyView() {
        // The remove dispatcher calls this after a successful removal, and it is passed on as the
        // controller's removed notification.
        panelController.onPictureRemoved();
    }

    @Override
    public void showPictures(List pictures) {
        // These adapter calls can arrive before addItems has run, so each one builds the adapter
        // if it does not exist yet.
        if (adapter == null) {
            initAdapter();
        }
        adapter.addPictures(pictures);
    }

    @Override
    public void addPicture(ExpPictureData data) {
        if (adapter == null) {
            initAdapter();
        }
        adapter.addPicture(data);
    }

    @Override
    public void removePicture(ExpPictureData data) {
        if (adapter == null) {
            initAdapter();
        }
        adapter.removePicture(data);
    }

    /**
     * Tag处理。
     */
    protected void onTagClick() {

    }

    protected HashSet getSelectedItems() {
        if (adapter == null || adapter.getCollectedIds() == null) {
            return null;
        }
        // Selection is reported only when a display mode exists and its state is 2. A missing
        // adapter, missing ids or any other state gives null.
        if (displayMode == null || displayMode.state() != 2) {
            return null;
        }
        return adapter.getCollectedIds();
    }

    protected void clearSelection() {
        if (adapter == null || adapter.getCollectedIds() == null) {
            return;
        }
        // Does nothing when there is no adapter or it has no collected ids.
        adapter.clearCollectedIds();
    }

    /**
     * 标记为已释放，并释放 presenter 和操作处理器
     */
    protected void release() {
        // The flag is set before the presenter and the action handler are released, so later
        // listener events are ignored.
        released = true;
        ((DoutuPresenter) presenter).release();
        actionHandler.dismiss();
    }


    /**
     * Called before a preview of an item is shown.
     */
    protected abstract void refreshData();

    /**
     * Handles a clicked picture item.
     *
     * @param item
     */
    protected abstract void onItemAction(PictureItem item);


}
