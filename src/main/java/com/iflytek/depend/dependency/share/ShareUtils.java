/*
 * Builds Android share intents and lists the installed activities that accept ACTION_SEND. A
 * direct share either starts a chosen package and class, or, when the WeChat API is usable and one
 * of two WeChat share screens is chosen, goes through WXShareUtils instead. The launchFriendShare
 * overloads all start FriendShareActivity, passing content under the string constants declared
 * here as extra keys. getShareApps queries the package manager once per MIME type and merges the
 * results by package plus class. It then renames or retypes some entries and orders them by a
 * package filter list; getNamedShareApp, isAppExisted and getFilteredShareApps build on that list.
 */
package com.iflytek.depend.dependency.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.ArrayResourceIds;
import app.DrawableResources;
import app.PermissionStringResources;
import app.ShareType;

import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.dependency.thirdparty.tencent.mm.WXShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 与分享相关的方法类
 */
public class ShareUtils
{
    /**
     * 好友分享时需要填充的内容
     */
    public static final String FRIEND_SHARE_CONTENT = "friend_share_content";

    /**
     * Extra key for the share link; the launchFriendShare overloads set it only when a URL is
     * given.
     */
    public static final String FRIEND_SHARE_URL = "friend_share_url";

    public static final String FROM_SHUANGDAN = "shuangdan";

    public static final String SHARE_FROM_WHERE = "from_where";

    public static final String WX_FRIEND_SHARE_CONTENT = "wx_friend_share_content";

    /**
     * Extra key that receives the `title` argument of the path-based launchFriendShare overloads.
     */
    public static final String WX_FRIEND_SHARE_TITLE = "wx_friend_share_title";

    /**
     * Extra key filled from weixinTitle in the 8-argument overload and from shareTopTitle in the
     * 11-argument one.
     */
    public static final String SHARE_TOP_TITLE = "share_top_title";

    /**
     * 图片路径
     */
    public static final String THEME_SHARE_IMAGE_PATH_URI = "theme_share_image_path_uri";

    /**
     * 一张图片的以文件形式存在时分享的图片的路径
     */
    public static final String SHARE_IMAGE_PATH = "share_image_path";

    /**
     * 分享的具体类型，待分享的信息填充在这里
     */
    public static final String SHARE_CASE = "share_case";

    /**
     * 底部提示文字，自定义显示的底部标题
     */
    public static final String SHARE_BOTTOM_TITLE = "share_bottom_title";

    /**
     * 分享的方式
     */
    public static final String SHARE_INTENT_TYPES = "share_intent_types";

    /**
     * 分享的目标应用
     */
    public static final String SHARE_DESTINATION = "share_destination";

    /**
     * Boolean extra key; only the 11-argument launchFriendShare writes it, and it does so on every
     * call.
     */
    public static final String SHARE_NEED_CURRENT_WINDOW = "share_need_current_window";

    /**
     * 输入法二维码分享样式标识
     */
    public static final String IME_QR_CODE_IMAGE_ID = "qr_code_image_id";

    private static final Pattern URL_WITH_PROTOCOL_PATTERN = Pattern.compile("(http:)|(https:)|(www\\.)");

    /**
     * Unpacks package, class and intent type from the AppInfo, so app must be non-null.
     */
    public static void shareByNamedApp(Context context, AppInfo app, String title, String text, String url,
            String imagePath)
    {
        shareByNamedApp(context, app.getPackageName(), app.getClassName(), app.getIntentType(), title, text,
                url, imagePath);
    }


    public static void shareByNamedApp(Context context, String pkgName, String clzName, String type, String title,
            String text, String url, String imagePath)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra("sms_body", text);
        intent.setType(type);

        // Starting an activity from a non-Activity context such as a service or input method needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (! (context instanceof Activity))
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (null != imagePath && imagePath.length() > 0)
        {
            File file = new File(imagePath);

            if (null != type && type.equals("image/*") && file.exists() && file.length() > 0)
            {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
        }

        if (WXShareUtils.isPhoneSupportWXApi(context))
        {
            if (clzName.equalsIgnoreCase("com.tencent.mm.ui.tools.ShareImgUI"))
            {
                // Share mode 0 goes with the ShareImgUI screen and mode 1 with ShareToTimeLineUI;
                // in both cases the intent built above is not used.
                shareByWXApi(imagePath, 0, title, text, url);
            }
            else if (clzName.equalsIgnoreCase("com.tencent.mm.ui.tools.ShareToTimeLineUI"))
            {
                shareByWXApi(imagePath, 1, title, text, url);
            }
            else
            {
                // For every other component the intent is made explicit with setComponent and
                // started through the chooser helper.
                intent.setComponent(new ComponentName(pkgName, clzName));
                launchShareAppByIntent(context, intent, context.getString(PermissionStringResources.share));
            }
        }
        else
        {
            intent.setComponent(new ComponentName(pkgName, clzName));
            launchShareAppByIntent(context, intent, context.getString(PermissionStringResources.share));
        }
    }

    /**
     * 调起分享程序
     */
    public static void launchShareAppByIntent(Context context, Intent intent, String shareHint)
    {
        // On API 24 and higher the explicit intent is wrapped in a chooser titled shareHint. If
        // starting the chooser throws, the plain intent is started instead. Below 24 the intent is
        // started directly. An exception from the fallback or direct start is not caught here.
        if (PhoneInfoUtils.getTelephoneSDKVersionInt() >= 24)
        {
            try
            {
                context.startActivity(Intent.createChooser(intent, shareHint));
            }
            catch (Exception e)
            {
                context.startActivity(intent);
            }
        }
        else
        {
            context.startActivity(intent);
        }
    }

    /**
     * 开启好友参与分享界面，直接输入要分享的内容
     */
    public static void launchFriendShare(String inputContent, Context context)
    {
        // Inserts inputContent into the recommend-to-friend resource string with String.format and
        // always shows the QR image.
        launchFriendShare(context,
                String.format(context.getString(PermissionStringResources.content_recommend_to_friend), inputContent),
                true);
    }

    /**
     * 开启好友参与分享界面，输入输入法分享内容
     */
    public static void launchFriendShare(Context context, String shareContent)
    {
        launchFriendShare(context, shareContent, null, true);
    }

    /**
     * 开启好友参与分享界面，输入输入法分享内容
     * @param showImage true显示二维码，反之不显示二维码
     */

    public static void launchFriendShare(Context context, String shareContent, boolean showImage)
    {
        launchFriendShare(context, shareContent, null, showImage);
    }

    /**
     * 开启好友参与分享界面，输入输入法分享内容，只分享到配置中的分享目标
     * @param shareDestination 分享的目标，对应分享应用的包名
     * @param showImage true显示二维码，反之不显示二维码
     */
    public static void launchFriendShare(Context context, String shareContent, String[] shareDestination,
            boolean showImage)
    {
        // CLEAR_TOP together with SINGLE_TOP brings an existing FriendShareActivity to the front
        // instead of stacking another copy. NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(FRIEND_SHARE_CONTENT, shareContent);

        if (showImage)
        {
            // Passes the drawable resource id, not an image, so the receiving activity loads the
            // QR code itself.
            intent.putExtra(IME_QR_CODE_IMAGE_ID, DrawableResources.qrcode);
        }

        // Put even when null, together with a fixed text/plain type list.
        intent.putExtra(SHARE_DESTINATION, shareDestination);
        intent.putExtra(SHARE_INTENT_TYPES, new String[] { "text/plain" });
        intent.setClassName(context, "com.iflytek.inputmethod.share.FriendShareActivity");
        context.startActivity(intent);
    }

    /**
     * 开启好友参与分享界面，使用指定配图
     */
    public static void launchFriendShare(Context context, String title, String weixinContent, String shareContent,
            String shareUrl, String imagePath)
    {
        launchFriendShare(context, title, weixinContent, shareContent, shareUrl, imagePath, null, null);
    }

    /**
     * 开启好友参与分享界面，使用指定配图
     */
    public static void launchFriendShare(Context context, String title, String weixinContent, String shareContent,
            String shareUrl, String imagePath, String weixinImagePath)
    {
        launchFriendShare(context, title, weixinContent, shareContent, shareUrl, imagePath, weixinImagePath, null);
    }

    //分享微信可自定义title
    public static void launchFriendShare(Context context, String title, String weixinContent, String shareContent,
            String shareUrl, String imagePath, String weixinImagePath, String weixinTitle)
    {
        // Every optional extra is written only when its argument is non-null, so the receiver can
        // tell absent values from supplied ones. Empty strings are still written in this overload.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(FRIEND_SHARE_CONTENT, shareContent);
        if (null != shareUrl)
        {
            intent.putExtra(FRIEND_SHARE_URL, shareUrl);
        }
        if (null != title)
        {
            intent.putExtra(WX_FRIEND_SHARE_TITLE, title);
        }
        if (null != weixinContent)
        {
            intent.putExtra(WX_FRIEND_SHARE_CONTENT, weixinContent);
        }
        if (null != weixinTitle)
        {
            intent.putExtra(SHARE_TOP_TITLE, weixinTitle); //分享微信可单独自定义title
        }

        // The theme image is passed as a file Uri, and only if the file exists and is non-empty;
        // otherwise the extra is left out.
        if (null != imagePath)
        {
            File file = new File(imagePath);

            if (file.exists() && file.length() > 0)
            {
                intent.putExtra(THEME_SHARE_IMAGE_PATH_URI, Uri.fromFile(file));
            }
        }
        // The WeChat image is passed as the plain path string rather than a Uri, again only for an
        // existing non-empty file.
        if (null != weixinImagePath)
        {
            File file = new File(weixinImagePath);
            if (file.exists() && file.length() > 0)
            {
                intent.putExtra(SHARE_IMAGE_PATH, weixinImagePath);
            }
        }
        intent.putExtra(SHARE_INTENT_TYPES, new String[] { "text/plain" });
        intent.setClassName(context, "com.iflytek.inputmethod.share.FriendShareActivity");
        context.startActivity(intent);
    }

    /**
     * Text arguments are checked with TextUtils.isEmpty, so both null and "" leave their extra
     * unset, unlike the null-only checks in the 8-argument overload. The two image paths follow
     * the same file checks as above: one becomes a Uri, the other stays a String.
     */
    public static void launchFriendShare(Context context, String shareTopTitle, String shareCase, String shareBottomTitle, String wx_friend_share_title, String friend_share_content, String wx_friend_share_content,
                                         String friend_share_url, String theme_share_image_path_uri, String share_image_path, boolean isNeedCurrentWindow)
    {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (!TextUtils.isEmpty(shareTopTitle))
        {
            intent.putExtra(SHARE_TOP_TITLE, shareTopTitle);
        }
        if (!TextUtils.isEmpty(shareCase))
        {
            intent.putExtra(SHARE_CASE, shareCase);
        }
        if (!TextUtils.isEmpty(shareBottomTitle))
        {
            intent.putExtra(SHARE_BOTTOM_TITLE, shareBottomTitle);
        }
        if (!TextUtils.isEmpty(wx_friend_share_title))
        {
            intent.putExtra(WX_FRIEND_SHARE_TITLE, wx_friend_share_title);
        }
        if (!TextUtils.isEmpty(friend_share_content))
        {
            intent.putExtra(ShareUtils.FRIEND_SHARE_CONTENT, friend_share_content);
        }
        if (!TextUtils.isEmpty(wx_friend_share_content))
        {
            intent.putExtra(WX_FRIEND_SHARE_CONTENT, wx_friend_share_content);
        }
        if (!TextUtils.isEmpty(friend_share_url))
        {
            intent.putExtra(ShareUtils.FRIEND_SHARE_URL, friend_share_url);
        }
        if (!TextUtils.isEmpty(theme_share_image_path_uri))
        {
            File file = new File(theme_share_image_path_uri);
            if (file.exists() && file.length() > 0)
            {
                intent.putExtra(THEME_SHARE_IMAGE_PATH_URI, Uri.fromFile(file));
            }
        }
        // This path is checked only for null before the file test; an empty string reaches new
        // File and is then judged by exists() and length().
        if (null != share_image_path)
        {
            File file = new File(share_image_path);
            if (file.exists() && file.length() > 0)
            {
                intent.putExtra(SHARE_IMAGE_PATH, share_image_path);
            }
        }
        intent.putExtra(SHARE_NEED_CURRENT_WINDOW, isNeedCurrentWindow);
        intent.putExtra(SHARE_INTENT_TYPES, new String[] { "text/plain" });
        intent.setClassName(context, "com.iflytek.inputmethod.share.FriendShareActivity");
        context.startActivity(intent);
    }

    /**
     * 从列表中过滤应用列表
     */
    public static List<AppInfo> getFilteredShareApps(Context context, List<AppInfo> appInfos, String[] filterApps)
    {
        // The outer loop runs over filterApps, so results follow the filter order rather than the
        // order of appInfos. An app that matches several filter entries is added once per entry.
        // For example, filters {"com.tencent", "com.tencent.mm"} list WeChat twice.
        List<AppInfo> selApps = new ArrayList<AppInfo>();
        String itemApp = null;
        for (int i = 0; i < filterApps.length; i++)
        {
            for (AppInfo appInfo : appInfos)
            {
                itemApp = appInfo.getPackageName();
                // Equality ignores case, but the prefix test with startsWith is case-sensitive.
                if (filterApps[i].equalsIgnoreCase(itemApp) || itemApp.startsWith(filterApps[i]))
                {
                    // The QQ send-to-PC activity is skipped even when its package matches.
                    if (context.getString(PermissionStringResources.setting_qq_to_pc_classname)
                            .equalsIgnoreCase(appInfo.getClassName()))
                    {
                        continue;
                    }
                    selApps.add(appInfo);
                }
            }

        }

        return selApps;
    }

    /**
     * 获取分享的应用信息
     */
    public static AppInfo getNamedShareApp(Context context, String packageName)
    {
        // Asks getShareApps for text/plain activities with needFilter set and the single package
        // as filter. Because matching also accepts package prefixes, other packages that start
        // with this name can appear too.
        String[] pkgArray = new String[] { packageName };
        String[] intentTypes = new String[] { "text/plain" };
        List<AppInfo> appInfos = getShareApps(context, intentTypes, pkgArray, true);
        AppInfo appInfo = null;
        if (appInfos.size() == 0)
        {
            appInfo = null;
        }
        else if (appInfos.size() == 1)
        {
            appInfo = appInfos.get(0);
        }
        else
        {
            // When several activities match, the WeChat image screen and the QQ send-to-PC
            // activity are dropped. The first remaining entry is returned; its position follows
            // HashMap iteration order in getShareApps.
            List<AppInfo> removeApps = new ArrayList<AppInfo>();
            for (AppInfo app : appInfos)
            {
                String clzName = app.getClassName();
                if ("com.tencent.mm.ui.tools.ShareImgUI".equalsIgnoreCase(clzName) || context
                        .getString(PermissionStringResources.setting_qq_to_pc_classname).equalsIgnoreCase(clzName))
                {
                    removeApps.add(app);
                }
            }
            appInfos.removeAll(removeApps);
            appInfo = appInfos.get(0);
        }
        return appInfo;
    }

    /**
     * 判断应用是否存在
     */
    public static boolean isAppExisted(Context context, String pkgName, String clzName)
    {
        // A null or empty package or class name always returns false before any lookup.
        if (null == pkgName || pkgName.length() == 0 || null == clzName || clzName.length() == 0)
        {
            return false;
        }

        // WeChat counts as present whenever the WeChat API is supported, whatever clzName is.
        if (pkgName.equalsIgnoreCase("com.tencent.mm") && WXShareUtils.isPhoneSupportWXApi(context))
        {
            return true;
        }

        String[] pkgArray = new String[] { pkgName };
        String[] intentTypes = new String[] { "text/plain" };
        // Otherwise the package needs a text/plain share activity whose class name equals clzName
        // ignoring case.
        List<AppInfo> appInfos = getShareApps(context, intentTypes, pkgArray, true);
        if (appInfos.size() == 0)
        {
            return false;
        }
        else
        {
            for (AppInfo appInfo : appInfos)
            {
                if (appInfo.getClassName().equalsIgnoreCase(clzName))
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 获取分享应用
     * @param apps        应用的packageName，为null时使用设置中配置的应用列表排在前面
     * @param needFilter  为true时部分应用的分享类型改为图片
     */
    public static List<AppInfo> getShareApps(Context context, String[] intentTypes, String[] apps,
            boolean needFilter)
    {
        // With apps null, the configured package list from resources is placed first and every
        // other share app follows. With apps given, only apps matching those packages are
        // returned.
        String[] filterApp = null;
        boolean filterFirst = false;
        if (null == apps)
        {
            filterFirst = false;
            filterApp = context.getResources().getStringArray(ArrayResourceIds.setting_share_apps_packages);
        }
        else
        {
            filterFirst = true;
            filterApp = apps;
        }

        Map<String, AppInfo> maps = new HashMap<String, AppInfo>();
        try
        {
            PackageManager pm = context.getPackageManager();
            for (String shareType : intentTypes)
            {
                List<ResolveInfo> resolveinfos = getShareResolveInfos(context, shareType);
                if (null != resolveinfos)
                {
                    for (ResolveInfo info : resolveinfos)
                    {

                        // Activities that are not exported cannot be started by other apps, so
                        // they are left out.
                        if (!info.activityInfo.exported)
                        {
                            continue;
                        }

                        final String packageName = info.activityInfo.packageName;
                        final String className = info.activityInfo.name;
                        String keyStr = packageName + className;
                        AppInfo data = null;
                        try
                        {
                            // An entry already in the map keeps its label and icon; only its
                            // intent type changes.
                            if (maps.containsKey(keyStr))
                            {
                                data = maps.get(keyStr);
                                data.setIntentType(shareType);
                            }
                            else
                            {
                                data = new AppInfo();
                                data.setAppPkgName(packageName);
                                data.setAppLauncherClassName(className);
                                data.setAppName(info.loadLabel(pm).toString());
                                data.setAppIcon(info.loadIcon(pm));
                                data.setIntentType(shareType);
                                maps.put(keyStr, data);
                            }
                        }
                        catch (UnsatisfiedLinkError e)
                        {
                            continue;
                        }
                        //对部分应用显示的名称做优化
                        if (context.getString(PermissionStringResources.setting_qq_package).equalsIgnoreCase(packageName)
                                && context.getString(PermissionStringResources.setting_qq_to_friend_classname)
                                .equalsIgnoreCase(className))
                        {
                            data.setAppName(context.getString(PermissionStringResources.share_to_qq_friend));
                        }

                        if (context.getString(PermissionStringResources.setting_renren_package)
                                .equalsIgnoreCase(packageName))
                        {
                            data.setAppName(context.getString(PermissionStringResources.share_to_renren));
                        }

                        if (context.getString(PermissionStringResources.setting_qzone_package)
                                .equalsIgnoreCase(packageName))
                        {
                            data.setAppName(context.getString(PermissionStringResources.share_to_qzone));
                        }

                        if (context.getString(PermissionStringResources.setting_sina_weibo_package)
                                .equalsIgnoreCase(packageName) || context
                                .getString(PermissionStringResources.setting_tencent_wblog_package)
                                .equalsIgnoreCase(packageName) || context
                                .getString(PermissionStringResources.setting_qzone_package)
                                .equalsIgnoreCase(packageName) || context
                                .getString(PermissionStringResources.setting_momo_package)
                                .equalsIgnoreCase(packageName))
                        {
                            if (needFilter)
                            {
                                data.setIntentType("image/*");
                            }
                        }
                        else if (context.getString(PermissionStringResources.setting_sougou_ime_package)
                                .equalsIgnoreCase(packageName))
                        {
                            // The Sogou IME package is removed after each insert, so it never
                            // stays in the result even when several types resolve it.
                            maps.remove(keyStr);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
        }

        // An exception anywhere in the query loop is swallowed, so the method still returns
        // whatever was collected before it.
        Collection<AppInfo> values = maps.values();

        List<AppInfo> filterAppInfos = new ArrayList<AppInfo>();

        // Ordering follows the filter list, and a package matches by equality ignoring case or by
        // a case-sensitive prefix. An app matched by two filter entries is added twice.
        for (int i = 0; i < filterApp.length; i++)
        {
            for (AppInfo appInfo : values)
            {
                if (null == appInfo)
                {
                    continue;
                }
                String packageName = appInfo.getPackageName();
                if (filterApp[i].equalsIgnoreCase(packageName) || packageName.startsWith(filterApp[i]))
                {
                    filterAppInfos.add(appInfo);
                }
            }
        }

        //过滤掉已经出现在最常用列表中的应用
        if (!filterFirst)
        {
            // Removing through the values view takes the already-listed apps out of the map, and
            // the rest are appended in map iteration order. With an explicit apps list this step
            // is skipped, so unmatched apps are not returned.
            values.removeAll(filterAppInfos);
            filterAppInfos.addAll(values);
        }

        return filterAppInfos;
    }

    /**
     * 获取分享的应用列表
     */
    @SuppressLint("WrongConstant")
    private static List<ResolveInfo> getShareResolveInfos(Context context, String intentType)
    {
        // Matches ACTION_SEND activities in the default category for one MIME type; flags 0
        // applies no extra match filtering.
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType(intentType);
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * 微信分享
     */
    private static boolean shareByWXApi(String imagePath, int shareMode, String title, String text, String webPageUrl)
    {
        // The content kind is chosen by checkShareType from the image path and URL only. The
        // result is false when the WeChat call reports failure.
        boolean send = false;
        ShareType shareType = checkShareType(imagePath, webPageUrl);
        switch (shareType)
        {
            case TEXT:
                send = WXShareUtils.textShare(text, shareMode);
                break;
            case IMAGE:
                // The local image is sent with a 200 by 200 size argument.
                send = WXShareUtils
                        .localImageShare(imagePath, 200, 200,
                                shareMode);
                break;
            case WEBPAGE:
                send = WXWebPageShare(imagePath, shareMode, title, text, webPageUrl);
                break;
            default:
                break;
        }
        return send;
    }

    /**
     * 微信网页分享
     */
    private static boolean WXWebPageShare(String imagePath, int shareMode, String title, String text,
            String webPageUrl)
    {
        // Mode 0 passes title then text to webPageShare, while mode 1 passes text then title. An
        // empty or null URL falls back to a plain text share in both modes.
        boolean isSend = false;
        if (shareMode == 0)
        {
            if (null == webPageUrl || webPageUrl.length() == 0)
            {
                isSend = WXShareUtils.textShare(text, shareMode);
            }
            else
            {
                isSend = WXShareUtils
                        .webPageShare(webPageUrl, title, text, imagePath, 200,
                                200, shareMode);
            }
        }
        else
        {
            if (null == webPageUrl || webPageUrl.length() == 0)
            {
                isSend = WXShareUtils.textShare(text, shareMode);
            }
            else
            {
                isSend = WXShareUtils
                        .webPageShare(webPageUrl, text, title, imagePath, 200,
                                200, shareMode);
            }
        }

        return isSend;
    }

    /**
     * 检测分享的内容的类型
     */
    private static ShareType checkShareType(String imagePath, String webpageUrl)
    {
        // Without an image the result is TEXT even if a URL is given. An image with a URL gives
        // WEBPAGE, and an image alone gives IMAGE. For example, a text plus link with no image is
        // sent as text only.
        ShareType shareType = ShareType.TEXT;
        if (null == imagePath || imagePath.length() <= 0)
        {
            shareType = ShareType.TEXT;
        }
        else
        {
            if (null != webpageUrl && webpageUrl.length() > 0)
            {
                shareType = ShareType.WEBPAGE;
            }
            else
            {
                shareType = ShareType.IMAGE;
            }
        }
        return shareType;
    }

    /**
     * 判断url基本有效性
     */
    public static boolean isBasicallyValidURI(String url)
    {
        // Any space rejects the string. A null URL is false rather than an exception.
        if (null == url || url.contains(" "))
        {
            return false;
        }
        Matcher matcher = URL_WITH_PROTOCOL_PATTERN.matcher(url);
        if (matcher.find() && matcher.start() == 0)
        {
            return true;
        }
        return false;
    }

    /**
     * 判断qq是否安装了
     */
    public static boolean isQQInstalled(Context context)
    {
        // True only when PackageUtils' list of share package names contains the configured QQ
        // package exactly.
        String qq = context.getString(PermissionStringResources.setting_qq_package);
        ArrayList<String> sharePkgs = PackageUtils.getShareAppPackageNames(context);
        if (null != sharePkgs && sharePkgs.contains(qq))
        {
            return true;
        }
        return false;
    }

    /**
     * 图片路径是否为空
     */
    public static boolean isImagePathEmpty(String imagePath)
    {
        // Treats null and the zero-length string alike.
        if (null == imagePath || imagePath.length() == 0)
        {
            return true;
        }
        return false;
    }

    /**
     * 是否为长分享链接
     * 如果是长链接返回true,反之返回false
     */
    public static boolean isLongShareUrl(String url)
    {
        if (null != url)
        {
            int index = url.indexOf("//");
            if (index >= 0)
            {
                url = url.substring(index + "//".length());
            }
            String[] seps = url.split("/");
            if (seps.length > 2)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断新浪微博是否安装了
     */
    public static boolean isWeiboInstalled(Context context, List<AppInfo> shareApps)
    {
        // Matches either of the two configured Sina Weibo package names exactly and
        // case-sensitively; a null or empty list is false.
        if (null != shareApps && shareApps.size() > 0)
        {
            for (int i = 0; i < shareApps.size(); i++)
            {
                if (shareApps.get(i).getPackageName()
                        .equals(context.getString(PermissionStringResources.setting_sina_weibo_package)) || shareApps.get(i)
                        .getPackageName().equals(context.getString(PermissionStringResources.setting_sina_weibo4g_package)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects text/plain share apps through ShareAppInfos with no package filter instead of
     * calling getShareApps.
     */
    public static List<AppInfo> getAllShareApps(Context context)
    {
        String[] intentTypes = new String[] { "text/plain" };
        ShareAppInfos shareApps = new ShareAppInfos(context);
        shareApps.getAppInfData(intentTypes, null, true, false);
        return shareApps.getAllShareApps();
    }

}
