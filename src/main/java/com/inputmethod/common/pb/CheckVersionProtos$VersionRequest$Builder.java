package com.inputmethod.common.pb;

/**
 * Builder of CheckVersionProtos$VersionRequest: each setter fills one field, build() hands the message out.
 */
public final class CheckVersionProtos$VersionRequest$Builder {

    private final CheckVersionProtos$VersionRequest message = new CheckVersionProtos$VersionRequest();

    public CheckVersionProtos$VersionRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public CheckVersionProtos$VersionRequest$Builder setIsAuto(int value) { message.isAuto = value; return this; }

    public CheckVersionProtos$VersionRequest build() {
        return message;
    }
}
