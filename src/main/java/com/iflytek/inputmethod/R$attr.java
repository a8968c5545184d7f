package com.iflytek.inputmethod;

/**
 * Attribute resource IDs use type 0x01, with base 2130771968 (0x7F010000). That base is
 * fontProviderAuthority, entry 0. An entry index must never be shared by two names.
 */
public final class R$attr {
        /**  自定义加载效果控件的属性
         */
        public static final int CircleProgressBarStyle = 2130771975;
        /**  拖拽图片触摸条的ID
         */
        public static final int drag_handle_id = 2130772004;
        public static final int fling_handle_id = 2130772005;
        /**  删除操作图片触摸条的ID
         */
        public static final int click_remove_id = 2130772006;
        /**  是否使用默认控制器
         */
        public static final int use_default_controller = 2130772007;
        /**  圆角的属性
         */
        public static final int rect_radius = 2130772008;
        /**
         * font and fontWeight are entries 41 and 42. background_view is 44, because entry 43
         * belongs to GMVMaskColor further down.
         */
        public static final int font = 2130772009;
        public static final int fontWeight = 2130772010;
        public static final int background_view = 2130772012;
        /**  滑动模式属性
         */
        public static final int sliding_mode = 2130772013;
        /**  滑动指针模式
         */
        public static final int sliding_pointer_mode = 2130772014;
        /**  最大顶部高度
         */
        public static final int top_max = 2130772015;
        /**  描边的宽度
         */
        public static final int progressOutStrokeWidth = 2130772016;
        /**  设置按钮圆角的半径
         */
        public static final int buttonCornerRadius = 2130772017;
        /**  设置字的大小
         */
        public static final int progressTextSize = 2130772018;
        /**
         * Entry 51, 0x7F010033. The RecyclerView attributes that follow run consecutively up to
         * 59.
         */
        public static final int layoutManager = 2130772019;
        /**  设置列数
         */
        public static final int spanCount = 2130772020;
        /**  是否翻转布局顺序
         */
        public static final int reverseLayout = 2130772021;
        /**  是否从末尾开始布局
         */
        public static final int stackFromEnd = 2130772022;
        /**  设置RecyclerView是否可以快速滚动
         */
        public static final int fastScrollEnabled = 2130772023;
        /**  Drawable for the vertical scroll bar which can be static or a state list drawable.
         */
        public static final int fastScrollVerticalThumbDrawable = 2130772024;
        /**  Drawable for the vertical scroll bar which can be static or a state list drawable.
         */
        public static final int fastScrollVerticalTrackDrawable = 2130772025;
        /**  Drawable for the horizontal scroll bar which can be static or a state list drawable.
         */
        public static final int fastScrollHorizontalThumbDrawable = 2130772026;
        /**  Drawable for the horizontal scroll bar which can be static or a state list drawable.
         */
        public static final int fastScrollHorizontalTrackDrawable = 2130772027;
        public static final int lightColor = 2130772028;
        public static final int normalColor = 2130772029;
        /** 
         *  DragSortListView styles
         */
        public static final int drag_start_mode = 2130772003;
        /**
         * These drag-and-sort flags are entries 32 to 34, and drag_start_mode above is 35. Their
         * order follows the IDs, not the lines.
         */
        public static final int drag_enabled = 2130772000;
        public static final int sort_enabled = 2130772001;
        public static final int remove_enabled = 2130772002;
        public static final int collapsed_height = 2130771990;
        public static final int drag_scroll_start = 2130771991;
        public static final int max_drag_scroll_speed = 2130771992;
        public static final int float_background_color = 2130771993;
        public static final int track_drag_sort = 2130771995;
        public static final int float_alpha = 2130771996;
        public static final int slide_shuffle_speed = 2130771997;
        public static final int remove_animation_duration = 2130771998;
        public static final int drop_animation_duration = 2130771999;
        /**
         * Entry 26 fills the gap between float_background_color at 25 and track_drag_sort at 27,
         * even though it is declared last.
         */
        public static final int remove_mode = 2130771994;
        /**  遮罩颜色
         */
        public static final int GMVMaskColor = 2130772011;
        /**
         * Entry 6, just before CircleProgressBarStyle at 7. The font provider attributes below
         * hold entries 0 to 5.
         */
        public static final int fontStyle = 2130771974;
        /**  color
         */
        public static final int innerRoundColor = 2130771976;
        /**  color
         */
        public static final int roundColor = 2130771977;
        /**  color
         */
        public static final int roundProgressColor = 2130771978;
        /**  width
         */
        public static final int roundWidth = 2130771979;
        /**  text
         */
        public static final int text = 2130771980;
        /**  color
         */
        public static final int textColor = 2130771981;
        /**  size
         */
        public static final int textSize = 2130771982;
        /** 
         *  ratio
         */
        public static final int linear_ratio = 2130771987;
        public static final int relative_ratio = 2130771989;
        /** 
         *  ProgressBar
         */
        public static final int max = 2130771983;
        /**
         * progress is entry 16 and textIsDisplayable is 17, following max at 15.
         */
        public static final int progress = 2130771984;
        public static final int textIsDisplayable = 2130771985;
        /**  The authority of the Font Provider to be used for the request.
         */
        public static final int fontProviderAuthority = 2130771968;
        /**  The list of lists of hashes of the request certificates. Each set of certificates is separated by ';', each hash is separated by ','.
         */
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        /**  The maximum amount of time to block until the fetch resolves.
         */
        public static final int fontProviderFetchTimeout = 2130771973;
        /**  The package of the authority to be used for the request.
         */
        public static final int fontProviderPackage = 2130771969;
        /**  The query to be sent over to the Font Provider.
         */
        public static final int fontProviderQuery = 2130771970;
    }
