package com.iflytek.inputmethod.blc;

import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.inputmethod.blc.pb.nano.CommonProtos;

/**
 * Fills the client block of the protobuf requests from the app configuration that the assist
 * bundle hands in at its start.
 */
public final class ClientInfoManager {

    private static final ClientInfoManager INSTANCE = new ClientInfoManager();

    private volatile IAppConfig mAppConfig;

    private ClientInfoManager() {
    }

    public static ClientInfoManager getInstance() {
        return INSTANCE;
    }

    public void init(IAppConfig appConfig) {
        mAppConfig = appConfig;
    }

    /**
     * Null until init, or while the configuration has no app id.
     */
    public CommonProtos.CommonRequest getCommonProtos() {
        IAppConfig config = mAppConfig;
        if (config == null || config.getAid() == null) {
            return null;
        }
        CommonProtos.CommonRequest request = new CommonProtos.CommonRequest();
        request.appId = config.getAid();
        request.uid = orEmpty(config.getUid());
        request.imei = orEmpty(config.getIMEI());
        request.imsi = orEmpty(config.getIMSI());
        request.osid = orEmpty(config.getOSID());
        request.ua = orEmpty(config.getUserAgent());
        request.version = orEmpty(config.getVersion());
        request.df = orEmpty(config.getChannelId());
        request.bundleInfo = orEmpty(config.getBundleInfo());
        request.ap = orEmpty(config.getAllApnType());
        request.caller = orEmpty(config.getCaller());
        request.androidId = orEmpty(config.getAndroidId());
        request.userId = orEmpty(config.getUserId());
        request.cellId = orEmpty(config.getMobileCellInfo());
        request.state = orEmpty(config.getState());
        request.cpu = orEmpty(config.getCpuSerial());
        request.mac = orEmpty(config.getLocalMacAddress());
        request.sid = orEmpty(config.getSid());
        return request;
    }

    /**
     * The client block with the state that triggered the request in place of the configured one.
     */
    public CommonProtos.CommonRequest getCommonProtos(String state) {
        CommonProtos.CommonRequest request = getCommonProtos();
        if (request != null && state != null) {
            request.state = state;
        }
        return request;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
