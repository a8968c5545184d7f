/*
 * Turns integer type codes for phone numbers, email addresses and departments into label strings
 * read through a Context from AppStrings resources. Each method is a static switch with a fallback
 * label for codes it does not list, and none keeps state between calls.
 */
package app;

import android.content.Context;

public class ContactLabels {
    /**
     * Codes 1 to 20 each have their own label; 7 and every unlisted code, such as 0 or 21, share
     * type_other. Example: 2 gives type_mobile and 17 gives type_work_mobile.
     */
    public static String getPhoneTypeLabel(final Context context, final int type) {
        String label = null;
        switch (type) {
            case 1: {
                label = context.getString(AppStrings.type_home);
                break;
            }
            case 2: {
                label = context.getString(AppStrings.type_mobile);
                break;
            }
            case 3: {
                label = context.getString(AppStrings.type_work);
                break;
            }
            case 4: {
                label = context.getString(AppStrings.type_fax_work);
                break;
            }
            case 5: {
                label = context.getString(AppStrings.type_fax_home);
                break;
            }
            case 6: {
                label = context.getString(AppStrings.type_pager);
                break;
            }
            case 7: {
                label = context.getString(AppStrings.type_other);
                break;
            }
            case 8: {
                label = context.getString(AppStrings.type_callback);
                break;
            }
            case 9: {
                label = context.getString(AppStrings.type_car);
                break;
            }
            case 10: {
                label = context.getString(AppStrings.type_company_main);
                break;
            }
            case 11: {
                label = context.getString(AppStrings.type_isdn);
                break;
            }
            case 12: {
                label = context.getString(AppStrings.type_main);
                break;
            }
            case 13: {
                label = context.getString(AppStrings.type_other_fax);
                break;
            }
            case 14: {
                label = context.getString(AppStrings.type_radio);
                break;
            }
            case 15: {
                label = context.getString(AppStrings.type_telex);
                break;
            }
            case 16: {
                label = context.getString(AppStrings.type_tty_tdd);
                break;
            }
            case 17: {
                label = context.getString(AppStrings.type_work_mobile);
                break;
            }
            case 18: {
                label = context.getString(AppStrings.type_work_pager);
                break;
            }
            case 19: {
                label = context.getString(AppStrings.type_assistant);
                break;
            }
            case 20: {
                label = context.getString(AppStrings.type_mms);
                break;
            }
            default: {
                label = context.getString(AppStrings.type_other);
                break;
            }
        }
        return label;
    }

    /**
     * Code 1 is work, 2 home and 3 mobile; every other code, including 0 and negatives, gets the
     * other label.
     */
    public static String getEmailTypeLabel(final Context context, final int type) {
        String label = null;
        switch (type) {
            case 1: {
                label = context.getString(AppStrings.email_type_work);
                break;
            }
            case 2: {
                label = context.getString(AppStrings.email_type_home);
                break;
            }
            case 3: {
                label = context.getString(AppStrings.email_type_mobile);
                break;
            }
            default: {
                label = context.getString(AppStrings.email_type_other);
                break;
            }
        }
        return label;
    }

    /**
     * Uses a different numbering from getEmailTypeLabel: 1 is home and 2 is work. There is no
     * mobile case, so 3 gives the other label here instead of mobile.
     */
    public static String getEmailTypeLabelHomeFirst(final Context context, final int type) {
        String label = null;
        switch (type) {
            case 1: {
                label = context.getString(AppStrings.email_type_home);
                break;
            }
            case 2: {
                label = context.getString(AppStrings.email_type_work);
                break;
            }
            default: {
                label = context.getString(AppStrings.email_type_other);
                break;
            }
        }
        return label;
    }

    /**
     * Code 1 is work and 2 is other; every remaining code, including 0 and negatives, falls to the
     * custom label.
     */
    public static String getDepartmentTypeLabel(final Context context, final int type) {
        String label = null;
        switch (type) {
            case 1: {
                label = context.getString(AppStrings.department_type_work);
                break;
            }
            case 2: {
                label = context.getString(AppStrings.department_type_other);
                break;
            }
            default: {
                label = context.getString(AppStrings.department_type_custom);
                break;
            }
        }
        return label;
    }
}
