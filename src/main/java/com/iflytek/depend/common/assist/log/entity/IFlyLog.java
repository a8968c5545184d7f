package com.iflytek.depend.common.assist.log.entity;

import java.io.Serializable;

/**
 * A monitor record: the screen it was made on, the build (version, df), the network's access
 * point and what happened (action). toJson gives the record as it is stored and uploaded;
 * fillJson reads it back. mSQLId is its row once stored.
 */
public abstract class IFlyLog implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String mTopActivity;
    protected String mVersion;
    protected String mApn;
    protected String mDf;
    protected String mAction;
    protected long mCreateTime;
    protected long mSQLId;

    public abstract String toJson();

    public abstract void fillJson(String json);

    public void setApn(String apn) {
        mApn = apn;
    }

    /**
     * Clears every common field for the next record.
     */
    public void reset() {
        mTopActivity = null;
        mVersion = null;
        mApn = null;
        mDf = null;
        mAction = null;
        mCreateTime = 0;
        mSQLId = 0;
    }
}
