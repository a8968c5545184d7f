/*
 * Shop tab of the doutu panel. It also shows an optional header row whose checkbox switches the
 * synthetic-text assist setting. The header is inflated in the constructor and added to the grid
 * only when config value 010191 is 1. updateSyntheticTip refreshes the header text and checkbox
 * and plays an intro animation once; it removes the header if the config has since turned off. The
 * panel registers as the log collector's state listener and unregisters on close, after logging
 * the selected item ids.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.inputmethod.common.view.widget.HFGridView;
import com.iflytek.depend.common.view.widget.constants.KeyState;
import com.iflytek.inputmethod.depend.ab.bz.AbTestHelper;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.config.settings.Settings;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 表情商城面板视图层
 */
public class ShopPanel extends DoutuTagPanel<ShopPresenter> implements ShopView, DoutuStateListener {

    DoutuLogCollector collector;
    private LinearLayout headerLayout;
    private TextView tipsText;
    private ImageView tipsIcon;
    private CheckBox checkBox;
    private Animation animation;
    private CompoundButton.OnCheckedChangeListener checkListener;
    /**
     * Also passed to the base class; hideEmptyTip reads it to decide whether to refresh the
     * header.
     */
    private PanelStateSource stateSource;
    /**
     * Tracks whether headerLayout is in the grid, so removal happens at most once.
     */
    private boolean headerAdded;

    public ShopPanel(Context context,
            DoutuConfig doutuConfig,
            ItemActionHandler itemActionHandler,
            DoutuLogCollector logCollector,
            PanelController controller,
            PanelStateSource panelStateSource) {
        super(context, doutuConfig, controller, itemActionHandler, null, false, panelStateSource);
        this.collector = logCollector;
        // Registered here and cleared in onPanelClose, so the collector stops calling a closed
        // panel.
        this.collector.setStateListener(this);
        stateSource = panelStateSource;
        initViews(context);
    }

    @Override
    protected void onItemAction(PictureItem data) {
        collector.recordSelection(5, "doutu_shop");
        collector.collectLog("FT36023", "d_class", mContext.getResources().getString(R.string.doutu_tag_hot));
        collector.collectLog("FT36003",
                "d_class", String.valueOf(9),
                "d_doutu", String.valueOf(2),
                "d_id", data.getId(),
                "d_source", data.getSource());
    }

    @Override
    protected void refreshData() {
    }

    public View initView() {
        return contentView;
    }

    public void initAdapter() {
        // On open, a selection is recorded only when the A/B helper says the choice should be
        // remembered.
        if (AbTestHelper.isRememberExpressionSel()) {
            collector.recordSelection(5, "doutu_shop");
        }
        presenter.start();
        // The header is refreshed each time the adapter is initialized.
        updateSyntheticTip();
    }

    @Override
    public void hideEmptyTip() {
        // Without a state source the header is never refreshed from here.
        if (stateSource == null) {
            return;
        }

        // Only state code 2 triggers a refresh.
        if (stateSource.state() == 2) {
            updateSyntheticTip();
        }
    }

    private void updateSyntheticTip() {
        // Every failure inside is swallowed, leaving the header as it was.
        try {
            if (BlcConfig.getConfigValue("010191") == 1) {
                if (headerLayout != null) {
                    // A new listener is built on each refresh. It is attached only after
                    // refreshSyntheticState, so that method's setChecked is not handled by this
                    // new listener.
                    checkListener = new SyntheticCheckListener(this);
                    // 仅在动画次数记录为0时启动动画
                    int times = RunConfig.getInt("doutu_liangxiang_animation_times", 0);
                    // The stored count is set to 1 right after starting, so the animation plays
                    // once for as long as that value persists, not once per panel.
                    if (times == 0) {
                        if (animation == null) {
                            animation = AnimationUtils.loadAnimation(mContext, R.anim.doutu_lianxiang_tips_translate);
                        }
                        headerLayout.startAnimation(animation);
                        RunConfig.setInt("doutu_liangxiang_animation_times", 1);
                        try {
                            refreshSyntheticState();
                            // When the assist is already on, the first animated refresh also logs
                            // event -1500, as checking the box does.
                            if (Settings.getBoolean("key_switch_doutu_synthetic", false)) {
                                collector.collectEvent(-1500);
                            }
                        } catch (Throwable e) {
                        }
                    } else {
                        refreshSyntheticState();
                    }
                    checkBox.setClickable(true);
                    checkBox.setOnCheckedChangeListener(checkListener);
                }
            } else if (headerLayout != null) {
                // With the config off, the listener is dropped and the header is removed if it was
                // added.
                checkListener = null;
                if (headerAdded) {
                    headerAdded = false;
                    ((HFGridView) listView).removeHeaderView(headerLayout);
                }
            }
        } catch (Throwable e) {
        }

    }

    final void setTipText(String txt) {
        tipsText.setText(txt);
        // Keeps the theme's normal text color but forces full opacity; for example 0x80336699
        // becomes 0xFF336699.
        int color = theme.getTextColor(KeyState.NORMAL_SET);
        tipsText.setTextColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
    }

    private void refreshSyntheticState() {
        // Both the tip text and the checked state follow the stored setting, which defaults to
        // false.
        setTipText(Settings.getBoolean("key_switch_doutu_synthetic", false) ? mContext.getResources().getString(R.string.doutu_assist_tencent) : mContext.getResources().getString(R.string.doutu_assist_tips));
        checkBox.setChecked(Settings.getBoolean("key_switch_doutu_synthetic", false));
    }

    /**
     * 初始化组建
     */
    private void initViews(Context context) {
        // Failures are swallowed, so fields after the failing step stay null.
        try {
            headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.doutu_lianxiang_setting_layout, null);
            // Width -1 is MATCH_PARENT; the height is 120 pixels.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, 120);
            tipsText = (TextView) headerLayout.findViewById(R.id.tv_doutu_lianxiang_tips);
            tipsIcon = (ImageView) headerLayout.findViewById(R.id.iv_doutu_lianxiang_tips);
            headerLayout.setLayoutParams(p);
            checkBox = (CheckBox) headerLayout.findViewById(R.id.dsyn_setting_checkbox);
            // Added only when the config is 1 at construction; updateSyntheticTip can remove the
            // header but never adds it.
            if (BlcConfig.getConfigValue("010191") == 1) {
                ((HFGridView) listView).addHeaderView(headerLayout);
                headerAdded = true;
            }
        } catch (Throwable e) {
        }

    }

    /**
     * 上报日志
     */
    final void reportSwitch(boolean isChecked) {
        HashMap<String, String> logMap = new HashMap<String, String>();
        logMap.put("opcode", "FT15301");
        // d_switch is "0" when the switch is turned on and "1" when it is turned off.
        logMap.put("d_switch", isChecked ? "0" : "1");
        LogAgent.collectOpLog(logMap);
    }


    public void onPanelClose() {
        reportSelectedIds();    // 上报此时表情的展现情况
        release();
        // Undoes the registration made in the constructor.
        collector.setStateListener(null);
    }

    /**
     * 统计表情展现
     */
    private void reportSelectedIds() {
        HashSet<String> ids = getSelectedItems();
        // Nothing is logged or cleared when there is no selection.
        if (ids != null && ids.size() > 0) {
            HashMap<String, String> logMap = new HashMap<>();
            StringBuffer sb = new StringBuffer();
            for (String str : ids) {
                // Each id is followed by " ,", so two ids give a string like "a ,b ," in HashSet
                // order.
                sb.append(str).append(" ,");
            }
            logMap.put("opcode", "FT36018");
            logMap.put("i_id", sb.toString());
            LogAgent.collectOpLog(logMap);
            clearSelection();
        }
    }
}
