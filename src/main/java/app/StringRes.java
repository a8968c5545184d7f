package app;

import com.iflytek.inputmethod.google.R;

public final class StringRes {
    public static final int guide_step_oppo_back = R.string.guide_step_oppo_back;
    public static final int setting_inputmethod = R.string.setting_inputmethod;
    public static final int toast_sure_to_leave_enable = R.string.toast_sure_to_leave_enable;
    public static final int toast_sure_to_leave_only_instal = R.string.toast_sure_to_leave_only_instal;
    public static final int wizard_toast_update = R.string.wizard_toast_update;
    public static final int wizardactivity_step1_fail_button = R.string.wizardactivity_step1_fail_button;
    public static final int wizardactivity_step1_fail_detail = R.string.wizardactivity_step1_fail_detail;
    public static final int wizardactivity_step1_fail_title = R.string.wizardactivity_step1_fail_title;
    public static final int custom_copy_success = R.string.custom_copy_success;
    public static final int get_latest_sms = R.string.get_latest_sms;
    public static final int no_latest_sms = R.string.no_latest_sms;
    public static final int tip_connection_network_fail_dialog = R.string.tip_connection_network_fail_dialog;
    public static final int permission_app_not_start = R.string.permission_app_not_start;
    public static final int permission_software_uninstall = R.string.permission_software_uninstall;
}
