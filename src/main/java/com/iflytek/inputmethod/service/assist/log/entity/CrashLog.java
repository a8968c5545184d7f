/*
 * Holds one crash record and turns it into text for the log. A record is filled either through
 * setters, including the alias setters that take the crash file's field names, or from stored text
 * by parseJson, which tries JSON first and falls back to key-value parsing. toString and
 * toLogContent give the same semicolon-separated text. buildDetail joins the error text with the
 * call and setup traces, and getCompareStr gives the key by which records are matched.
 */
package com.iflytek.inputmethod.service.assist.log.entity;

import android.text.TextUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashLog extends IFlyLog {

    private static final long serialVersionUID = 1L;

    /**
     * Fixed at 1; nothing in this class changes it.
     */
    private int logLevel = 1;

    public final int getLogLevel() {
        return logLevel;
    }

    /**
     * 调用者堆栈信息
     */
    private String call;
    /**
     * 入口信息 <b>可空</b>
     */
    private String setup;

    private String osid;

    private String ua;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * @param call the call to set
     */
    public final void setCall(String call) {
        this.call = call;
    }

    /**
     * @param setup the setup to set
     */
    public final void setSetup(String setup) {
        this.setup = setup;
    }

    /**
     * @param osid the osid to set
     */
    public final void setOsid(String osid) {
        this.osid = osid;
    }

    /**
     * @param ua the ua to set
     */
    public final void setUa(String ua) {
        this.ua = ua;
    }

    /**
     * @param errorMsg the errorMsg to set
     */
    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * How many times this crash happened; a record read from the crash file is one crash.
     */
    private int crashCount = 1;

    public final int getCrashCount() {
        return crashCount;
    }

    /**
     * The crash file's names for call, setup, osid, ua and errorMsg.
     */
    public final void setCallList(String callList) {
        setCall(callList);
    }

    public final void setSetupMsg(String setupMsg) {
        setSetup(setupMsg);
    }

    public final void setOSID(String osid) {
        setOsid(osid);
    }

    public final void setUserAgent(String userAgent) {
        setUa(userAgent);
    }

    public final void setException(String exception) {
        setErrorMsg(exception);
    }

    /**
     * Two records with the same exception text are the same crash.
     */
    public final String getCompareStr() {
        // String.valueOf turns a null errorMsg into the text "null", so records without an error
        // message all share one key instead of failing.
        return String.valueOf(errorMsg);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.iflytek.inputmethod.service.assist.log.entity.IFlyLog#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // createtime comes first, then whatever the base class appends, then osid, ua and
        // errormsg, each as key:value followed by ';' except the last.
        sb.append("createtime").append(":").append(getCreateTime()).append(";");
        sb.append(super.toString());
        sb.append("osid").append(":").append(osid).append(";");
        sb.append("ua").append(":").append(ua).append(";");
        sb.append("errormsg").append(":").append(errorMsg);

        if (!TextUtils.isEmpty(call)) {
            sb.append(";");
            sb.append("call").append(":").append(call);

            // setup is written only when call is non-empty too, on a new line that starts with
            // ';', so a record with setup but no call shows neither.
            if (!TextUtils.isEmpty(setup)) {
                sb.append('\n');
                sb.append(";");
                sb.append("setup").append(":").append(setup);
            }
        }

        return sb.toString();
    }

    @Override
    public final String toLogContent() {
        return toString();
    }


    public final void parseJson(String val) {
        if (!TextUtils.isEmpty(val)) {
            JSONObject jsonObject;
            try {
                // A string that is not a JSON object throws JSONException here, which sends it to
                // the key-value parser below. Missing keys do not throw: optLong gives 0 and
                // optString gives an empty string, so absent call and setup end up empty and are
                // left out of toString.
                jsonObject = new JSONObject(val);
                createTime = jsonObject.optLong("createtime");
                version = jsonObject.optString("version");
                apCode = jsonObject.optString("apcode");
                df = jsonObject.optString("df");
                usedApp = jsonObject.optString("usedapp");

                osid = jsonObject.optString("osid");
                ua = jsonObject.optString("ua");
                errorMsg = jsonObject.optString("errormsg");
                call = jsonObject.optString("call");
                setup = jsonObject.optString("setup");
            } catch (JSONException e) {
                // 不是JSON，继续
                keyValues = parseKeyValues(val);
            }
        }
    }

    @Override
    public final TreeMap<String, String> parseKeyValues(String content) {
        // Only osid, ua and errormsg are copied from the parsed map; a key that is absent leaves
        // that field null, and call and setup are not touched.
        TreeMap<String, String> result = super.parseKeyValues(content);

        if (result != null && !result.isEmpty()) {
            osid = result.get("osid");
            ua = result.get("ua");
            errorMsg = result.get("errormsg");
        }

        return result;
    }

    /**
     * 返回详细错误信息
     *
     * @return String
     */
    public final String buildDetail() {
        // Pieces are joined with no separator: errorMsg E, call C and setup S give "ECS", and S is
        // dropped when C is empty, as in toString. A null errorMsg appends the text "null".
        StringBuilder sb = new StringBuilder();

        sb.append(errorMsg);

        if (!TextUtils.isEmpty(call)) {
            sb.append(call);

            if (!TextUtils.isEmpty(setup)) {
                sb.append(setup);
            }
        }

        return sb.toString();
    }

}
