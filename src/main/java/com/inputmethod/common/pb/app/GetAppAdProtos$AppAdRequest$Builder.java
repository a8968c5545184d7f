/*
 * Fills one AppAdRequest through chained setters. build returns that same instance rather than a
 * copy, so a second build call yields the same object and setters called afterwards alter it.
 */
package com.inputmethod.common.pb.app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of GetAppAdProtos$AppAdRequest: each setter fills one field, build() hands the message out.
 */
public final class GetAppAdProtos$AppAdRequest$Builder {

    private final GetAppAdProtos$AppAdRequest message = new GetAppAdProtos$AppAdRequest();

    public GetAppAdProtos$AppAdRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetAppAdProtos$AppAdRequest$Builder setSdk(String value) { message.sdk = value; return this; }
    public GetAppAdProtos$AppAdRequest$Builder setAppVer(String value) { message.appVer = value; return this; }
    /**
     * A listNum of 0 is never sent, since writeTo omits the field when it is zero.
     */
    public GetAppAdProtos$AppAdRequest$Builder setListNum(int value) { message.listNum = value; return this; }

    public GetAppAdProtos$AppAdRequest build() {
        return message;
    }
}
