/*
 * Fills base, location and appVer on one TagsRequest and returns that instance from build(), so
 * each build() call yields the same object and later setters still change it.
 */
package com.inputmethod.common.pb.tag;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of GetTagsProtos$TagsRequest: each setter fills one field, build() hands the message out.
 */
public final class GetTagsProtos$TagsRequest$Builder {

    private final GetTagsProtos$TagsRequest message = new GetTagsProtos$TagsRequest();

    public GetTagsProtos$TagsRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetTagsProtos$TagsRequest$Builder setLocation(String value) { message.location = value; return this; }
    public GetTagsProtos$TagsRequest$Builder setAppVer(String value) { message.appVer = value; return this; }

    public GetTagsProtos$TagsRequest build() {
        return message;
    }
}
