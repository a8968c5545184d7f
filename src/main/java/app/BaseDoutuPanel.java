/*
 * Shared base for sticker panels, generic in the presenter type. A subclass passes its layout to
 * initContentView, which finds the grid and error layout and builds the LoadWaitView, so it must
 * run before any show or hide method. Toasts share one Toast field and a main-looper Handler that
 * can cancel them later.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.depend.dependency.util.view.LoadWaitView;
import com.iflytek.inputmethod.google.R;

/**
 * Base of the sticker panels: the presenter, the look, the sticker grid and the wait, error and
 * content states of the content view given to initContentView. A tap on the error view reloads.
 */
public abstract class BaseDoutuPanel<P> {

    protected Context mContext;
    protected DoutuConfig theme;
    protected P presenter;
    protected AbsListView listView;
    private LoadWaitView loadView;
    private View errorView;
    private Toast toast;
    /**
     * Bound to the main looper, so a delayed toast cancel runs on the UI thread whichever thread
     * scheduled it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaseDoutuPanel(Context context, DoutuConfig config) {
        mContext = context;
        theme = config;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void initContentView(View view) {
        listView = (AbsListView) view.findViewById(R.id.doutu_grid);
        errorView = view.findViewById(R.id.load_error_layout);
        loadView = new LoadWaitView(view);
        loadView.setLoadWaitTipContent(mContext.getString(R.string.doutu_loading));
        loadView.setLoadErrorTipContent(mContext.getString(R.string.doutu_load_error));
        loadView.setOnLoadErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wait view goes up before reload, so the user sees progress at once instead
                // of the old error.
                showLoadWaitView();
                reload();
            }
        });
    }

    protected abstract void reload();

    public void showLoadWaitView() {
        loadView.showLoadWaitView();
    }

    public void showLoadErrorView(String errorMsg) {
        // A null message keeps the last text set, which at first is the doutu_load_error string
        // from initContentView.
        if (errorMsg != null) {
            loadView.setLoadErrorTipContent(errorMsg);
        }
        hideContentView();
        loadView.showLoadErrorView();
    }

    public void hideLoadView() {
        loadView.dismissLoadWaitLayout();
    }

    protected void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    protected void showContentView() {
        hideLoadView();
        hideErrorView();
        listView.setVisibility(View.VISIBLE);
    }

    protected void hideContentView() {
        listView.setVisibility(View.GONE);
    }

    protected void showToast(String text) {
        // Drops every pending delayed cancel, so a hide scheduled for an earlier toast cannot cut
        // this one short.
        handler.removeCallbacksAndMessages(null);
        toast = ToastUtils.showToastTip(mContext, toast, text);
    }

    protected void hideToastDelayed(long delay) {
        // Captures the toast showing now; if showToast runs before the delay ends, this runnable
        // is removed instead of firing.
        final Toast shown = toast;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shown != null) {
                    shown.cancel();
                }
            }
        }, delay);
    }
}
