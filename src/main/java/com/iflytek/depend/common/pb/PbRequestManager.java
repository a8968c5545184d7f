/*
 * Builds protobuf request messages for many server operations, sends them over HTTP, and hands the
 * parsed replies to an OnPbResultListener. Each public request method wraps a shared
 * CommonRequest, filled from IAppConfig, in an operation-specific message. startRequest then gzips
 * the bytes, XORs them with a key made from a timestamp and the compressed length, records the
 * request in a static map keyed by id, opens a monitor log and posts. The HTTP callbacks look up
 * both static maps by request id, reverse the encoding, report to the listener and pass the
 * monitor log to MonitorLogger. A separate GET path (feedClickUrl, type 57) uses neither map and
 * returns a JSON string instead.
 */
package com.iflytek.depend.common.pb;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.PbHttpContext;

import com.iflytek.common.lib.http.factory.HttpRequestFactory;
import com.iflytek.common.lib.http.interfaces.HttpContext;
import com.iflytek.common.lib.http.interfaces.HttpSimpleRequest;
import com.iflytek.common.lib.http.listener.OnHttpRequestListener;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.common.util.data.ZipUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.security.XorUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.blc.entity.ProtocolCmdType;
import com.iflytek.depend.common.assist.blc.entity.UserManagerRequest;
import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.inputmethod.common.pb.CheckVersionProtos$VersionRequest;
import com.inputmethod.common.pb.CheckVersionProtos$VersionRequest$Builder;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.CommonProtos$CommonRequest$Builder;
import com.inputmethod.common.pb.GetCardContentProtos$GetCardContentRequest;
import com.inputmethod.common.pb.GetCardContentProtos$GetCardContentRequest$Builder;
import com.inputmethod.common.pb.GetDownresProtos$DownresRequest;
import com.inputmethod.common.pb.GetDownresProtos$DownresRequest$Builder;
import com.inputmethod.common.pb.GetExpProtos$ExpressionRequest;
import com.inputmethod.common.pb.GetExpProtos$ExpressionRequest$Builder;
import com.inputmethod.common.pb.GetResFileProtos$ResFileRequest;
import com.inputmethod.common.pb.GetResFileProtos$ResFileRequest$Builder;
import com.inputmethod.common.pb.GetSms$SmsRequest;
import com.inputmethod.common.pb.GetSms$SmsRequest$Builder;
import com.inputmethod.common.pb.GetSmsCategory$SmsCtgRequest;
import com.inputmethod.common.pb.GetSmsCategory$SmsCtgRequest$Builder;
import com.inputmethod.common.pb.GetThemeClassifyProtos$ThemeCtgRequest;
import com.inputmethod.common.pb.GetThemeClassifyProtos$ThemeCtgRequest$Builder;
import com.inputmethod.common.pb.GetThemeProtos$ThemeRequest;
import com.inputmethod.common.pb.GetThemeProtos$ThemeRequest$Builder;
import com.inputmethod.common.pb.HotWordProtos$HotWordRequest;
import com.inputmethod.common.pb.HotWordProtos$HotWordRequest$Builder;
import com.inputmethod.common.pb.PluginProtos$PluginRequest;
import com.inputmethod.common.pb.PluginProtos$PluginRequest$Builder;
import com.inputmethod.common.pb.ResSearchProtos$ResSearchRequest;
import com.inputmethod.common.pb.ResSearchProtos$ResSearchRequest$Builder;
import com.inputmethod.common.pb.app.GetAppAdProtos$AppAdRequest;
import com.inputmethod.common.pb.app.GetAppAdProtos$AppAdRequest$Builder;
import com.inputmethod.common.pb.app.GetAppRecommendClassProtos$AppRdCtgRequest;
import com.inputmethod.common.pb.app.GetAppRecommendClassProtos$AppRdCtgRequest$Builder;
import com.inputmethod.common.pb.app.GetAppRecommendProtos$GetRdInfoRequest;
import com.inputmethod.common.pb.app.GetAppRecommendProtos$GetRdInfoRequest$Builder;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusRequest;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusRequest$Builder;
import com.inputmethod.common.pb.hci.HciProtos$HCIRequest;
import com.inputmethod.common.pb.hci.HciProtos$HCIRequest$Builder;
import com.inputmethod.common.pb.hci.HciProtos$ReqItem;
import com.inputmethod.common.pb.search.SearchSugConfigProtos$QuerySugConfigRequest;
import com.inputmethod.common.pb.search.SearchSugConfigProtos$QuerySugConfigRequest$Builder;
import com.inputmethod.common.pb.search.SearchSugProtos$QuerySugRequest;
import com.inputmethod.common.pb.search.SearchSugProtos$QuerySugRequest$Builder;
import com.inputmethod.common.pb.tag.GetTagResProtos$TagResRequest;
import com.inputmethod.common.pb.tag.GetTagResProtos$TagResRequest$Builder;
import com.inputmethod.common.pb.tag.GetTagsProtos$TagsRequest;
import com.inputmethod.common.pb.tag.GetTagsProtos$TagsRequest$Builder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装获取PB数据接口，统一数据打包、数据传输和结果解析功能，直接调用相关操作接口即可获得结果。
 */
public class PbRequestManager implements OnHttpRequestListener
{
    // 日志TAG
    private static final String TAG = "OperationManager";
    
    // 当前操作URL
    private String mUrl;
    
    // 结果分发监听器
    private OnPbResultListener mListener;
    
    // 用户请求列表
    private static TreeMap<Long, UserManagerRequest> mRequestList;
    
    // 增删操作同步锁
    private static final byte[] SYN_LOCK = new byte[0];
    
    // 接口监控数据列表
    private static HashMap<Long, InterfaceMonitorLog> mInterfaceMonitorList;
    
    // 接口监控数据列表增删操作同步锁
    private static final byte[] SYN_LOCK1 = new byte[0];
    
    // HttpContext接口监听器
    private HttpContext mHttpContext;
    
    // 监控日志收集器
    private MonitorLogger mMonitorLogger;
    
    // 客户信息
    public IAppConfig mAppConfig;
    
    /**
     * These three arrays hold the tracking-URL templates from the most recent feedClickUrl call;
     * onFeedResult reads them when that GET completes, so a second feedClickUrl before the first
     * reply replaces what the first reply will use.
     */
    private JSONArray mInst_downstart_url;
    private JSONArray mInst_downsucc_url;
    private JSONArray mInst_installsucc_url;
    
    
    /**
     * Passing null here stops monitor logs from being collected, because
     * collectInterfaceMonitorLog skips its call when the logger is null; the logs are still built
     * and stored per request.
     */
    public void setMonitorLogger(MonitorLogger monitorLogger)
    {
        mMonitorLogger = monitorLogger;
    }
    
    
    /**
     * packCommonRequest reads this config on every request, so a null config or one whose getAid
     * returns null makes every request method fail with -1 or null from here on.
     */
    public void setAppConfig(IAppConfig appConfig)
    {
        mAppConfig = appConfig;
    }
    
    
    /**
     * Changes the endpoint for every later request that uses mUrl, and also for getHci calls made
     * with a null url, since startRequest falls back to this field.
     */
    public void setUrl(String mUrl)
    {
        this.mUrl = mUrl;
    }
    
    
    /**
     * 初始化
     */
    public PbRequestManager(MonitorLogger monitorLogger, IAppConfig appConfig, String url, Context context, OnPbResultListener listener)
    {
        // The listener may be null; every dispatch path checks it before calling, so requests
        // still run and monitor logs are still produced without it.
        mListener = listener;
        mMonitorLogger = monitorLogger;
        mAppConfig = appConfig;
        mUrl = url;
        // Must run after the fields above are set, because it passes this object to PbHttpContext;
        // it also creates the static maps on the first construction, which every later instance
        // then shares.
        initHttpContext(context);
    }
    
    
    /**
     * 初始化HttpContext
     */
    private void initHttpContext(Context context)
    {
        // Every request in this class is created with this context, and packCommonRequest refuses
        // to build anything while it is null.
        mHttpContext = new PbHttpContext(this, context);
        // Created only once per process because the field is static; later instances reuse the
        // same map, so request ids must not collide across instances.
        if (mRequestList == null)
            mRequestList = new TreeMap<Long, UserManagerRequest>();
        if (mInterfaceMonitorList == null)
            mInterfaceMonitorList = new HashMap<Long, InterfaceMonitorLog>();
    }
    
    
    /**
     * 取消请求
     * @param id
     */
    public void cancel(long id)
    {
        // Removes the request from both static maps. A result that arrives afterwards therefore
        // finds no registered request and no monitor log, and onResult collects nothing for it.
        UserManagerRequest urRequest = null;
        InterfaceMonitorLog monitorLog = null;
        synchronized (SYN_LOCK)
        {
            urRequest = mRequestList.get(id);
            if (urRequest != null && urRequest.mRequest != null)
            {
                // The underlying HTTP request is cancelled while the lock is held, so another
                // thread cannot register a new request under the same id in between.
                urRequest.mRequest.cancel();
            }
            mRequestList.remove(id);
        }
        
        // The monitor map has its own lock, separate from SYN_LOCK, so each lock is held only for
        // a short lookup and removal and neither is taken inside the other here.
        synchronized (SYN_LOCK1)
        {
            monitorLog = getInterfaceMonitorLog(id);
            mInterfaceMonitorList.remove(id);
        }
        
        // 收集监控日志
        if (monitorLog != null && mListener != null)
        {
            // The cancel state is recorded only when a listener is set; with no listener, the log
            // is dropped without being collected.
            monitorLog.setState("cancel");
            collectInterfaceMonitorLog(monitorLog);
        }
    }
    
    
    /**
     * 产生接口操作日志
     * @param id
     * @param type
     * @param reqLen
     */
    private void generateMonitorLog(long id, int type, int reqLen)
    {
        // Creates the timing record for one request and stores it by request id; onRequestEnd,
        // onResponseStart, onResult and onError later fill it in or finish it.
        if (Logging.isDebugLogging())
            Logging.d(TAG, "generateMonitorLog(), id is " + id + ", type is " + type + ", length is " + reqLen);
        // A fresh random trace id is generated per call, so two requests never share a trace id
        // even when they share an operation type.
        String traceId = StringUtils.getRandomUUid();
        InterfaceMonitorLog log = new InterfaceMonitorLog();
        log.setTraceId(traceId);
        
        // The numeric operation type is turned into a command name by ProtocolCmdType, so the log
        // names the operation the same way for every request method.
        String cmd = ProtocolCmdType.getCmd(type);
        log.setCmd(cmd);
        
        // The start time is taken after encoding and registration but before the post, so the
        // measured span covers only the network exchange.
        log.setStartRequest(System.currentTimeMillis());
        
        log.setApn(mAppConfig.getAllApnType());
        log.setNetStrength(mAppConfig.getNetSubName());
        
        // A length of -1 means the size is unknown and the field stays unset; startRequest always
        // passes the encrypted length, so it is set on that path.
        if (reqLen != -1)
        {
            log.setRequestSize(String.valueOf(reqLen));
        }
        
        synchronized (SYN_LOCK1)
        {
            // The null check guards calls that happen before any instance has run initHttpContext
            // and created the static map.
            if (mInterfaceMonitorList != null)
            {
                mInterfaceMonitorList.put(id, log);
            }
        }
    }
    
    
    /**
     * 获取对应请求的监控数据
     * @param id
     * @return
     */
    private InterfaceMonitorLog getInterfaceMonitorLog(long id)
    {
        // Callers hold SYN_LOCK1 around this lookup; the method itself takes no lock, so any new
        // caller must do the same.
        InterfaceMonitorLog log = null;
        if (mInterfaceMonitorList != null)
        {
            log = mInterfaceMonitorList.get(id);
        }
        return log;
    }
    
    
    /**
     * 检查版本
     */
    public long checkVersion(boolean bFrUpdate)
    {
        // Returns -1 when the message cannot be built. It is the only request method that sends
        // protocol version "3.1"; all others go through the shorter startRequest overload, which
        // uses "3.0".
        long id = -1;
        byte[] orgdata = getCheckVersionData(bFrUpdate);
        if (orgdata == null)
            return id;
        id = startRequest(mUrl, "3.1", 0, 4, "1003", orgdata, true);
        return id;
    }
    
    
    /**
     * 检查更新
     */
    public byte[] getCheckVersionData(boolean bFrUpdate)
    {
        // Split from checkVersion so callers can get the encoded bytes without sending them; it
        // returns null when the common header cannot be built or building the message throws.
        byte[] orgdata = null;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
            return orgdata;
        
        try
        {
        	CheckVersionProtos$VersionRequest$Builder builder = CheckVersionProtos$VersionRequest.newBuilder();
            builder.setBase(commonRequest);
            // The flag is sent as an integer: true becomes 1 and false becomes 0.
            builder.setIsAuto(bFrUpdate ? 1 : 0);
            orgdata = builder.build().toByteArray();
        }
        catch (Exception e)
        {}
        return orgdata;
    }
    
    
    /**
     * 收集接口监控日志
     * @param log
     */
    private void collectInterfaceMonitorLog(InterfaceMonitorLog log)
    {
        // The log may reach here after the logger has been replaced or cleared by
        // setMonitorLogger; only the current logger receives it.
        if (mMonitorLogger != null)
        {
            mMonitorLogger.collectInterfaceMonitorLog(log);
        }
    }
    
    
    /**
     * Unlike most methods, this one takes an explicit url; a null url makes startRequest use mUrl.
     * Any exception while building or sending is swallowed and -1 is returned.
     */
    public long getHci(String url, String busId, List<HciProtos$ReqItem> requesItems)
    {
        long id = -1;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return id;
        }
        HciProtos$HCIRequest$Builder builder;
        try
        {
            builder = HciProtos$HCIRequest.newBuilder();
            builder.setBase(commonRequest);
            // The bus id is optional and left unset when null; an empty string is still sent,
            // because only null is checked here.
            if (busId != null)
            {
                builder.setBusId(busId);
            }
            // All request items are added as given; if this call throws, for example on a null
            // list, the catch below turns it into a -1 result.
            builder.addAllReqItem(requesItems);
            byte[] orgdata = builder.build().toByteArray();
            id = startRequest(url, 0, 68, "1000", orgdata);
        }
        catch (Exception e)
        {}
        return id;
    }
    
    
    /**
     * 资源搜索的网络请求
     * 
     * @return
     */
    public long getResSearch(int m_type, String searchText)
    {
        // The search type is sent as its decimal string, so a type of 3 goes out as "3".
        long id;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        ResSearchProtos$ResSearchRequest$Builder builder = ResSearchProtos$ResSearchRequest.newBuilder();
        builder.setType(String.valueOf(m_type));
        builder.setText(searchText);
        builder.setBase(commonRequest);
        byte[] orgdata = builder.build().toByteArray();
        // A request id of 0 asks startRequest to use the current time in milliseconds as the id.
        id = startRequest(mUrl, 0, 66, "6011", orgdata);
        return id;
    }
    
    
    /** 获取搜索框sug配置 */
    public long getSearchSugConfig(String srcExt, boolean voiceMenu)
    {
        // Encoding is split into getSearchSugConfigData so callers can get the same bytes without
        // sending them.
        byte[] orgdata = getSearchSugConfigData(srcExt, voiceMenu);
        if (orgdata == null)
            return -1;
        return startRequest(mUrl, 0, 60, "6006", orgdata);
    }
    
    
    public byte[] getSearchSugConfigData(String srcExt, boolean voiceMenu)
    {
        // The nested ifs only pick a log message; the message built below does not depend on debug
        // logging.
        if (Logging.isDebugLogging())
            if (voiceMenu)
            {
                Logging.i(TAG, "get search config yuyincaidan");
            }
            else
            {
                Logging.i(TAG, "get search config");
            }
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return null;
        }
        SearchSugConfigProtos$QuerySugConfigRequest$Builder builder = SearchSugConfigProtos$QuerySugConfigRequest.newBuilder();
        builder.setBase(commonRequest);
        // A null srcExt leaves the field unset, while an empty string is still sent.
        if (srcExt != null)
        {
            builder.setSrcExt(srcExt);
        }
        // Only the voice-menu case sets a menu type, using the fixed value "4"; otherwise the
        // field is left unset.
        if (voiceMenu)
        {
            builder.setMenuType("4");
        }
        return builder.build().toByteArray();
    }
    
    
    /** 向服务端请求获取sug数据 */
    public long getSearchSug(String req, String imei, String imsi, String uid, String code,
            String appver, long id)
    {
        // The id is supplied by the caller and passed to startRequest unchanged; a value of 0
        // makes startRequest use the current time in milliseconds instead.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        SearchSugProtos$QuerySugRequest$Builder builder = SearchSugProtos$QuerySugRequest.newBuilder();
        builder.setBase(commonRequest);
        
        // Each optional field is copied only when non-empty, so both null and "" leave it unset in
        // the message.
        if (!TextUtils.isEmpty(req))
            builder.setReq(req);
        if (!TextUtils.isEmpty(imei))
            builder.setImei(imei);
        if (!TextUtils.isEmpty(imsi))
            builder.setImsi(imsi);
        if (!TextUtils.isEmpty(uid))
            builder.setUid(uid);
        if (!TextUtils.isEmpty(code))
            builder.setCode(code);
        if (!TextUtils.isEmpty(appver))
            builder.setAppver(appver);
        
        // The message is built once and used twice, for the debug dump and for the bytes that are
        // sent, so the log shows exactly what is sent.
        SearchSugProtos$QuerySugRequest querySugRequest = builder.build();
        if (Logging.isDebugLogging())
            Logging.i(TAG, "QuerySugRequest = " + PbRequestUtils.QuerySugRequest(querySugRequest));
        
        byte[] orgdata = querySugRequest.toByteArray();
        return startRequest(mUrl, id, 61, "6007", orgdata);
    }
    
    
    /** 获取卡片内容 */
    public long getCardContent(int cardType, String ci, String requestKeywords)
    {
        // This request uses operation type 56, the only type checkExistSameRequrest looks for, so
        // a second call while one is still registered returns -1 and nothing is sent.
        long reqId = -1;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
            return reqId;
        GetCardContentProtos$GetCardContentRequest$Builder builder = GetCardContentProtos$GetCardContentRequest.newBuilder();
        // Preloading is always set to false on this path; ci and keywords are set without a null
        // check, unlike most optional fields in this class.
        builder.setIsPreload(false);
        builder.setCardType(cardType);
        builder.setCi(ci);
        builder.setKeywords(requestKeywords);
        builder.setBase(commonRequest);
        
        byte[] orgdata = builder.build().toByteArray();
        reqId = startRequest(mUrl, 0, 56, "6005", orgdata);
        return reqId;
    }
    
    
    /**
     * 获取短语子分类的网络请求
     * 
     * @return
     */
    public long getSmsCategory(String _cata_mask)
    {
        // The category mask is passed straight into the message without an emptiness check.
        long id;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        GetSmsCategory$SmsCtgRequest$Builder builder;
        builder = GetSmsCategory$SmsCtgRequest.newBuilder();
        builder.setBase(commonRequest);
        builder.setCataMask(_cata_mask);
        byte[] orgdata = builder.build().toByteArray();
        id = startRequest(mUrl, 0, 39, "4004", orgdata);
        return id;
    }
    
    
    /**
     * 请求短语的网络请求
     * 
     * @return
     */
    public long getSms(String _cata_mask, String _common_version)
    {
        // Both mask and version are copied as given, and the page count is fixed to "10"
        // regardless of caller input.
        long id;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        GetSms$SmsRequest$Builder builder;
        builder = GetSms$SmsRequest.newBuilder();
        builder.setBase(commonRequest);
        builder.setCataMask(_cata_mask);
        builder.setCommonVersion(_common_version);
        builder.setCount("10");
        byte[] orgdata = builder.build().toByteArray();
        id = startRequest(mUrl, 0, 35, "4005", orgdata);
        return id;
    }
    
    
    /** 拉取联网资源 */
    public long getResFile(int resType, String fileId, int maxSize)
    {
        // Returns -1 when getResFileData yields null, which happens only when the common header
        // cannot be built.
        long reqId = -1;
        byte[] orgdata = getResFileData(resType, fileId, maxSize);
        if (orgdata == null)
            return reqId;
        reqId = startRequest(mUrl, 0, 74, "100810", orgdata);
        return reqId;
    }
    
    
    /**
     * -1 marks an absent value for resType and maxSize, and null does the same for fileId; each is
     * left out of the message in that case. Numbers are sent as decimal strings, for example
     * maxSize 2048 becomes "2048".
     */
    public byte[] getResFileData(int resType, String fileId, int maxSize)
    {
        byte[] orgdata = null;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return orgdata;
        }
        GetResFileProtos$ResFileRequest$Builder builder;
        builder = GetResFileProtos$ResFileRequest.newBuilder();
        builder.setBase(commonRequest);
        if (resType != -1)
        {
            builder.setType(String.valueOf(resType));
        }
        if (fileId != null)
        {
            builder.setFileId(fileId);
        }
        if (maxSize != -1)
        {
            builder.setMaxSize(String.valueOf(maxSize));
        }
        orgdata = builder.build().toByteArray();
        return orgdata;
    }
    
    
    /** 获取符合指定名称，版本的下载资源 */
    public long getDownRes(int size, String k, String ver)
    {
        // Returns -1 when the common header cannot be built; otherwise the id comes from
        // startRequest.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetDownresProtos$DownresRequest$Builder builder = GetDownresProtos$DownresRequest.newBuilder();
        builder.setBase(commonRequest);
        // The size argument fills the message's type field, k fills clientId, and ver fills
        // uptime. -1, empty and null respectively leave them unset.
        if (size != -1)
        {
            builder.setType(String.valueOf(size));
        }
        if (!TextUtils.isEmpty(k))
        {
            builder.setClientId(k);
        }
        if (ver != null)
        {
            builder.setUptime(ver);
        }
        // Built once so the debug dump shows the same message whose bytes are sent.
        GetDownresProtos$DownresRequest downresRequest = builder.build();
        if (Logging.isDebugLogging())
            Logging.i(TAG, "DownresRequest = " + PbRequestUtils.getDownresRequest(downresRequest));
        
        byte[] orgdata = downresRequest.toByteArray();
        long id = startRequest(mUrl, 0, 26, "1008", orgdata);
        return id;
    }
    
    
    /** 获取插件信息数据 */
    public long getPlugin(String name, String arch, String orientation)
    {
        // Returns -1 when getPluginData gives null; otherwise the id from startRequest, which is
        // -1 if encoding or encryption fails.
        long id = -1;
        byte[] orgdata = getPluginData(name, arch, orientation);
        if (orgdata == null)
            return id;
        id = startRequest(mUrl, 0, 38, "100805", orgdata);
        return id;
    }
    
    
    /**
     * Each of name, arch and orientation is copied only when non-empty, so null and "" are treated
     * the same.
     */
    public byte[] getPluginData(String name, String arch, String orientation)
    {
        byte[] orgdata = null;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return orgdata;
        }
        PluginProtos$PluginRequest$Builder builder;
        builder = PluginProtos$PluginRequest.newBuilder();
        builder.setBase(commonRequest);
        if (!TextUtils.isEmpty(name))
        {
            builder.setName(name);
        }
        if (!TextUtils.isEmpty(arch))
        {
            builder.setArch(arch);
        }
        if (!TextUtils.isEmpty(orientation))
        {
            builder.setOrientation(orientation);
        }
        orgdata = builder.build().toByteArray();
        return orgdata;
    }
    
    
    /** 获取热门搜索词数据 */
    public long getHotWord(String version, String clientid, String source)
    {
        // Version, client id and source are each optional and copied only when non-empty.
        long id = -1;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        HotWordProtos$HotWordRequest$Builder builder;
        builder = HotWordProtos$HotWordRequest.newBuilder();
        builder.setBase(commonRequest);
        
        if (!TextUtils.isEmpty(version))
        {
            builder.setVersion(version);
        }
        if (!TextUtils.isEmpty(clientid))
        {
            builder.setClientId(clientid);
        }
        if (!TextUtils.isEmpty(source))
        {
            builder.setSource(source);
        }
        byte[] orgdata = builder.build().toByteArray();
        id = startRequest(mUrl, 0, 42, "100806", orgdata);
        return id;
    }
    
    
    /**
     * 获取广告信息
     */
    public long getAppAd(String appVer, int listNum)
    {
        // Unlike most methods, appVer and listNum are set without a check; the SDK field is filled
        // from the running device's API level as a decimal string.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetAppAdProtos$AppAdRequest$Builder builder = GetAppAdProtos$AppAdRequest.newBuilder();
        builder.setBase(commonRequest);
        
        builder.setSdk(String.valueOf(Build.VERSION.SDK_INT));
        builder.setAppVer(appVer);
        builder.setListNum(listNum);
        
        byte[] orgdata = builder.build().toByteArray();
        long id = startRequest(mUrl, 0, 67, "6012", orgdata);
        return id;
    }
    
    
    /**
     * 获取标签列表
     */
    public long getTags(int location, String appVer)
    {
        // The location is sent as a decimal string; appVer is left out only when null, so an empty
        // string is still sent.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetTagsProtos$TagsRequest$Builder builder = GetTagsProtos$TagsRequest.newBuilder();
        builder.setBase(commonRequest).setLocation(String.valueOf(location));
        if (appVer != null)
        {
            builder.setAppVer(appVer);
        }
        GetTagsProtos$TagsRequest queryTagsRequest = builder.build();
        long requestId = startRequest(mUrl, 0, 70, "6013", queryTagsRequest.toByteArray());
        
        return requestId;
    }
    
    
    /**
     * 获取标签资源
     */
    public long getTagRes(int location, String tagId, String appVer)
    {
        // Same pattern as getTags, plus the tag id, which is set without a null check before the
        // optional appVer.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetTagResProtos$TagResRequest$Builder builder = GetTagResProtos$TagResRequest.newBuilder();
        builder.setBase(commonRequest).setLocation(String.valueOf(location)).setTagid(tagId);
        if (appVer != null)
        {
            builder.setAppVer(appVer);
        }
        GetTagResProtos$TagResRequest queryTagResRequest = builder.build();

        long requestId = startRequest(mUrl, 0, 71, "6014", queryTagResRequest.toByteArray());
        
        return requestId;
    }
    
    
    /** 获取主题资源 */
    public long getThemeRes(String classifyId, String updateTime, String id, String minVer, String maxVer)
    {
        // Returns -1 when getThemeResData gives null; otherwise the id from startRequest.
        long reqId = -1;
        
        byte[] orgdata = getThemeResData(classifyId, updateTime, id, minVer, maxVer);
        if (orgdata == null)
            return reqId;
        
        reqId = startRequest(mUrl, 0, 34, "100802", orgdata);
        
        return reqId;
    }
    
    
    /**
     * All fields are optional. The update time and id are joined into one uptime value, for
     * example updateTime "100" and id "7" become "100|7".
     */
    public byte[] getThemeResData(String classifyId, String updateTime, String id, String minVer, String maxVer)
    {
        byte[] orgdata = null;
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return orgdata;
        }
        
        GetThemeProtos$ThemeRequest$Builder builder = GetThemeProtos$ThemeRequest.newBuilder();
        builder.setBase(commonRequest);
        if (!TextUtils.isEmpty(classifyId))
        {
            builder.setCatId(classifyId);
        }
        if (!TextUtils.isEmpty(maxVer))
        {
            builder.setMaxVer(maxVer);
        }
        // The id is sent only together with a non-empty update time; an id given without an update
        // time is dropped.
        if (!TextUtils.isEmpty(updateTime))
        {
            if (!TextUtils.isEmpty(id))
            {
                builder.setUptime(updateTime + "|" + id);
            }
            else
            {
                builder.setUptime(updateTime);
            }
        }
        if (!TextUtils.isEmpty(minVer))
        {
            builder.setMinVer(minVer);
        }
        GetThemeProtos$ThemeRequest themeRequest = builder.build();
        orgdata = themeRequest.toByteArray();
        
        return orgdata;
    }
    
    
    /** 获取主题分类 */
    public long getThemeClassifyRes(String appVer, String updateTime)
    {
        // Returns -1 when the common header cannot be built; the app version and update time are
        // optional.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetThemeClassifyProtos$ThemeCtgRequest$Builder builder = GetThemeClassifyProtos$ThemeCtgRequest.newBuilder();
        builder.setBase(commonRequest);
        if (!TextUtils.isEmpty(appVer))
        {
            builder.setAppVer(appVer);
        }
        if (!TextUtils.isEmpty(updateTime))
        {
            builder.setUptime(updateTime);
        }
        GetThemeClassifyProtos$ThemeCtgRequest themeCtgRequest = builder.build();
        
        byte[] orgdata = themeCtgRequest.toByteArray();
        long id = startRequest(mUrl, 0, 29, "100801", orgdata);
        return id;
    }
    
    
    /** 获取表情包 */
    public long getExpressions(String extras, String imname, String key, String page, String size, String action)
    {
        // Delegates with a null line, which the full overload leaves unset.
        return getExpressions(extras, imname, key, page, size, action, null);
    }
    
    
    /** 获取表情包 */
    public long getExpressions(String extras, String imname, String key, String page, String size, String action,String line)
    {
        // Extras is checked only for null, so an empty extras string is still sent; every other
        // field needs to be non-empty.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetExpProtos$ExpressionRequest$Builder builder = GetExpProtos$ExpressionRequest.newBuilder();
        builder.setBase(commonRequest);
        if (extras != null)
        {
            builder.setExtras(extras);
        }
        if (!TextUtils.isEmpty(imname))
        {
            builder.setImname(imname);
        }
        if (!TextUtils.isEmpty(key))
        {
            builder.setKey(key);
        }
        if (!TextUtils.isEmpty(imname))
        {
            builder.setImname(imname);
        }
        if (!TextUtils.isEmpty(page))
        {
            builder.setPage(page);
        }
        if (!TextUtils.isEmpty(size))
        {
            builder.setSize(size);
        }
        if (!TextUtils.isEmpty(action))
        {
            builder.setAction(action);
        }
        if (!TextUtils.isEmpty(line))
        {
        	builder.setLine(line);
        }
        GetExpProtos$ExpressionRequest request = builder.build();
        long id = startRequest(mUrl, 0, 44, "100804", request.toByteArray());
        return id;
    }
    
    
    /**
     * Reuses the expression request message but sends it under a different operation type and
     * command code, carrying only the name (as imname) and the action.
     */
    public long getExpClassify(String name, String action)
    {
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetExpProtos$ExpressionRequest$Builder builder = GetExpProtos$ExpressionRequest.newBuilder();
        builder.setBase(commonRequest);
        if (!TextUtils.isEmpty(name))
        {
            builder.setImname(name);
        }
        if (!TextUtils.isEmpty(action))
        {
            builder.setAction(action);
        }
        
        GetExpProtos$ExpressionRequest request = builder.build();
        long id = startRequest(mUrl, 0, 63, "100803", request.toByteArray());
        return id;
    }
    
    
    /** 获取词库列表 */
    public long getClassifyDict(String id, int size, String cat_unique_name)
    {
        // Returns -1 when the common header cannot be built; the request id comes back in id2 so
        // it does not clash with the id argument.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "getClassifyDict moreId: " + id + " size: " + size + " catPath: "
                    + cat_unique_name);
        }
        
        GetClassifyDict$ThesaurusRequest$Builder builder = GetClassifyDict$ThesaurusRequest.newBuilder();
        builder.setBase(commonRequest);
        if (!TextUtils.isEmpty(id))
        {
            builder.setMoreId(id);
        }
        // Only a positive size is sent, so 0 and negative values leave the field unset; 20 is sent
        // as "20".
        if (size > 0)
        {
            builder.setSize(String.valueOf(size));
        }
        if (!TextUtils.isEmpty(cat_unique_name))
        {
            builder.setCatPath(cat_unique_name);
        }
        byte[] orgdata = builder.build().toByteArray();
        long id2 = startRequest(mUrl, 0, 25, "100807", orgdata);
        return id2;
    }
    
    
    // ------------------------------------------------
    // get AppRecommend Class
    public long getAppRecommendClass()
    {
        // Sends only the common header, since this message has no other fields set here.
        CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetAppRecommendClassProtos$AppRdCtgRequest$Builder builder = GetAppRecommendClassProtos$AppRdCtgRequest.newBuilder();
        builder.setBase(commonRequest);
        GetAppRecommendClassProtos$AppRdCtgRequest request = builder.build();
        
        long id = startRequest(mUrl, 0,
                40, "4007",
                request.toByteArray());
        return id;
    }
    /**
     * 获取最新应用推荐信息
     * @param appid
     * @param plt
     * @param ver
     * @param rtp
     * @return
     */
    public long getNewAppRecommendInfo(String appid, String plt, String ver, String rtp) 
    {
    	// Each of appid, plt, ver and rtp is copied only when non-empty.
    	CommonProtos$CommonRequest commonRequest = packCommonRequest();
        if (commonRequest == null)
        {
            return -1;
        }
        
        GetAppRecommendProtos$GetRdInfoRequest$Builder builder = GetAppRecommendProtos$GetRdInfoRequest.newBuilder();
        builder.setBase(commonRequest);
        
        if ( !TextUtils.isEmpty(appid) )
        {
        	builder.setAppid(appid);
        }
        if ( !TextUtils.isEmpty(plt) )
        {
        	builder.setPlt(plt);
        }
        if ( !TextUtils.isEmpty(ver) )
        {
        	builder.setVer(ver);
        }
        if ( !TextUtils.isEmpty(rtp) )
        {
        	builder.setRtp(rtp);
        }
        
        GetAppRecommendProtos$GetRdInfoRequest request = builder.build();
        long id = startRequest(mUrl, 0, 52, "6002", request.toByteArray());
        return id;
    }
    
    
    /**
     * 打包CommonRequest
     */
    private CommonProtos$CommonRequest packCommonRequest()
    {
        // Every request method starts here and gives up, with -1 or null, when this returns null.
        // That happens when the HttpContext, the config, or the config's app id is null.
        CommonProtos$CommonRequest$Builder commonRequestBuilder = null;
        if (mHttpContext == null)
        {
            Logging.d(TAG, "startRequest error: HttpContext is null");
            return null;
        }
        
        // An app id that is null stops the request, but an empty app id passes this check and the
        // message is built without one.
        if (mAppConfig == null || mAppConfig.getAid() == null)
        {
            Logging.d(TAG, "startRequest error: AppConfig or AppId is null");
            return null;
        }
        
        commonRequestBuilder = CommonProtos$CommonRequest.newBuilder();
        
        // Every field below follows one rule: copy the config value only when it is non-empty, so
        // null and "" both leave the field unset.
        String str = mAppConfig.getAid();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setAppId(str);
        }
        
        str = mAppConfig.getUid();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setUid(str);
        }
        
        // The IMEI getter is called twice, once for the check and once for the value.
        if (!TextUtils.isEmpty(mAppConfig.getIMEI()))
        {
            commonRequestBuilder.setImei(mAppConfig.getIMEI());
        }
        String wifiMac = mAppConfig.getLocalMacAddress();
        if (!TextUtils.isEmpty(wifiMac))
        {
            commonRequestBuilder.setMac(wifiMac);
        }
        str = mAppConfig.getIMSI();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setImsi(str);
        }
        
        str = mAppConfig.getOSID();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setOsid(str);
        }
        
        str = mAppConfig.getUserAgent();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setUa(str);
        }
        
        str = mAppConfig.getVersion();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setVersion(str);
        }
        
        str = mAppConfig.getChannelId();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setDf(str);
        }
        
        str = mAppConfig.getCaller();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setCaller(str);
        }
        
        str = mAppConfig.getCpuSerial();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setCpu(str);
        }
        
        str = mAppConfig.getAndroidId();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setAndroidId(str);
        }
        
        str = mAppConfig.getMobileCellInfo();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setCellId(str);
        }
        
        str = mAppConfig.getState();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setState(str);
        }

        str = mAppConfig.getUserId();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setUserId(str);
        }

        str = mAppConfig.getSid();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setSid(str);
        }
        
        // The same APN value is also recorded in the monitor log by generateMonitorLog, so both
        // describe the same network type.
        str = mAppConfig.getAllApnType();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setAp(str);
        }
        
        str = mAppConfig.getBundleInfo();
        if (!TextUtils.isEmpty(str))
        {
            commonRequestBuilder.setBundleInfo(str);
        }
        
        return commonRequestBuilder.build();
    }
    
    
    /**
     * Shorthand used by every request method except checkVersion: protocol version "3.0" and a
     * POST.
     */
    private long startRequest(String url, long reqId, int type, String c, byte[] orgdata)
    {
        return this.startRequest(url, "3.0", reqId, type, c, orgdata, true);
    }
    
    
    /**
     * Steps run in a fixed order: create the request, check for duplicates, gzip, build the URL,
     * XOR-encode, register, open the monitor log, post. Registering and logging must come before
     * the post so that the callbacks can find both records by id. Returns -1 on any failure, and
     * then nothing is sent.
     */
    private long startRequest(String url, String version, long reqId, int type, String c, byte[] orgdata, boolean isPost)
    {
        // A reqId of 0 makes the current time in milliseconds the id; any other value, such as 42
        // from getSearchSug, is used as given.
        HttpSimpleRequest request = HttpRequestFactory.newSimpleRequestInstance(reqId == 0 ? System.currentTimeMillis() : reqId, type,
                isPost, mHttpContext);
        long id = request.getId();
        
        // An early check that avoids compressing and encoding when the request would be rejected;
        // it is repeated under the lock below.
        if (checkExistSameRequrest(id, type))
        {
            Logging.d(TAG, "startRequest error: Duplicate request");
            return -1;
        }
        
        // Listener and callbacks all come back to this object, which routes them by request type
        // and id.
        request.setOnHttpRequestListener(this);
        if (Logging.isDebugLogging())
            Logging.d(TAG, "originalData len = " + orgdata.length);
        // The protobuf bytes are compressed before encryption, and onResult reverses the steps in
        // the opposite order: XOR first, then unGZip.
        byte[] sendData = ZipUtils.gZip(orgdata);
        if (sendData == null)
        {
            Logging.d(TAG, "startRequest error: gzip Data error");
            return -1;
        }
        
        // The 17-character yyyyMMddHHmmssSSS time string goes into the URL and into the XOR key,
        // and is stored with the request so the reply can be decoded with the same value.
        String time = TimeUtils.getSimpleDateFormatTime("yyyyMMddHHmmssSSS");
        
        // A null url or version falls back to mUrl and "3.0". For version "3.0" and command "6011"
        // the query becomes ?v=3.0&c=6011&t= followed by the 17-digit time.
        url = url == null ? mUrl : url;
        version = version == null ? "3.0" : version;
        url = url + "?v=" + version + "&c=" + c + "&t=" + time;
        
        // 对数据进行加密
        byte[] encodeKey = string2Bytes(time + sendData.length);
        // The key is the time string followed by the compressed length, for example 17 time digits
        // plus "120" for a 120-byte gzip body gives a 20-byte key. string2Bytes returns null only
        // for a null string, which cannot happen here.
        if (encodeKey != null)
        {
            sendData = XorUtils.encrypt(sendData, encodeKey);
        }
        else
        {
            sendData = null;
        }
        if (sendData == null)
        {
            Logging.d(TAG, "startRequest error: encrypt Data error");
            return -1;
        }
        
        // The duplicate check and the insert happen under one lock, so two threads cannot both
        // pass the check and both register the same type; checkExistSameRequrest takes the same
        // lock again, which is allowed because Java monitors are reentrant.
        synchronized (SYN_LOCK)
        {
            if (checkExistSameRequrest(id, type))
                return -1;
            UserManagerRequest request1 = new UserManagerRequest();
            request1.mRequest = request;
            request1.mOperationType = type;
            request1.mTime = time;
            // Stores the time string so onResult can rebuild the decoding key, and the operation
            // type so PbResultHelper knows how to parse the reply.
            mRequestList.put(id, request1);
        }
        
        // 产生监控数据
        generateMonitorLog(request.getId(), type, sendData.length);
        
        // The encrypted bytes are posted only after both records exist, so even a very fast reply
        // finds them.
        request.post(url, sendData);
        
        if (Logging.isDebugLogging())
            Logging.d(TAG, "sRequst = " + c + ", url = " + url + ", sendData len = " + sendData.length);
        return id;
    }
    
    
    /**
     * Saves the three tracking-URL arrays for onFeedResult and sends a plain GET with type 57.
     * This request is not registered in the request map and gets no monitor log, and no id is
     * returned.
     */
    public void feedClickUrl(String clickUrl, JSONArray url_download_start,
            JSONArray url_download_success, JSONArray url_install_success)
    {
        mInst_downstart_url = url_download_start;
        mInst_downsucc_url = url_download_success;
        mInst_installsucc_url = url_install_success;
        HttpSimpleRequest request = HttpRequestFactory
                .newSimpleRequestInstance(57, mHttpContext, true);
        request.setOnHttpRequestListener(this);
        
        request.get(clickUrl);
    }
    
    
    /**
     * HttpRequest访问失败回调
     * @param errorCode
     * @param err
     * @param request
     */
    @Override
    public void onError(int errorCode, String err, HttpSimpleRequest request, String originalIp, String redirectIp, String originalUrl, String redirectUrl)
    
    {
        // Removes the request from both maps, fills the failure details into the monitor log and
        // collects it, and then tells the listener the error code, id and type.
        if (Logging.isDebugLogging())
            Logging.d(TAG, "onError : errcode = " + errorCode + ", err = " + err);
        
        InterfaceMonitorLog monitorLog = null;
        synchronized (SYN_LOCK)
        {
            // Removal happens before the listener is called, so a listener that retries with the
            // same id is not blocked by the old entry.
            mRequestList.remove(request.getId());
        }
        
        synchronized (SYN_LOCK1)
        {
            monitorLog = getInterfaceMonitorLog(request.getId());
            mInterfaceMonitorList.remove(request.getId());
        }
        
        if (monitorLog != null)
        {
            monitorLog.setEndResponse(System.currentTimeMillis());
            monitorLog.setState("failure");
            monitorLog.setErrorCode(String.valueOf(errorCode));
            monitorLog.setErrorDetails(err);
            
            monitorLog.setOriginalIp(originalIp);
            monitorLog.setRedirectIp(redirectIp);
            monitorLog.setOriginalUrl(originalUrl);
            monitorLog.setRedirectUrl(redirectUrl);

            collectInterfaceMonitorLog(monitorLog);
        }
        
        // The listener is told about the error even when no monitor log was found, for example for
        // a type 57 GET, which never has one.
        if (mListener != null)
        {
            mListener.onError(errorCode, request.getId(), request.getType());
        }
    }
    
    
    /**
     * Marks the end of sending and records the address and content details on the monitor log. The
     * log stays in the map because onResult or onError still has to finish it.
     */
    @Override
    public void onRequestEnd(HttpSimpleRequest request, String compressType, String originalIp, String redirectIp, String originalUrl, String redirectUrl)
    {
        if (Logging.isDebugLogging())
            Logging.d(TAG, "onRequestEnd()");
        
        if (request != null)
        {
            InterfaceMonitorLog monitorLog = null;
            synchronized (SYN_LOCK1)
            {
                // Only the lookup is done under the lock; the setters below run outside it on the
                // same log object.
                monitorLog = getInterfaceMonitorLog(request.getId());
            }
            if (monitorLog != null)
            {
                monitorLog.setEndRequest(System.currentTimeMillis());
                monitorLog.setOriginalIp(originalIp);
                monitorLog.setRedirectIp(redirectIp);
                monitorLog.setContentType(compressType);
                monitorLog.setOriginalUrl(originalUrl);
                monitorLog.setRedirectUrl(redirectUrl);
            }
        }
    }


	/**
	 * Records when the response started arriving, leaving the log in the map for onResult to
	 * finish.
	 */
	@Override
	public void onResponseStart(HttpSimpleRequest request)
	{
		if (Logging.isDebugLogging())
            Logging.d(TAG, "onResponseStart");
        
        if (request != null)
        {
            InterfaceMonitorLog monitorLog = null;
            synchronized (SYN_LOCK1)
            {
                monitorLog = getInterfaceMonitorLog(request.getId());
            }
            if (monitorLog != null)
            {
                monitorLog.setStartResponse(System.currentTimeMillis());
            }
        }
	}
    
    
    /**
     * HttpRequest访问成功回调，不论结果是失败还是成功都在这里回调
     * @param data
     * @param request
     */
    @Override
    public void onResult(byte[] data, HttpSimpleRequest request)
    {
        // Type 57 replies come from feedClickUrl and are handled as JSON; all other replies go
        // through the map-based decode path.
        if (Logging.isDebugLogging())
            Logging.d(TAG, "onResult data len = " + (data != null ? data.length : 0));
        
        int type = request.getType();
        if (type == 57)
        {
            onFeedResult(data);
        }
        else
        {
            UserManagerRequest managerRequest = null;
            InterfaceMonitorLog monitorLog = null;
            // Both records are taken out of the maps before decoding, so a cancel arriving during
            // decoding finds nothing to cancel.
            long id = request.getId();
            
            synchronized (SYN_LOCK)
            {
                managerRequest = mRequestList.get(id);
                mRequestList.remove(id);
            }
            
            synchronized (SYN_LOCK1)
            {
                monitorLog = getInterfaceMonitorLog(id);
                mInterfaceMonitorList.remove(id);
            }
            
            // The log is marked a success first and changed to a failure later if decoding or
            // parsing fails; "000000" is the code for success and is replaced by the server status
            // code when parsing succeeds.
            if (monitorLog != null)
            {
                monitorLog.setState("success");
                monitorLog.setErrorCode("000000");
                monitorLog.setEndResponse(System.currentTimeMillis());
                monitorLog.setResponseSize(String.valueOf(data.length));
            }
            
            if (managerRequest != null)
            {
                // 对返回数据进行解密
                byte[] decodeData = XorUtils.encrypt(data, string2Bytes(managerRequest.mTime + data.length));
                // Each decoding failure records the raw reply bytes as a string in the log,
                // collects the log and returns without notifying the listener.
                if (decodeData == null)
                {
                    Logging.d(TAG, "onResult error: encrypt Data error");
                    if (monitorLog != null)
                    {
                        monitorLog.setState("failure");
                        monitorLog.setErrorCode(String.valueOf(-1));
                        monitorLog.setErrorDetails("Result encrypt Error");
                        monitorLog.setResponseData(new String(data));
                        collectInterfaceMonitorLog(monitorLog);
                    }
                    return;
                }
                
                if (Logging.isDebugLogging())
                    Logging.d(TAG, "onResult gizpReturn data len = " + decodeData.length);
                // Compression is undone after the XOR step, the reverse of startRequest's
                // gzip-then-XOR order.
                byte[] trueData = ZipUtils.unGZip(decodeData);
                if (trueData == null)
                {
                    Logging.d(TAG, "onResult error: unGZip Data error");
                    if (monitorLog != null)
                    {
                        monitorLog.setState("failure");
                        monitorLog.setErrorCode(String.valueOf(-1));
                        monitorLog.setErrorDetails("Result unGZip Errorr");
                        monitorLog.setResponseData(new String(data));
                        collectInterfaceMonitorLog(monitorLog);
                    }
                    return;
                }
                if (Logging.isDebugLogging())
                    Logging.d(TAG, "onResult trueReturn data len = " + trueData.length);
                
                // The operation type stored at send time decides how the bytes are parsed.
                PbResultHelper$PbObject obj = PbResultHelper.obtain(managerRequest.mOperationType, trueData);
                Object object = obj.object;
                // A null parse result is still passed on to the listener below, with a failure
                // state recorded in the log.
                if (object == null)
                {
                    if (monitorLog != null)
                    {
                        monitorLog.setState("failure");
                        monitorLog.setErrorCode(String.valueOf(-1));
                        monitorLog.setErrorDetails("Result ProtocolBuffer Parse Errorr");
                        monitorLog.setResponseData(new String(data));
                    }
                }
                else
                {
                    if (monitorLog != null)
                    {
                        monitorLog.setErrorCode(obj.statuscode);
                    }
                }
                
                // 分发结果并收集监控日志
                if (mListener != null)
                    mListener.onResult(0, object, id, managerRequest.mOperationType);
                // Collection happens after dispatch whether or not parsing succeeded.
                collectInterfaceMonitorLog(monitorLog);
            }
            else
            {
                // No registered request means it was cancelled or was never put in the map; in
                // that case the listener is not called.
                if (monitorLog != null)
                {
                    monitorLog.setState("failure");
                    monitorLog.setErrorCode(String.valueOf(-1));
                    monitorLog.setErrorDetails("user request is null");
                    monitorLog.setResponseData(new String(data));
                    
                    collectInterfaceMonitorLog(monitorLog);
                }
            }
        }
    }
    
    
    /**
     * Decodes the reply as UTF-8 JSON and reads dstlink and clickid from its data object when ret
     * is 0. It rewrites all three saved URL arrays with the click id and passes one JSON string to
     * the listener. Any exception, including a missing data object or a null saved array, is
     * swallowed and the listener is not called.
     */
    private void onFeedResult(byte[] data)
    {
        String res = null;
        try
        {
            if (null != data)
            {
                res = EncodingUtils.getString(data, "utf-8");
                JSONObject json = new JSONObject(res);
                // optInt returns 0 when ret is missing, so a reply without ret is treated like ret
                // 0.
                if (json.optInt("ret") == 0)
                {
                    String dstLink = json.optJSONObject("data").optString("dstlink");
                    String clickId = json.optJSONObject("data").optString("clickid");
                    
                    JSONArray instDownStartJson = new JSONArray();
                    // The nesting means the listener is notified only when all three saved arrays
                    // have at least two entries each.
                    if (packUrl(mInst_downstart_url, instDownStartJson, clickId))
                    {
                        JSONArray instDownSuccJson = new JSONArray();
                        if (packUrl(mInst_downsucc_url, instDownSuccJson, clickId))
                        {
                            JSONArray instInstallSuccJson = new JSONArray();
                            if (packUrl(mInst_installsucc_url, instInstallSuccJson, clickId))
                            {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("url", dstLink);
                                jsonObject.put("url_download_start", instDownStartJson);
                                jsonObject.put("url_download_success", instDownSuccJson);
                                jsonObject.put("url_install_success", instInstallSuccJson);
                                if (mListener != null)
                                {
                                    mListener.onResult(jsonObject.toString());
                                }
                            }
                        }
                    }
                    
                }
            }
        }
        catch (Exception e)
        {
        	if (Logging.isDebugLogging())
            {
               e.printStackTrace(); 
            }
            
        }
    }
    
    
    /**
     * Writes two entries into dst: the first source entry with the click id appended, then the
     * second source entry unchanged. For example ["p=", "q"] and click id "7" give ["p=7", "q"].
     * Extra source entries are ignored, and fewer than two entries return false.
     */
    private boolean packUrl(JSONArray src, JSONArray dst, String clickId)
    {
        boolean rt = false;
        try
        {
            if (src.length() >= 2)
            {
                dst.put(src.get(0) + clickId);
                dst.put(src.get(1));
                rt = true;
            }
        }
        catch (JSONException e)
        {
            // Only JSONException is caught here; a null src throws a NullPointerException, which
            // reaches the catch in onFeedResult.
            if (Logging.isDebugLogging())
            {
                e.printStackTrace();
            }
        }
        return rt;
    }
    
    
    /**
     * 检查是否发送了重复的请求
     * 
     * @param id
     * @param type
     * @return
     */
    private boolean checkExistSameRequrest(long id, int type)
    {
        // Only operation type 56 (the card-content request) is checked, so any other type may have
        // many requests registered at once; the id argument is not used.
        if (56 == type)
        {
            synchronized (SYN_LOCK)
            {
                // Scans every registered request by the type of its underlying request object, so
                // the cost grows with the number of requests in flight.
                if (!mRequestList.isEmpty())
                    for (UserManagerRequest request : mRequestList.values())
                    {
                        if (request != null && request.mRequest != null)
                        {
                            int reqType = request.mRequest.getType();
                            if (reqType == type)
                            {
                                return true;
                            }
                        }
                    }
            }
        }
        return false;
    }
    
    
    /**
     * Turns the key string into UTF-8 bytes; null gives null, which makes startRequest fail with
     * -1, and the unsupported-encoding branch falls back to the platform default charset.
     */
    private static byte[] string2Bytes(String str)
    {
        if (str == null)
        {
            return null;
        }
        try
        {
            return str.getBytes("utf-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return str.getBytes();
        }
    }
}
