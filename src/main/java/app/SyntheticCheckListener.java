/*
 * Handles the shop header checkbox. It saves the synthetic assist setting, shows a toast, logs the
 * switch and updates the tip text. It then sends event -1500 when turned on or -1501 when turned
 * off.
 */
package app;

import android.widget.CompoundButton;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.inputmethod.depend.config.settings.Settings;

class SyntheticCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ShopPanel panel;

    SyntheticCheckListener(ShopPanel panel) {
        this.panel = panel;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The setting is written before the tip changes, so later reads in ShopPanel see the
            // new value.
            Settings.setBoolean("key_switch_doutu_synthetic", true);
            ToastUtils.show(panel.mContext, panel.mContext.getResources().getString(R.string.doutu_assist_open), false);
            panel.reportSwitch(true);
            panel.setTipText(panel.mContext.getResources().getString(R.string.doutu_assist_tencent));
            panel.collector.collectEvent(-1500);
        } else {
            Settings.setBoolean("key_switch_doutu_synthetic", false);
            panel.reportSwitch(false);
            ToastUtils.show(panel.mContext, panel.mContext.getResources().getString(R.string.doutu_assist_off), false);
            panel.setTipText(panel.mContext.getResources().getString(R.string.doutu_assist_tips));
            panel.collector.collectEvent(-1501);
        }
    }
}
