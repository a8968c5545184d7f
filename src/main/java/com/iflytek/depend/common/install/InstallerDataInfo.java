package com.iflytek.depend.common.install;

/**
 * A resource file's id and version, with what its installer keeps beside them (for a registered
 * file, its name in the destination folder).
 */
public class InstallerDataInfo {

    private final String mId;
    private final float mVersion;
    private final Object mExtraInfo;

    public InstallerDataInfo(String id, float version, Object extraInfo) {
        mId = id;
        mVersion = version;
        mExtraInfo = extraInfo;
    }

    public String getId() {
        return mId;
    }

    public float getVersion() {
        return mVersion;
    }

    public Object getExtraInfo() {
        return mExtraInfo;
    }
}
