/*
 * Builds two ordered lists of share targets: the full list in display order, and a short
 * first-screen list of at most five entries plus an optional "more" entry. getAppInfData does all
 * the work and must run before the getters, which return null until then. Installed targets come
 * from ShareUtils. When WXShareUtils reports support, entries for the com.tencent.mm package are
 * replaced by built share entries, and a current-window entry can be put in front.
 */
package com.iflytek.depend.dependency.share;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ArrayResourceIds;
import app.DrawableResources;
import app.PermissionStringResources;

import com.iflytek.depend.dependency.thirdparty.tencent.mm.WXShareUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareAppInfos {
    private Context mContext;
    private List<AppInfo> mAllShareApps;  /*  所有的已安装的分享关联应用列表   */
    private List<AppInfo> mFirstShowShareApps; /*  需要先显示出来的分享关联应用列表，由已知的常用的列表和ALL apps含有的列表取交集获得，最多可放两行，按优先级排序 
     */

    private static final int NUMBER_OF_PER_LINE = 3;
    /**
     * Used as both the package and the class name of the "more" entry.
     */
    private static final String MORE_SHARE_BUTTON="more_share_button";

    private ArrayList<AppInfo> mSecondShowShareApps ;/*  排除掉FirstShowShareApps之后的ALL apps含有的列表    
*/

    public ShareAppInfos(Context context) {
        mContext = context;
    }

    /**
     * 获取分享应用的数据信息，包括名称、图标、启动类等等
     * @param originalShareApps 默认分享应用包名列表
     * @param checkShareApps 指定需要检测的应用包名列表
     * @param compatibleClipboard 是否兼容剪切板
     * @param showCurrentWindow 是否显示分享当前窗口选项
     */
    public void getAppInfData(String[] originalShareApps, String[] checkShareApps, boolean compatibleClipboard, boolean showCurrentWindow) {
        mAllShareApps = ShareUtils.getShareApps(mContext, originalShareApps, checkShareApps, compatibleClipboard);

        if (WXShareUtils.isPhoneSupportWXApi(mContext)) {

            List<AppInfo> apps = new ArrayList<AppInfo>();
            // Matches are collected first and removed afterwards, since removing inside the
            // for-each loop would throw ConcurrentModificationException.
            for (AppInfo appInfo : mAllShareApps) {
                if (appInfo.getPackageName().equalsIgnoreCase("com.tencent.mm")) {
                    apps.add(appInfo);
                }
            }
            mAllShareApps.removeAll(apps);

            mAllShareApps.add(0, createWXAppInfo(mContext.getString(PermissionStringResources.wx_share_to_friend), "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", mContext.getResources().getDrawable(DrawableResources.share_to_friend)));
            if (WXShareUtils.isSpTimeLine()) {
                // Both inserts go to index 0, so when the timeline check passes the list starts
                // with the timeline entry, then the friend entry.
                mAllShareApps.add(0, createWXAppInfo(mContext.getString(PermissionStringResources.wx_share_to_timeline), "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI",
                        mContext.getResources().getDrawable(DrawableResources.share_to_time_line_icon)));
            }
        }
        if (mAllShareApps != null && mAllShareApps.size() > 0) {
            String original[] = mContext.getResources().getStringArray(ArrayResourceIds.preferential_share_apps_packages);
            // The preferred list is filtered by ShareUtils against the preferential package array.
            // The second list holds every other target, in the order of the full list.
            mFirstShowShareApps = ShareUtils.getFilteredShareApps(mContext, mAllShareApps, original);
            mSecondShowShareApps = new ArrayList<AppInfo>(mAllShareApps);
            mSecondShowShareApps.removeAll(mFirstShowShareApps);
            if(showCurrentWindow){
                AppInfo currentAppInfo = createCurrentWindowAppInfo(mContext.getString(PermissionStringResources.share_current_window),mContext.getResources().getDrawable(DrawableResources.share_current_window_ic));
                // Added after the second list is built, so the current-window entry is never in it
                // and ends up first in both the preferred and the full list.
                mFirstShowShareApps.add(0, currentAppInfo);
            }
            mAllShareApps = new ArrayList<AppInfo>(mFirstShowShareApps);
            // The full list is now the preferred group followed by the rest, so the padding below
            // takes exactly the next entries of the full list.
            mAllShareApps.addAll(mAllShareApps.size(),mSecondShowShareApps);
            // The first list is padded or cut toward 2 or 5: under 2 it takes up to 2 minus its
            // size from the second list, 3 or 4 fill toward 5, above 5 it is cut to 5, and exactly
            // 2 or 5 is left alone. Example: 3 preferred and 4 others gives d = 2, so the first
            // list grows to 5. Padding stops when the second list runs out, so 1 preferred and 0
            // others stays at 1.
            if (mFirstShowShareApps.size() < 2) {
                int d = 2 - mFirstShowShareApps.size();
                int size = mSecondShowShareApps.size();
                mFirstShowShareApps.addAll(mSecondShowShareApps.subList(0, getMininum(d, size)));
            } else if (mFirstShowShareApps.size() > 2 && mFirstShowShareApps.size() < 5) {
                int d = 5 - mFirstShowShareApps.size();
                int size = mSecondShowShareApps.size();
                mFirstShowShareApps.addAll(mSecondShowShareApps.subList(0, getMininum(d,size)));
            } else if (mFirstShowShareApps.size() > 5) {
                int size = mFirstShowShareApps.size();
                mFirstShowShareApps = mFirstShowShareApps.subList(0, getMininum(5, size));
            }

            // The more entry is appended only when some targets are hidden. Example: 7 in total
            // with 5 shown gives 6 entries, the last being the more entry, and the full list never
            // contains it.
            if (mAllShareApps.size() > mFirstShowShareApps.size()) {
                AppInfo moreAppInfo = createWXAppInfo(mContext.getString(PermissionStringResources.share_more_button_text),MORE_SHARE_BUTTON,MORE_SHARE_BUTTON,mContext.getResources().getDrawable(DrawableResources.ic_share_add));
                mFirstShowShareApps.add(mFirstShowShareApps.size(), moreAppInfo);
            }
        }
    }

    /**
     * Sets no package or launcher class, unlike the entries built by createWXAppInfo.
     */
    private AppInfo createCurrentWindowAppInfo(String name,Drawable icon){
        AppInfo appInfo = new AppInfo();
        appInfo.setAppName(name);
        appInfo.setAppIcon(icon);
        return appInfo;
    }
    private AppInfo createWXAppInfo(String name, String packageName, String className, Drawable drawable) {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppName(name);
        appInfo.setAppPkgName(packageName);
        appInfo.setAppLauncherClassName(className);
        appInfo.setAppIcon(drawable);
        return appInfo;
    }

    private int  getMininum(int m, int n) {
        return m < n ? m : n;
    }

    /** 获取本地已安装的所有分享关联应用列表*/
    public List<AppInfo> getAllShareApps() {
        return mAllShareApps;
    }

    /** 获取本地已安装的预设关联应用列表*/
    public List<AppInfo> getFirstShowShareApps() {
        return mFirstShowShareApps;
    }

}
