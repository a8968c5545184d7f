/*
 * Records the timing of one request, with start, request, response and end times plus command,
 * result code, category and sizes, and writes it as a JSON object. finish must be called after the
 * times are set: it fills in default text for missing fields and computes the three durations,
 * which toLogContent writes only when they are non-empty. toString returns the same JSON, and the
 * object can be passed between processes as a Parcel whose field order the writer and the Parcel
 * constructor share.
 */
package com.iflytek.inputmethod.service.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.iflytek.common.util.time.TimeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Monitor记录日志
 *
 */
public class MonitorLog extends IFlyLog implements Parcelable {
    private static final long serialVersionUID = 1L;

    private String traceId;

    private String cmd;

    private String retCode;

    private String category;

    private String reqSize;

    private String respSize;

    /**
     * The four times are plain longs where 0 means not set; toLogContent skips starttime and
     * endtime at 0.
     */
    private long startTime;

    private long requestTime;

    private long responseTime;

    private long endTime;

    /**
     * The three durations stay null until finish computes them as decimal strings of milliseconds.
     */
    private String totalDuration;

    private String requestDuration;

    private String responseDuration;

    /**
     * @param traceId the traceId to set
     */
    public final void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * @param cmd the cmd to set
     */
    public final void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * @param retCode the retCode to set
     */
    public final void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    /**
     * @param category the category to set
     */
    public final void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param reqSize the reqSize to set
     */
    public final void setReqSize(String reqSize) {
        this.reqSize = reqSize;
    }

    /**
     * @param respSize the respSize to set
     */
    public final void setRespSize(String respSize) {
        this.respSize = respSize;
    }

    /**
     * @param startTime the startTime to set
     */
    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * @param requestTime the requestTime to set
     */
    public final void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * @param responseTime the responseTime to set
     */
    public final void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    /**
     * @param endTime the endTime to set
     */
    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void finish() {

        // Missing text fields become the literal "NULL" and missing sizes "0", so after finish
        // these keys always appear in the JSON unless a setter stored an empty string.
        traceId = traceId == null ? "NULL" : traceId;
        cmd = cmd == null ? "NULL" : cmd;
        category = category == null ? "NULL" : category;
        retCode = retCode == null ? "NULL" : retCode;

        reqSize = reqSize == null ? "0" : reqSize;
        respSize = respSize == null ? "0" : respSize;

        // For start 1000, request 1200, response 1500 and end 1800 this gives usetime 800, dut =
        // end − request = 600 and tut = response − start = 500. An unset time counts as 0, so an
        // unset start makes usetime equal the raw end time.
        totalDuration = String.valueOf(endTime - startTime);

        requestDuration = String.valueOf(endTime - requestTime);
        responseDuration = String.valueOf(responseTime - startTime);
    }

    @Override
    public final String toLogContent() {
        JSONObject content = new JSONObject();

        try {
            // Empty or null fields are left out, so calling this before finish gives JSON without
            // the durations.
            if (!TextUtils.isEmpty(traceId)) {
                content.put("traceid", traceId);
            }
            if (!TextUtils.isEmpty(cmd)) {
                content.put("cmd", cmd);
            }
            if (!TextUtils.isEmpty(retCode)) {
                content.put("retcode", retCode);
            }
            if (!TextUtils.isEmpty(category)) {
                content.put("category", category);
            }

            if (!TextUtils.isEmpty(reqSize)) {
                content.put("reqsize", reqSize);
            }
            if (!TextUtils.isEmpty(respSize)) {
                content.put("respsize", respSize);
            }

            if (startTime != 0) {
                // Times are written as formatted date text with milliseconds, while the durations
                // stay as plain millisecond counts.
                content.put("starttime", TimeFormatter.format("yyyy-MM-dd HH:mm:ss.SSS", startTime));
            }
            if (endTime != 0) {
                content.put("endtime", TimeFormatter.format("yyyy-MM-dd HH:mm:ss.SSS", endTime));
            }
            if (!TextUtils.isEmpty(totalDuration)) {
                content.put("usetime", totalDuration);
            }
            if (!TextUtils.isEmpty(requestDuration)) {
                content.put("dut", requestDuration);
            }
            if (!TextUtils.isEmpty(responseDuration)) {
                content.put("tut", responseDuration);
            }
            return content.toString();

        } catch (JSONException e) {
            // nothing
        }
        // Reached only when a put throws JSONException; the caller, and toString, then get null.
        return null;
    }

    @Override
    public String toString() {
        return toLogContent();
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match MonitorLog(Parcel). Neither side handles IFlyLog fields, so those
        // come back as null or 0. A change on one side must be made on the other.
        dest.writeString(traceId);
        dest.writeString(cmd);
        dest.writeString(retCode);

        dest.writeString(reqSize);
        dest.writeString(respSize);

        dest.writeLong(startTime);
        dest.writeLong(requestTime);
        dest.writeLong(endTime);

        dest.writeString(totalDuration);
        dest.writeString(requestDuration);
        dest.writeString(responseDuration);
        dest.writeString(category);
        // responseTime goes last, after category, so the Parcel constructor must read it last as
        // well.
        dest.writeLong(responseTime);
    }

    public static final Parcelable.Creator<MonitorLog> CREATOR = new MonitorLogCreator();

    public MonitorLog() {
    }

    public MonitorLog(Parcel in) {
        traceId = in.readString();
        cmd = in.readString();
        retCode = in.readString();

        reqSize = in.readString();
        respSize = in.readString();

        startTime = in.readLong();
        requestTime = in.readLong();
        endTime = in.readLong();

        totalDuration = in.readString();
        requestDuration = in.readString();
        responseDuration = in.readString();
        category = in.readString();
        responseTime = in.readLong();
    }
}
