package app;

import com.iflytek.inputmethod.google.R;

public final class InputStrings {
    public static final int request_contacts_permission_failed_toast_tip = R.string.request_contacts_permission_failed_toast_tip;
    public static final int request_external_storage_permission_failed_toast_tip = R.string.request_external_storage_permission_failed_toast_tip;
    public static final int request_phone_permission_failed_toast_tip = R.string.request_phone_permission_failed_toast_tip;
    public static final int request_record_permission_failed_toast_tip = R.string.request_record_permission_failed_toast_tip;
}
