package com.iflytek.depend.common.assist.blc.entity;

import com.iflytek.depend.common.assist.log.entity.MonitorLog;

/**
 * What every operations-server answer carries: its operation type, request id, whether it
 * succeeded, the server's status code and description, and the monitor log of its request.
 */
public class BasicInfo {
    protected int mType;
    protected long mRequestId;
    protected boolean mSuccessful;
    protected String mDesc;
    protected String mStatusCode;
    protected MonitorLog mNetworkMonitorInfo;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public void setRequestId(long requestId) {
        mRequestId = requestId;
    }

    public boolean isSuccessful() {
        return mSuccessful;
    }

    public void setSuccessful(boolean successful) {
        mSuccessful = successful;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(String statusCode) {
        mStatusCode = statusCode;
    }
}
