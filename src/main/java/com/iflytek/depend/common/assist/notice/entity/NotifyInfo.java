/*
 * Notification payload built on BasicInfo, plus the int code tables used to read it. Display
 * channels are -1 or in the 2000 range, notice types are in the 1000 range, action codes are in
 * the 3000 range, and an install-mode flag is 0 or 1. The class's only instance state is a
 * NotifyItem sub-entry list. It is created lazily, filled either all at once through
 * setSubItemList or one item at a time through addSubItem, and read back through getSubItemList.
 */
package com.iflytek.depend.common.assist.notice.entity;

import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;

import java.util.ArrayList;

/**
 * The constants are plain ints compared by value. The show, type and action tables use ranges that
 * do not overlap, so a value's range alone shows which table it comes from.
 */
public class NotifyInfo extends BasicInfo {

    // ----------------------------------------------------------
    /** 通知显示类型：不显示通知 */
    public static final int SHOW_NONE = -1;
    /** 通知显示类型：bar传送 */
    public static final int SHOW_BACK = 2000;
    /** 通知显示类型：notification传送 */
    public static final int SHOW_NOTIFICATION = 2001;
    /** 通知显示类型：主菜单传送 */
    public static final int SHOW_MENU = 2002;
    /** 通知显示类型：APP推荐对话框传送 */
    public static final int SHOW_DIALOG = 2003;
    /** 通知显示类型：超角标传送 */
    public static final int SHOW_SUPERSCRIPTE = 2004;
    /** 通知显示类型：常驻TAB运营位传送 */
    public static final int SHOW_OPERATION_ICON = 2005;
    /** 通知显示类型：常驻TAB工具位传送 */
    public static final int SHOW_TOOL_ICON = 2006;
    /** 通知显示类型：网络TAB运营位传送 */
    public static final int SHOW_WEB_ICON = 2007;
    /** 通知显示类型：浮窗传送 */
    public static final int SHOW_FLOAT_WINDOW = 2008;
    /** 通知显示类型：定制流量浮窗传送 */
    public static final int SHOW_FLOW_FIX_WINDOW = 2009;
    /** 通知显示类型：活动浮窗传送 */
    public static final int SHOW_FLOW_ACTIVITY_WINDOW = 2010;
    /** 通知显示类型：runtime后台消息推送（非拉起） */
    public static final int SHOW_INNER_APP_WINDOW = 2011;
    /** 通知显示类型：runtime后台浏览器内显示 */
    public static final int SHOW_INNER_BROWSER_PAGE = 2012;
    // ----------------------------------------------------------
    /** 通知类型：控制消息 */
    public static final int TYPE_CTRL_MSG = 1000;
    /** 通知类型：新产品 */
    public static final int TYPE_NEW_PRODUCT = 1001;
    /** 通知类型：新皮肤 */
    public static final int TYPE_NEW_SKIN = 1002;
    /** 通知类型：新通行证信息 */
    public static final int TYPE_NEW_PASS = 1003;
    /** 通知类型：新插件 */
    public static final int TYPE_NEW_PLUGIN = 1004;
    /** 通知类型：反馈信息更新 */
    public static final int TYPE_FEEDBACK = 1005;
    /** 通知类型：新版本 */
    public static final int TYPE_NEW_VERSION = 1006;
    /** 通知类型：新版本强制升级 */
    public static final int TYPE_NEW_VERSION_UP = 1007;
    /** 通知类型：开发者测试消息 */
    public static final int TYPE_INNER_TEST = 1008;
    /** 通知类型：新主题推广 */
    public static final int TYPE_NEW_THEME = 1009;
    /** 通知类型：商铺精选 */
    public static final int TYPE_BUSINESS = 1011;
    /** 通知类型：个人词库 */
    public static final int TYPE_PERSIONAL_DICT = 1012;
    /** 通知类型：短信 */
    public static final int TYPE_NEW_SMS = 1014;

    /** 通知类型：词库的升级 */
    public static final int TYPE_NEW_DICT = 1015;
    /** 通知类型：分享 */
    public static final int TYPE_SHARE = 1016;
    /** 通知类型：热词 */
    public static final int TYPE_HOTOWRD = 1017;
    /** 通知类型：辅助自动化升级 */
    public static final int TYPE_ASSIST = 1018;
    /** 通知类型：数据收集自动化升级 */
    public static final int TYPE_DATA_COLLECT = 1019;
    /** 通知类型：超角标增加 */
    public static final int TYPE_SUPERSCRIPTE = 1020;
    /** 通知类型：表情数据 */
    public static final int TYPE_EXP = 1021;
    /** 通知类型：流量包售卖 */
    public static final int TYPE_FLOW_SALE = 1022;
    /** 通知类型：新应用或应用更新或应用卸载 */
    public static final int TYPE_APP = 1023;
    /** 通知类型：流量包售卖2代 */
    public static final int TYPE_FLOW_SALE_NEW = 1026;
    /** 通知类型：运营位主页 */
    public static final int TYPE_OPERATION_HOME = 1025;

    /** 通知类型：语音引擎2.0（RNN）开启三个开关引导 */
    public static final int TYPE_RNN_ENGINE = 1027;

    // ----------------------------------------------------------
    /** 通知类型：Bundle文件获取 */
    public static final int TYPE_GET_BUNDLE = 1028;
    /** 通知类型：黑名单 */
    public static final int TYPE_BLACK_LIST = 1029;

    // ----------------------------------------------------------

    public static final String ACTION_EXTRA_NEED_SHOW_UPDATE_INFO = "notify_action_extra_need_show_update_info";
    /**
     * Action codes begin at 3001 but skip values such as 3007, 3008, 3011, 3014 to 3017, 3025,
     * 3030 and 3032. They are not dense, so subtracting a base cannot turn them into array
     * indexes.
     */
    public static final int ACTION_OPEN_BROWSER = 3001;
    public static final int ACTION_OPEN_SKIN = 3002;
    public static final int ACTION_OPEN_PASS = 3003;
    public static final int ACTION_OPEN_MMP = 3004;
    public static final int ACTION_OPEN_DOWNLOAD = 3005;
    public static final int ACTION_CALL_OSSP = 3006;
    public static final int ACTION_OPEN_CLIENT = 3009;
    public static final int ACTION_OPEN_SYSTEM = 3010;
    public static final int ACTION_DEL_MSG = 3012;
    public static final int ACTION_BACK_DOWNLOAD = 3013;

    public static final int ACTION_OPEN_LINGXI = 3018;

    public static final int ACTION_OPEN_SKIN_CATEGORY = 3019;
    public static final int ACTION_OPEN_EXPRESSION = 3020;
    public static final int ACTION_OPEN_EXP_CLASS = 3021;
    public static final int ACTION_OPEN_EXP_DETAIL = 3022;
    public static final int ACTION_OPEN_SKIN_DETAIL = 3023;
    public static final int ACTION_OPEN_SKIN_LOCAL = 3024;
    public static final int ACTION_OPEN_APP_HOME = 3026;
    public static final int ACTION_OPEN_APP_GAME = 3027;
    public static final int ACTION_OPEN_APP_ZHUANJI = 3028;
    public static final int ACTION_OPEN_APP_DETAIL = 3029;
    public static final int ACTION_OPEN_PLUGIN_HOME = 3031;
    public static final int ACTION_STOP_PLUGIN = 3033;
    public static final int ACTION_BACK_UPDATE = 3034;
    public static final int ACTION_OPEN_PLUGIN_DETAIL = 3035;
    public static final int ACTION_OPEN_PLUGIN_DEFAULT = 3036;
    public static final int ACTION_OPEN_PAY = 3037;
    /** 行为类型：远程拉取Bundle */
    public static final int ACTION_GET_BUNDLE = 3038;
    public static final int ACTION_TRANSFER_SEARCH_SUGGESTION = 3039;

    // 表情专题
    public static final int ACTION_OPEN_EXP_ZHUANTI = 3040;
    public static final int ACTION_OPEN_EXP_PICTURE = 3041;

    /**
     * The two install modes are 0 and 1, so an int field that is never assigned reads as
     * NOT_STATIC_INSTALL.
     */
    public static final int NOT_STATIC_INSTALL = 0;// 非静默安装
    public static final int STATIC_INSTALL = 1; // 静默安装

    /**
     * Null until the first addSubItem or a setSubItemList with a non-null list, so getSubItemList
     * can return null and callers must check for it.
     */
    protected ArrayList<NotifyItem> mSubItemList; // action包含的子项列表

    /**
     * 设定子项列表
     * 
     * @param list
     *            子项列表
     */
    public void setSubItemList(ArrayList<NotifyItem> list) {
        // Keeps a reference to the caller's list rather than a copy, so later changes made through
        // either reference are visible through both. Passing null clears the list, and the next
        // addSubItem starts a new one.
        mSubItemList = list;
    }

    /**
     * 添加子项
     * 
     * @param item
     *            子项
     */
    public void addSubItem(NotifyItem item) {
        // Creates the list on first use, so adding works both on an object that never had a list
        // and on one whose list was set to null.
        if (null == mSubItemList) {
            mSubItemList = new ArrayList<NotifyItem>();
        }
        // Items are appended in call order, with no check for duplicates or null.
        mSubItemList.add(item);
    }

    /**
     * 取得子项列表
     * 
     * @return 子项列表
     */
    public ArrayList<NotifyItem> getSubItemList() {
        // Returns the stored list itself, or null when nothing was set or added. Changes made
        // through the returned list change this object.
        return mSubItemList;
    }

}
