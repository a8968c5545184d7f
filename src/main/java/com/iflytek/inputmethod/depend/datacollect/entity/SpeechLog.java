/*
 * A SpeechLog is filled by its setters during a session and turned into one JSON string by toJson.
 * The monitor log's own JSON comes first, then the six fields this class holds directly, then
 * every key in mExtra, which the many short-key setters fill through put. A copy gets its own
 * JSONObject of extras, and reset starts a new one.
 */
package com.iflytek.inputmethod.depend.datacollect.entity;

import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The log of one voice session: the voice monitor log's times, engine, sid and error, with the
 * session's language, network, address, start and speech type, and the transport and DNS figures of
 * the aix and cloud engines. The figures beyond the monitor log's own are kept as JSON values under
 * short keys and written out with them.
 */
public class SpeechLog extends VoiceMonitorLog {

    /**
     * Written under "nc" and "dbm"; both go back to 0 on reset.
     */
    public int mNetworkClass;
    public int mDBm;
    /**
     * Holds the extra figures by short key; a key set twice keeps the last value, and a null value
     * removes the key, as JSONObject.put does.
     */
    private JSONObject mExtra = new JSONObject();

    public SpeechLog() {
    }

    /**
     * A copy of log, to be sent on its own.
     */
    public SpeechLog(SpeechLog log) {
        // Copies through the source's JSON; the fields below are then assigned directly.
        fillJson(log.toJson());
        mTopActivity = log.mTopActivity;
        mVersion = log.mVersion;
        mDf = log.mDf;
        mAction = log.mAction;
        mNetworkClass = log.mNetworkClass;
        mDBm = log.mDBm;
        try {
            // Rebuilt from its string form so the copy and the source never share one JSONObject;
            // if that fails the copy has no extras.
            mExtra = new JSONObject(log.mExtra.toString());
        } catch (JSONException e) {
            mExtra = new JSONObject();
        }
    }

    private void put(String key, Object value) {
        try {
            mExtra.put(key, value);
        } catch (JSONException e) {
            // a key is never null and a value never a non-finite number here
        }
    }

    @Override
    public void reset() {
        super.reset();
        mNetworkClass = 0;
        mDBm = 0;
        // A new object, so the next session's JSON carries none of this session's extras.
        mExtra = new JSONObject();
    }

    @Override
    public String toJson() {
        try {
            JSONObject json = new JSONObject(super.toJson());
            // The fixed fields go after the monitor log's, so on a shared key these values win.
            json.put("ver", mVersion).put("df", mDf).put("act", mAction).put("top", mTopActivity)
                    .put("nc", mNetworkClass).put("dbm", mDBm);
            // Extras are copied last, so any of their keys replaces an earlier one of the same
            // name.
            for (Iterator<String> keys = mExtra.keys(); keys.hasNext();) {
                String key = keys.next();
                json.put(key, mExtra.get(key));
            }
            return json.toString();
        } catch (JSONException e) {
            // Any JSON failure gives null, and toString passes that null on.
            return null;
        }
    }

    @Override
    public String toString() {
        return toJson();
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public String getDf() {
        return mDf;
    }

    public void setDf(String df) {
        mDf = df;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setTopActivity(String topActivity) {
        mTopActivity = topActivity;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setErrorCode(int code) {
        // The code is stored as text, e.g. 20001 becomes "20001".
        setErrorCode(String.valueOf(code));
    }

    public void setErrorDetail(String detail) {
        setErrorDetails(detail);
    }

    public void setSessMode(int mode) {
        setSessionMode(mode);
    }

    public void setMscSid(String sid) {
        setSid(sid);
    }

    /**
     * Each setter from here on goes to mExtra through put under the short key shown, e.g.
     * setLanguage(2) adds "lang":2 to the output.
     */
    public void setLanguage(int language) { put("lang", language); }

    public void setProgressive(int progressive) { put("prog", progressive); }

    public void setSpeechAddressType(int type) { put("addr", type); }

    public void setStartFrom(int from) { put("from", from); }

    public void setSpeechType(int type) { put("stype", type); }

    public void setDnsStartTime(long time) { put("dst", time); }

    public void setDnsEndTime(long time) { put("det", time); }

    public void setSocketCreatedTime(long time) { put("sct", time); }

    public void setTransportReadyTime(long time) { put("trt", time); }

    public void setSessionId(String id) { put("sessid", id); }

    public void setRawCode(int code) { put("rc", code); }

    public void setRawDesc(String desc) { put("rd", desc); }

    public void setDnsAddresses(String addresses) { put("dns", addresses); }

    public void setDnsSteps(String steps) { put("dsteps", steps); }

    public void setDnsSource(String source) { put("dsrc", source); }

    public void setDnsException(String exception) { put("dex", exception); }

    public void setHttpDnsInfo(String info) { put("hdns", info); }

    public void setSystemDnsInfo(String info) { put("sdns", info); }

    public void setAixFirstResultTime(long time) { put("afr", time); }

    public void setAixLastResultTime(long time) { put("alr", time); }

    /**
     * The retry attempt's figures have their own keys, mostly the first attempt's with an "r"
     * prefix, so one log holds both attempts.
     */
    public void setRetry(String retry) { put("retry", retry); }

    public void setRetrySessionId(String id) { put("rsessid", id); }

    public void setRetryDnsAddresses(String addresses) { put("rdns", addresses); }

    public void setRetryDnsSteps(String steps) { put("rdsteps", steps); }

    public void setRetryDnsSource(String source) { put("rdsrc", source); }

    public void setRetryDnsException(String exception) { put("rdex", exception); }

    public void setRetryHttpDnsInfo(String info) { put("rhdns", info); }

    public void setRetrySystemDnsInfo(String info) { put("rsdns", info); }
}
