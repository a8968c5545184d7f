/*
 * Holds one error record, with its code, text, engine and session values, and writes it out either
 * as a JSON object through toLogContent or as semicolon-separated key:value text through toString,
 * both passing the error text through ErrorMessageEncoder. It can be refilled from such text
 * through parseKeyValues and moved between processes as a Parcel, where writeToParcel and the
 * Parcel constructor must keep the same field order. reset clears the error fields so the object
 * can be reused.
 */
package com.iflytek.inputmethod.service.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.inputmethod.service.assist.log.ErrorMessageEncoder;

import java.io.Serializable;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错误日志
 */
public class ErrorLog extends IFlyLog implements Parcelable, Serializable {

    private static final long serialVersionUID = -5506248353246183359L;

    /**
     * 错误显示编号
     */
    private int errorCode;
    /**
     * 错误显示文本
     */
    private String errorMsg;

    private int engineType;

    private int sessionMode;

    private String mscsId;

    /**
     * 0 means unset; the time written out then comes from resolveErrorTime.
     */
    private long errorTime;

    public ErrorLog() {
    }

    public final void refreshErrorTime(){
        errorTime = System.currentTimeMillis();
    }

    public final void setErrorTime(long errorTime) {
        this.errorTime = errorTime;
    }

    // falls back to the creation time when no error time was set
    private long resolveErrorTime(){
        if (errorTime == 0){
            // The fallback is stored, so once read the error time stays at that creation time
            // until reset or setErrorTime, even if createTime changes later.
            errorTime = createTime;
        }
        return errorTime;
    }
    /**
     * @param errorCode the errorCode to set
     */
    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMsg the errorMsg to set
     */
    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @param mscsId the mscsId to set
     */
    public final void setMscsId(String mscsId) {
        this.mscsId = mscsId;
    }

    @Override
    public final String toLogContent() {
        JSONObject content = new JSONObject();

        try {
            content.put("version", getVersion());
            content.put("apcode", getApCode());
            content.put("df", getDf());

            content.put("usedapp", getUsedApp());
            content.put("action", action);

            content.put("errortime", formatTime(resolveErrorTime()));
            // errorcode goes in as a string while sessmode and enginetype go in as numbers, so
            // readers of the JSON see different types for these codes.
            content.put("errorcode", String.valueOf(errorCode));

            content.put("errormsg", ErrorMessageEncoder.encode(errorMsg));
            content.put("sessmode", sessionMode);
            content.put("enginetype", engineType);

            // With org.json, put with a null value removes the key, so an unset mscsId, like a
            // null action, is simply absent from the output.
            content.put("mscsid", mscsId);


            return content.toString();
        } catch (JSONException e) {
            // nothing
        }
        // Reached only when a put throws JSONException; callers then get null rather than partial
        // JSON.
        return null;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(super.toString());
        sb.append("action").append(":").append(action).append(";");
        sb.append("errortime").append(":").append(formatTime(resolveErrorTime())).append(";");
        sb.append("errorcode").append(":").append(String.valueOf(errorCode)).append(";");
        sb.append("errormsg").append(":").append(ErrorMessageEncoder.encode(errorMsg)).append(";");
        sb.append("sessmode").append(":").append(sessionMode).append(";");
        sb.append("enginetype").append(":").append(engineType).append(";");
        sb.append("mscsid").append(":").append(mscsId);

        return sb.toString();
    }


    @Override
    public final TreeMap<String, String> parseKeyValues(String content) {
        TreeMap<String, String> result = super.parseKeyValues(content);

        if (result != null && !result.isEmpty()) {
            action = result.get("action");
            // The parsed map must hold a numeric errorcode; a missing or non-numeric value makes
            // Integer.valueOf throw NumberFormatException, which this method does not catch.
            errorCode = Integer.valueOf(result.get("errorcode"));
            errorMsg = result.get("errormsg");
        }

        return result;
    }


    @Override
    public final void setAction(String action) {
        this.action = action;
    }

    @Override
    public final String getAction() {
        return action;
    }

    /**
     * @param sessionMode the sessionMode to set
     */
    public final void setSessionMode(int sessionMode) {
        this.sessionMode = sessionMode;
    }

    @Override
    public final void reset() {
        super.reset();

        // engineType, sessionMode and mscsId are not cleared here and carry over to the next use
        // of the object.
        errorCode = 0;
        errorMsg = null;
        errorTime = 0 ;
    }

    /**
     * @param engineType the engineType to set
     */
    public final void setEngineType(int engineType) {
        this.engineType = engineType;
    }


    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match ErrorLog(Parcel): superclass fields, then errorCode, errorMsg,
        // errorTime, engineType, sessionMode and mscsId.
        super.writeToParcel(dest, flags);

        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
        dest.writeLong(errorTime);
        dest.writeInt(engineType);
        dest.writeInt(sessionMode);
        dest.writeString(mscsId);
    }



    public static final Parcelable.Creator<ErrorLog> CREATOR = new ErrorLogCreator();

    public ErrorLog(Parcel in) {
        // super(in) must consume exactly what super.writeToParcel wrote, or every field below
        // reads from the wrong position.
        super(in);

        errorCode = in.readInt();
        errorMsg = in.readString();
        errorTime = in.readLong();
        engineType = in.readInt();
        sessionMode = in.readInt();
        mscsId = in.readString();
    }
}
