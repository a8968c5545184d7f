package com.iflytek.inputmethod.service.assist.log.entity;

import android.os.Parcel;
import android.text.TextUtils;

import com.iflytek.common.util.time.TimeUtils;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * A log record: when it was made, which build (version, apcode, df) and which app it was made in,
 * and what happened (action). toLogContent gives the record as it is uploaded; toString gives it
 * as "key:value;" pairs, which parseKeyValues reads back.
 */
public abstract class IFlyLog implements Serializable {

    private static final long serialVersionUID = 1L;

    protected long createTime;

    protected String version;

    protected String apCode;

    protected String df;

    protected String usedApp;

    protected String action;

    /**
     * The pairs last read by parseKeyValues, for records stored as text.
     */
    protected TreeMap<String, String> keyValues;

    public IFlyLog() {
        createTime = System.currentTimeMillis();
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public IFlyLog(Parcel in) {
        createTime = in.readLong();
        version = in.readString();
        apCode = in.readString();
        df = in.readString();
        usedApp = in.readString();
        action = in.readString();
    }

    /**
     * @return the record as it is uploaded
     */
    public abstract String toLogContent();

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApCode() {
        return apCode;
    }

    public void setApCode(String apCode) {
        this.apCode = apCode;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getUsedApp() {
        return usedApp;
    }

    public void setUsedApp(String usedApp) {
        this.usedApp = usedApp;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @return time as "yyyy-MM-dd HH:mm:ss"
     */
    protected String formatTime(long time) {
        return TimeUtils.getSimpleDateFormatTime(time);
    }

    /**
     * Makes the object ready for the next record: stamped now, everything else cleared.
     */
    public void reset() {
        createTime = System.currentTimeMillis();
        version = null;
        apCode = null;
        df = null;
        usedApp = null;
        action = null;
        keyValues = null;
    }

    /**
     * Reads "key:value" pairs separated by ";" (each split at its first ":"), and takes version,
     * apcode, df and usedapp from them.
     *
     * @return the pairs, or null for empty content
     */
    public TreeMap<String, String> parseKeyValues(String content) {
        if (TextUtils.isEmpty(content)) {
            keyValues = null;
            return null;
        }
        TreeMap<String, String> result = new TreeMap<String, String>();
        for (String pair : content.split(";")) {
            int colon = pair.indexOf(':');
            if (colon > 0) {
                result.put(pair.substring(0, colon).trim(), pair.substring(colon + 1));
            }
        }
        if (!result.isEmpty()) {
            version = result.get("version");
            apCode = result.get("apcode");
            df = result.get("df");
            usedApp = result.get("usedapp");
        }
        keyValues = result;
        return result;
    }

    /**
     * "version:…;apcode:…;df:…;usedapp:…;", which subclasses continue.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("version").append(":").append(version).append(";");
        sb.append("apcode").append(":").append(apCode).append(";");
        sb.append("df").append(":").append(df).append(";");
        sb.append("usedapp").append(":").append(usedApp).append(";");
        return sb.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeString(version);
        dest.writeString(apCode);
        dest.writeString(df);
        dest.writeString(usedApp);
        dest.writeString(action);
    }
}
