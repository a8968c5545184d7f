/*
 * Declares named int constants for array resources and has no methods or state, so nothing depends
 * on call order.
 */
package app;

/**
 * The class declares only static members and no constructor, so Java supplies a public no-argument
 * one; all the values are reached through the class name.
 */
public final class ArrayResourceIds {
    /**
     * Each field is a compile-time constant, so javac copies its value into the classes that use
     * it, and those classes must be recompiled after a change here.
     */
    public static final int candidate_text_size_entry_values = 2131034112;
    public static final int classdict_share_text = 2131034123;
    public static final int expression_share_text = 2131034136;
    public static final int handwrite_area_setting_entries = 2131034113;
    public static final int handwrite_area_setting_entry_values = 2131034114;
    public static final int handwrite_cloud_setting_entries = 2131034115;
    public static final int handwrite_cloud_setting_entry_values = 2131034116;
    /**
     * Fields are sorted by name, not by value: 2131034123 above precedes 2131034124 here, while
     * 2131034113 comes later. No two fields share a value.
     */
    public static final int key_font_size_entry_values = 2131034124;
    public static final int key_font_size_entry_values_for_high = 2131034125;
    public static final int preferential_share_apps_packages = 2131034117;
    public static final int setting_share_apps_packages = 2131034118;
    public static final int setting_speech_language_entries = 2131034119;
    public static final int setting_speech_language_entries_child_dialect = 2131034128;
    public static final int setting_speech_language_entries_child_foreign = 2131034129;
    public static final int setting_speech_language_entries_parent = 2131034130;
    public static final int setting_speech_language_entry_child_dialect = 2131034131;
    public static final int setting_speech_language_entry_child_translate = 2131034132;
    public static final int setting_speech_language_entry_parent = 2131034133;
    public static final int setting_speech_language_entry_values = 2131034120;
    public static final int setting_suggestion_feedback_values = 2131034121;
    public static final int skin_share_text = 2131034138;
    public static final int userdef_skin_share_text = 2131034147;
    public static final int vibrate_duration_entries = 2131034122;
    public static final int wizard_notice_intall_summary = 2131034148;
    public static final int wizard_notice_intall_title = 2131034149;
    public static final int wizard_notice_only_intall_summary = 2131034150;
    public static final int wizard_notice_only_intall_title = 2131034151;
}
