/*
 * Groups int constants that name list-style entries, such as display lists, their matching value
 * lists and share texts. Each field is a static final literal that the compiler copies into
 * callers, and the class has no methods or state. The values are unique but are not declared in
 * numeric order. Nothing should rely on a constant's position, or on one constant being another
 * plus one, unless the numbers are checked.
 */
package com.iflytek.inputmethod;

public final class R$array {
        /**  Candidate、Symbol view candidate font size choice list value.
         */
        public static final int candidate_text_size_entry_values = 2131034112;
        /**  手写面板输入区域设置列表显示值
         */
        public static final int handwrite_area_setting_entries = 2131034113;
        /**  手写面板输入区域设置列表对应值
         */
        public static final int handwrite_area_setting_entry_values = 2131034114;
        /**  手写云服务设置列表显示值。
         */
        public static final int handwrite_cloud_setting_entries = 2131034115;
        /**  手写云服务设置列表对应值。
         */
        public static final int handwrite_cloud_setting_entry_values = 2131034116;
        /**  有优惠分享渠道应用包名列表。
         */
        public static final int preferential_share_apps_packages = 2131034117;
        /**  分享渠道应用包名列表。
         */
        public static final int setting_share_apps_packages = 2131034118;
        /**  语音识别语种设置列表显示值
         */
        public static final int setting_speech_language_entries = 2131034119;
        /**  语音识别语种设置列表对应值
         */
        public static final int setting_speech_language_entry_values = 2131034120;
        /**
         * Only a value list is declared for suggestion feedback; unlike the handwrite and speech
         * pairs above, this class has no matching entries constant for it.
         */
        public static final int setting_suggestion_feedback_values = 2131034121;
        /**  振动反馈时长设置列表显示值.
         */
        public static final int vibrate_duration_entries = 2131034122;
        /**  分享文字
         */
        public static final int classdict_share_text = 2131034123;
        /**  字号大小对应值。
         */
        public static final int key_font_size_entry_values = 2131034124;
        /**  高端分辨机型字号大小对应值。
         */
        public static final int key_font_size_entry_values_for_high = 2131034125;
        /**
         * After doutu_search_tags at 2131034127, the next declared value is 2131034136. The
         * 2131034128 to 2131034134 range belongs to the speech language lists and to
         * doutu_tag_bg_color_array, which are declared at the end.
         */
        public static final int customphrase_position_choose_value = 2131034126;
        /**  表情搜索标签热词.
         */
        public static final int doutu_search_tags = 2131034127;
        /**  分享文字
         */
        public static final int expression_share_text = 2131034136;
        /**  邮箱域名后缀列表显示值
         */
        public static final int email_suffix = 2131034135;
        /**  无好友分享文案。
         */
        public static final int nofriend_share_content = 2131034137;
        /**  分享文字
         */
        public static final int skin_share_text = 2131034138;
        /**
         * smart_number_commit_not_zero and smart_number_commit_zero are separate lists with
         * adjacent values, 2131034139 and 2131034140.
         */
        public static final int smart_number_commit_not_zero = 2131034139;
        public static final int smart_number_commit_zero = 2131034140;
        /**
         * Like setting_suggestion_feedback_values, this value list has no companion entries
         * constant in this class.
         */
        public static final int sound_feedback_volume_entry_values = 2131034141;
        public static final int speech_guide_danmaku = 2131034142;
        /**  语言切换列表。
         */
        public static final int switch_language_layout = 2131034143;
        /**  需要转换 talkback 播读文字的按键 keycode。
         */
        public static final int talkback_support_keycode = 2131034144;
        /**  文本翻译模式。
         */
        public static final int text_translate_mode = 2131034145;
        /**  文本翻译模式，更多栏位显示。
         */
        public static final int text_translate_mode_more_for_link = 2131034146;
        /**
         * From nofriend_share_content at 2131034137, each constant is one above the one before, up
         * to 2131034151 for wizard_notice_only_intall_title. email_suffix at 2131034135 is
         * declared after expression_share_text at 2131034136.
         */
        public static final int userdef_skin_share_text = 2131034147;
        /**  安装提示弹框文本描述。
         */
        public static final int wizard_notice_intall_summary = 2131034148;
        /**  安装提示弹框标题。
         */
        public static final int wizard_notice_intall_title = 2131034149;
        /**  只需安装提示弹框文本描述。
         */
        public static final int wizard_notice_only_intall_summary = 2131034150;
        /**  只需安装提示弹框标题。
         */
        public static final int wizard_notice_only_intall_title = 2131034151;
        /**  设置面板语音设置方言列表文本。
         */
        public static final int setting_speech_language_entries_child_dialect = 2131034128;
        /**  设置面板语音设置外语语言列表文本。
         */
        public static final int setting_speech_language_entries_child_foreign = 2131034129;
        /**  设置面板语音设置一级语言列表文本。
         */
        public static final int setting_speech_language_entries_parent = 2131034130;
        /**  设置面板语音设置语言方言列表值。
         */
        public static final int setting_speech_language_entry_child_dialect = 2131034131;
        /**  设置面板语音设置语言翻译列表值。
         */
        public static final int setting_speech_language_entry_child_translate = 2131034132;
        /**  设置面板语音设置一级语言列表值。
         */
        public static final int setting_speech_language_entry_parent = 2131034133;
        /**  表情标签列表背景颜色
         */
        public static final int doutu_tag_bg_color_array = 2131034134;
    }
