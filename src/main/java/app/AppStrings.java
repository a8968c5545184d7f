/*
 * Re-exports string resource ids from the app's generated R class under the same names, so code in
 * this package can refer to them without importing that R.
 */
package app;

import com.iflytek.inputmethod.google.R;

/**
 * Holds only ints that are resource ids, not text. Context.getString or Resources.getString turns
 * one into the string for the current locale.
 */
public final class AppStrings {
    /**
     * Each constant copies the field of the same name in R.string, so renaming or removing a
     * resource breaks the build here first.
     */
    public static final int app_name = R.string.app_name;
    public static final int custom_cand_delete_tips = R.string.custom_cand_delete_tips;
    public static final int custom_cand_desc = R.string.custom_cand_desc;
    public static final int custom_cand_name = R.string.custom_cand_name;
    /**
     * The ids are grouped by prefix only; nothing here maps a stored kind number to a label, so
     * that choice belongs to the caller.
     */
    public static final int department_type_custom = R.string.department_type_custom;
    public static final int department_type_other = R.string.department_type_other;
    public static final int department_type_work = R.string.department_type_work;
    public static final int email_type_home = R.string.email_type_home;
    public static final int email_type_mobile = R.string.email_type_mobile;
    public static final int email_type_other = R.string.email_type_other;
    public static final int email_type_work = R.string.email_type_work;
    public static final int type_assistant = R.string.type_assistant;
    public static final int type_callback = R.string.type_callback;
    public static final int type_car = R.string.type_car;
    public static final int type_company_main = R.string.type_company_main;
    public static final int type_fax_home = R.string.type_fax_home;
    public static final int type_fax_work = R.string.type_fax_work;
    public static final int type_home = R.string.type_home;
    public static final int type_isdn = R.string.type_isdn;
    public static final int type_main = R.string.type_main;
    public static final int type_mms = R.string.type_mms;
    public static final int type_mobile = R.string.type_mobile;
    public static final int type_other = R.string.type_other;
    public static final int type_other_fax = R.string.type_other_fax;
    public static final int type_pager = R.string.type_pager;
    public static final int type_radio = R.string.type_radio;
    public static final int type_telex = R.string.type_telex;
    public static final int type_tty_tdd = R.string.type_tty_tdd;
    public static final int type_work = R.string.type_work;
    public static final int type_work_mobile = R.string.type_work_mobile;
    public static final int type_work_pager = R.string.type_work_pager;
}
