package com.iflytek.depend.dependency.util;

import android.net.Uri;
import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 皮肤或者语音识别反馈工具类
 */
public class FeedbackUtils
{

    /** 皮肤 */
    public static final String TYPE_SKIN = "skin";
    /** 语音识别 */
    public static final String TYPE_VOICE = "voice";
    /** 其他 */
    public static final String TYPE_OTHER = "other";
    /** 当前类名 */
    private static final String TAG = "FeedbackUtils";

    /** 语音数据类型 */
    public static final int DATA_TYPE_VOICE_ERROR = 1;
    /** 皮肤数据类型 */
    public static final int DATA_TYPE_SKIN_SEEK = 0;
    /** 游戏键盘数据类型 */
    public static final int DATA_TYPE_GAME_KEYBOARD = 2;
    /** 皮肤云数据显示异常 */
    public static final int DATA_TYPE_SKIN_ERROR = 3;
    /** 自定义短语反馈的编码 */
    public static final int DATA_TYPE_WRONG_WORD = 4;

    /** Android识别号 */
    private static final String ANDROID_ID = "androidid";
    /** AP */
    private static final String AP = "ap";
    /** 应用ID */
    private static final String APPID = "aid";
    /** 渠道号 */
    private static final String DF = "df";
    /** IMEI号 */
    private static final String IMEI = "imei";
    /** IMSI号 */
    private static final String IMSI = "imsi";
    /** 操作系统ID */
    private static final String OSID = "osid";
    /** 用户ID */
    private static final String UID = "uid";
    /** user agent */
    private static final String USER_AGENT = "ua";
    /** 版本号 */
    private static final String VERSION = "version";
    /** 内容类型 */
    private static final String TYPE = "type";
    /** 用户登录ID */
    private static final String USERID = "userid";
    /** 判断是否是tips */
    private static final String IS_TIP = "istip";
    /** 数据类型 0--皮肤 1--语音识别 */
    private static final String DATA_TYPE = "data_type";
    /** 错误码 */
    private static final String ERROR_CODE = "error_code";

    /**
     * 获取反馈链接
     * @param baseUrl 根路径
     * @param map 请求参数
     * @return 反馈链接
     */
    public static String getFeedbackUrl(String baseUrl,
            Map<String, String> map)
    {
        // Returns an empty string, not null, when there is no base URL or no parameters.
        if (TextUtils.isEmpty(baseUrl) || null == map
                || map.size() <= 0)
        {
            return "";
        }
        StringBuilder linkUrl = new StringBuilder();
        linkUrl.append(baseUrl).append("?");
        Set<Entry<String, String>> entrySet = map.entrySet();
        Iterator<Entry<String, String>> iterator = entrySet.iterator();
        String key = null;
        String value = null;
        while (iterator.hasNext())
        {
            Entry<String, String> next = iterator.next();
            key = next.getKey();
            value = next.getValue();
            // Keys and values are URL encoded. A null value is sent as an empty value.
            // Order follows the map's iteration.
            linkUrl.append(Uri.encode(key)).append("=")
                    .append(value == null ? "" : Uri.encode(value)).append("&");
        }
        // The map is non-empty, so the loop always leaves exactly one trailing "&".
        if (linkUrl.toString().endsWith("&"))
        {
            linkUrl.deleteCharAt(linkUrl.lastIndexOf("&"));
        }
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "feedback url: " + linkUrl.toString());
        }
        return linkUrl.toString();
    }
    
    /**
     * 获取请求参数
     * @param config 配置管理
     * @param code 是否是tips
     * @param content 反馈类型
     * @param type 数据类型 0--皮肤 1--语音识别
     * @param errorCode 错误码
     * @return Map集合 url请求的参数
     */
    public static Map<String, String> getFeedbackParam(
            IAppConfig config, int code, String content, int type, int errorCode)
    {
        // Passes a null userId, so no userid parameter is added.
        return getFeedbackParam(config, code, content, type, String.valueOf(errorCode), null);
    }

    /**
     * 获取请求参数
     * @param config 配置管理
     * @param code 是否是tips
     * @param content 反馈类型
     * @param type 数据类型 0--皮肤 1--语音识别
     * @param errno 错误码或者编码
     * @param userId 用户登录ID
     * @return Map集合 url请求的参数
     */
    public static Map<String, String> getFeedbackParam(
            IAppConfig config, int code, String content, int type, String errno, String userId)
    {
        // Builds a new map on each call. Null values from config are stored as null.
        Map<String, String> params = new HashMap<String, String>();
        // Android识别号
        params.put(ANDROID_ID, config.getAndroidId());
        // AP
        params.put(AP, config.getNetSubName());
        // 应用ID
        params.put(APPID, config.getAid());
        // 渠道号
        params.put(DF, config.getChannelId());
        // IMEI号
        params.put(IMEI, config.getIMEI());
        // IMSI号
        params.put(IMSI, config.getIMSI());
        // 用户ID
        params.put(UID, config.getUid());
        // user agent
        params.put(USER_AGENT, config.getUserAgent());
        // 版本号
        params.put(VERSION, config.getVersion());
        // 用户登录ID
        if (!TextUtils.isEmpty(userId))
        {
            // Added only when userId is non-empty.
            params.put(USERID, userId);
        }
        // 操作系统ID
        params.put(OSID, config.getOSID());
        // 是否是Tips
        params.put(IS_TIP, String.valueOf(code));
        if (!TextUtils.isEmpty(content))
        {
            // 反馈类型
            params.put(TYPE, content);
        }
        // 反馈数据类型: 0--皮肤 1--语音识别
        if (type >= 0 && type <= 3)
        {
            // Reached only for types 0 to 3. DATA_TYPE_WRONG_WORD (4) and other values send
            // neither data_type nor error_code.
            params.put(DATA_TYPE, String.valueOf(type));
            // error_code is sent only for voice errors (1) and skin errors (3). errno is stored
            // even when null.
            if (type == DATA_TYPE_VOICE_ERROR || type == DATA_TYPE_SKIN_ERROR)
            {
                // 错误码
                params.put(ERROR_CODE, errno);
            }
        }
        return params;
    }
}
