/*
 * Collects name/value pairs in the order they are added and renders them as a GET query string
 * after a base URL, URL-encoding each non-empty value as UTF-8. Each of the three static builders
 * creates its own instance and adds the same device and app fields read from IAppConfig. It then
 * adds one field of its own, adds UserName and userid only when they are non-empty, and finishes
 * with getURLGetParams. desPackUrl and basePackUrl take such a URL, split it at its first question
 * mark and replace the whole query with a single packed parameter.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.text.TextUtils;

import com.iflytek.common.util.security.Base64Utils;
import com.iflytek.common.util.security.DesUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

/**
 * 封装协议中的参数
 */
public class ProtocolParams
{
    public static final String QUESTION_STRING = "?";
    public static final String AND_STRING = "&";

    /**
     * Parameters are kept in insertion order and duplicates are not merged, so adding the same
     * name twice emits it twice in the query.
     */
    private ArrayList<ProtocolParam> mParams = new ArrayList<ProtocolParam>();

    /**
     * 参数类型
     */
    public class ProtocolParam {

        public String Name;

        public String Value;

        public ProtocolParam(String name, String value) {
            Name = name;
            Value = value;
        }
    }

    public void addIntParam(String name, int value)
    {
        mParams.add(new ProtocolParam(name, String.valueOf(value)));
    }
    
    public void addLongParam(String name, long value)
    {
        mParams.add(new ProtocolParam(name, String.valueOf(value)));
    }

    public void addStringParam(String name, String value)
    {
        mParams.add(new ProtocolParam(name, value));
    }

    public void addBooleanParam(String name, boolean value)
    {
        mParams.add(new ProtocolParam(name, value ? "true" : "false"));
    }

    public void addDateParam(String name, Date value)
    {
        // The date is formatted from its epoch milliseconds by TimeUtils.getSimpleDateFormatTime;
        // a null value throws NullPointerException before anything is added.
        mParams.add(new ProtocolParam(name, TimeUtils.getSimpleDateFormatTime(value.getTime())));
    }

    public ArrayList<ProtocolParam> getParams()
    {
        // Returns the live list rather than a copy, so changes the caller makes alter what
        // getURLGetParams emits.
        return mParams;
    }

    /**
     * 在baseUrl后拼接问号及GET类型参数，参数值进行url编码
     */
    public String getURLGetParams(String baseUrl)
    {
    	StringBuilder urlStringBuilder = new StringBuilder();
        urlStringBuilder.append(baseUrl);
            urlStringBuilder.append(QUESTION_STRING);
        for(int index = 0; index < mParams.size(); index ++)
        {
            // The separator goes before every pair except the first, so there is no leading or
            // trailing ampersand.
            if(index != 0)
                urlStringBuilder.append(AND_STRING);
            try
            {
                // A null or empty value still emits "name=" so the key is sent; names themselves
                // are appended without encoding.
                if (TextUtils.isEmpty(mParams.get(index).Value)) {
                    urlStringBuilder.append(mParams.get(index).Name);
                    urlStringBuilder.append("=");
                }else {
                	urlStringBuilder.append(mParams.get(index).Name);
                    urlStringBuilder.append("=");
                    // Every Java platform must support UTF-8, so the empty catch below is not
                    // reached in practice.
                    urlStringBuilder.append(URLEncoder.encode(mParams.get(index).Value, "utf-8"));
                }
            }
            catch (UnsupportedEncodingException e)
            {
            }
        }
        return urlStringBuilder.toString();
    }
    
    /**
     * 生成服务器请求url的参数，appConfig为空时返回null
     */
    public static String buildUrlParams(String urlParam, String userName, IAppConfig appConfig) {
        String params = null;
        if (null == appConfig) {
            return params;
        }
        // The order of these calls fixes the order of fields in the query. Ap is built with
        // toString on the result of getAllApnType, so that result must be non-null.
        ProtocolParams protocolParams = new ProtocolParams();
        protocolParams.addStringParam("Aid", appConfig.getAid());
        protocolParams.addStringParam("IMEI", appConfig.getIMEI());
        protocolParams.addStringParam("IMSI", appConfig.getIMSI());
        protocolParams.addStringParam("Caller", appConfig.getCaller());
        protocolParams.addStringParam("OSId", appConfig.getOSID());
        protocolParams.addStringParam("Ua", appConfig.getUserAgent());
        protocolParams.addStringParam("Version", appConfig.getVersion());
        protocolParams.addStringParam("Sid", appConfig.getSid());
        protocolParams.addStringParam("Ap", appConfig.getAllApnType().toString());
        protocolParams.addStringParam("Uid", appConfig.getUid());
        protocolParams.addStringParam("df", appConfig.getChannelId());
        // Auth_type is fixed at "sdk" and is the one field this builder adds that the other two
        // builders do not.
        protocolParams.addStringParam("Auth_type", "sdk");

        // UserName and userid are left out entirely when empty, unlike the config fields above,
        // which are added even when empty and then appear as "Name=".
        if (!TextUtils.isEmpty(userName)) {
            protocolParams.addStringParam("UserName", userName);
        }
        String userId = appConfig.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            protocolParams.addStringParam("userid", userId);
        }

        // urlParam is the base URL that the query is appended to.
        params = protocolParams.getURLGetParams(urlParam);
        return params;
    }

    /**
     * 生成建议反馈请求url的参数
     */
    public static String buildFeedBackUrlParams(String urlParam, int type, String userName, IAppConfig appConfig) {
        // appConfig is dereferenced at once, so it must be non-null here; a null config throws
        // NullPointerException instead of returning null as in buildUrlParams.
        ProtocolParams protocolParams = new ProtocolParams();
        protocolParams.addStringParam("Aid", appConfig.getAid());
        protocolParams.addStringParam("IMEI", appConfig.getIMEI());
        protocolParams.addStringParam("IMSI", appConfig.getIMSI());
        protocolParams.addStringParam("Caller", appConfig.getCaller());
        protocolParams.addStringParam("OSId", appConfig.getOSID());
        protocolParams.addStringParam("Ua", appConfig.getUserAgent());
        protocolParams.addStringParam("Version", appConfig.getVersion());
        protocolParams.addStringParam("Sid", appConfig.getSid());
        protocolParams.addStringParam("Ap", appConfig.getAllApnType().toString());
        protocolParams.addStringParam("Uid", appConfig.getUid());
        protocolParams.addStringParam("df", appConfig.getChannelId());
        // The int is sent as its decimal string, so type 3 becomes "type=3".
        protocolParams.addStringParam("type", String.valueOf(type));

        if (!TextUtils.isEmpty(userName)) {
            protocolParams.addStringParam("UserName", userName);
        }
        String userId = appConfig.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            protocolParams.addStringParam("userid", userId);
        }
        return protocolParams.getURLGetParams(urlParam);
    }

    /**
     * 生成推荐应用请求url的参数
     */
    public static String buildRecommendUrlParams(String urlParam, String userName, IAppConfig appConfig) {
        // Same field set as buildFeedBackUrlParams, with isFilter=1 in place of type; appConfig
        // must be non-null.
        ProtocolParams protocolParams = new ProtocolParams();
        protocolParams.addStringParam("Aid", appConfig.getAid());
        protocolParams.addStringParam("IMEI", appConfig.getIMEI());
        protocolParams.addStringParam("IMSI", appConfig.getIMSI());
        protocolParams.addStringParam("Caller", appConfig.getCaller());
        protocolParams.addStringParam("OSId", appConfig.getOSID());
        protocolParams.addStringParam("Ua", appConfig.getUserAgent());
        protocolParams.addStringParam("Version", appConfig.getVersion());
        protocolParams.addStringParam("Sid", appConfig.getSid());
        protocolParams.addStringParam("Ap", appConfig.getAllApnType().toString());
        protocolParams.addStringParam("Uid", appConfig.getUid());
        protocolParams.addStringParam("df", appConfig.getChannelId());
        protocolParams.addIntParam("isFilter", 1);

        if (!TextUtils.isEmpty(userName)) {
            protocolParams.addStringParam("UserName", userName);
        }
        String userId = appConfig.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            protocolParams.addStringParam("userid", userId);
        }
        return protocolParams.getURLGetParams(urlParam);
    }

    /**
     * Combined with QUESTION_STRING this forms the regex "\?", so split matches a literal question
     * mark instead of reading it as a quantifier.
     */
    private static final String LINE_CHARATER = "\\";
    private static String DES_PASSWORD = "DES_KEY_PLACEHOLDER";
    /**
     * Sent as the key parameter of a DES-packed URL.
     */
    private static final String ISDES_URL = "1";

    /**
     * 将url中问号后的参数DES加密后放入data参数
     */
    public static String desPackUrl(String rawUrl)
    {
        // A null input returns null, and a URL without a question mark is returned unchanged.
        String packedUrl = null;
        if (rawUrl != null)
        {
            String[] strs = rawUrl.split(LINE_CHARATER + QUESTION_STRING, 2);
            if (strs != null && strs.length >= 2)
            {
                String targetUrl = strs[0];
                String urlParams = strs[1];
                String desParams = null;
                try {
                    // The query is encrypted by DesUtils with DES_PASSWORD, then URL-encoded so it
                    // can sit as one query value.
                    desParams = URLEncoder.encode(DesUtils.encryptStr(urlParams, DES_PASSWORD), "utf-8");
                } catch (UnsupportedEncodingException e) {
                }

                StringBuilder urlBuidler = new StringBuilder();
                urlBuidler.append(targetUrl);
                urlBuidler.append(ProtocolParams.QUESTION_STRING);
                urlBuidler.append("key=");
                urlBuidler.append(ISDES_URL);

                // If encoding failed, desParams stays null and the result carries only key=1 with
                // no data parameter.
                if (desParams != null)
                {
                    urlBuidler.append(ProtocolParams.AND_STRING);
                    urlBuidler.append("data=");
                    urlBuidler.append(desParams);
                }

                packedUrl = urlBuidler.toString();
            }
            else {
                return rawUrl;
            }
        }

        return packedUrl;
    }

    /**
     * 将url中问号后的参数Base64编码后放入c参数
     */
    public static String basePackUrl(String rawUrl)
    {
        String packedUrl = null;
        if (rawUrl != null)
        {
            // Same split as desPackUrl: a null input gives null, and a URL without a question mark
            // is returned unchanged.
            String[] strs = rawUrl.split(LINE_CHARATER + QUESTION_STRING, 2);
            if (strs != null && strs.length >= 2)
            {
                String targetUrl = strs[0];
                String urlParams = strs[1];
                // getBytes uses the platform default charset, and the encoded text goes into c
                // without URL encoding.
                String desParams = Base64Utils.encode(urlParams.getBytes());

                StringBuilder urlBuidler = new StringBuilder();
                urlBuidler.append(targetUrl);

                // If the encoder returns null, the result is the bare target URL with no query at
                // all.
                if (desParams != null)
                {
                    urlBuidler.append(ProtocolParams.QUESTION_STRING);
                    urlBuidler.append("c=");
                    urlBuidler.append(desParams);
                }

                packedUrl = urlBuidler.toString();
            }
            else {
                return rawUrl;
            }
        }

        return packedUrl;
    }
}
