/*
 * Collects the four request fields on one TagResRequest created with the builder and returns that
 * same instance from build(); each setter returns the builder so calls can be chained.
 */
package com.inputmethod.common.pb.tag;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of GetTagResProtos$TagResRequest: each setter fills one field, build() hands the message out.
 */
public final class GetTagResProtos$TagResRequest$Builder {

    /**
     * build() returns this object itself, not a copy, so every build() call gives the same
     * instance and a setter called after build() still changes the message already handed out.
     */
    private final GetTagResProtos$TagResRequest message = new GetTagResProtos$TagResRequest();

    public GetTagResProtos$TagResRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetTagResProtos$TagResRequest$Builder setLocation(String value) { message.location = value; return this; }
    public GetTagResProtos$TagResRequest$Builder setTagid(String value) { message.tagid = value; return this; }
    public GetTagResProtos$TagResRequest$Builder setAppVer(String value) { message.appVer = value; return this; }

    public GetTagResProtos$TagResRequest build() {
        return message;
    }
}
