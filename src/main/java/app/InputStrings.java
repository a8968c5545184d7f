/*
 * Re-exports eight string resource ids from the generated R class under the same names, so code in
 * this package can use them without importing R.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class InputStrings {
    public static final int user_phrase_add_group_title = R.string.user_phrase_add_group_title;
    public static final int user_phrase_edit_tip_content = R.string.user_phrase_edit_tip_content;
    public static final int user_phrase_group_content_size_content = R.string.user_phrase_group_content_size_content;
    public static final int user_phrase_modify_group_title = R.string.user_phrase_modify_group_title;
    /**
     * Each field holds only the int id; the text itself is looked up through a Context's Resources
     * when it is shown, so a locale change needs nothing here.
     */
    public static final int request_contacts_permission_failed_toast_tip = R.string.request_contacts_permission_failed_toast_tip;
    public static final int request_external_storage_permission_failed_toast_tip = R.string.request_external_storage_permission_failed_toast_tip;
    public static final int request_phone_permission_failed_toast_tip = R.string.request_phone_permission_failed_toast_tip;
    public static final int request_record_permission_failed_toast_tip = R.string.request_record_permission_failed_toast_tip;
}
