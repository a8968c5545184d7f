package app;

import com.iflytek.inputmethod.google.R;

public final class IdRes2 {
    public static final int add_button_null = R.id.add_button_null;
    public static final int back_btn = R.id.back_btn;
    public static final int bottom_listview_container = R.id.bottom_listview_container;
    public static final int menu_btn = R.id.menu_btn;
    public static final int no_user_phrase_tip = R.id.no_user_phrase_tip;
    public static final int title_container = R.id.title_container;
    public static final int title_tv = R.id.title_tv;
    public static final int user_phrase_menu_add_quickcut = R.id.user_phrase_menu_add_quickcut;
    public static final int user_phrase_menu_export = R.id.user_phrase_menu_export;
    public static final int user_phrase_menu_import = R.id.user_phrase_menu_import;
    public static final int user_phrase_menu_item_tips = R.id.user_phrase_menu_item_tips;
    public static final int user_phrase_menu_item_title = R.id.user_phrase_menu_item_title;
    public static final int user_phrase_menu_left = R.id.user_phrase_menu_left;
    public static final int user_phrase_menu_right = R.id.user_phrase_menu_right;
    public static final int user_phrase_show_all = R.id.user_phrase_show_all;
    public static final int user_phrase_show_setting = R.id.user_phrase_show_setting;
    public static final int userphrase_edit_cancel_btn_id = R.id.userphrase_edit_cancel_btn_id;
    public static final int userphrase_edit_right_tip = R.id.userphrase_edit_right_tip;
    public static final int userphrase_edit_save_btn_id = R.id.userphrase_edit_save_btn_id;
    public static final int userphrase_edit_title_id = R.id.userphrase_edit_title_id;
    public static final int userphrase_edittext_id = R.id.userphrase_edittext_id;
    public static final int user_phrase_list = R.id.user_phrase_list;
    public static final int user_phrase_add_btn = R.id.user_phrase_add_btn;
}
