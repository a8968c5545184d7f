/*
 * Groups int constants, one per animation name, so other code can refer to an animation by field
 * instead of by number. Each field is static final with a literal value, so the compiler copies
 * the value into every caller, and a changed number only takes effect once those callers are
 * recompiled. The class has no state and no methods, so no call order applies.
 */
package com.iflytek.inputmethod;

public final class R$anim {
        /** 上下抖动顶部控件的动画
         */
        public static final int doutu_lianxiang_tips_translate = 2130968586;
        /** emoji按钮点后的灯光动画
         */
        public static final int emoji_light = 2130968587;
        /** 收藏表情的动画
         */
        public static final int expression_doutu_collect_anim = 2130968588;
        /** Expression Tips in animation.
         */
        public static final int expression_tips_in = 2130968589;
        /** Expression Tips out animation.
         */
        public static final int expression_tips_out = 2130968590;
        /**
         * Numbering restarts here: fadepush_in is 2130968576, lower than the 2130968586 to
         * 2130968590 declared above, so declaration order says nothing about value order.
         */
        public static final int fadepush_in = 2130968576;
        public static final int fadepush_out = 2130968577;
        public static final int popup_enter = 2130968578;
        public static final int popup_exit = 2130968579;
        /** Magnifier float window fade in animation.
         */
        public static final int magnifier_fade_in = 2130968580;
        /** Magnifier float window fade out animation.
         */
        public static final int magnifier_fade_out = 2130968581;
        public static final int pinyincloud_in = 2130968582;
        public static final int imageview_rotate = 2130968583;
        public static final int theme_share_popup_exit = 2130968584;
        public static final int theme_share_popup_enter = 2130968585;
        public static final int pop_right_in = 2130968591;
        public static final int pop_right_out = 2130968592;
        /**  无动画
         */
        public static final int popup_enter_none = 2130968593;
        /**  弹窗消失动画
         */
        public static final int tt_dislike_animation_dismiss = 2130968594;
        /**  弹窗播放动画
         */
        public static final int tt_dislike_animation_show = 2130968595;
    }
