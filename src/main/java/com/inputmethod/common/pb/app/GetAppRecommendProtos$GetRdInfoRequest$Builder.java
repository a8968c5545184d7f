/*
 * Fills one GetRdInfoRequest through chained setters that write straight into a single message,
 * which build then returns.
 */
package com.inputmethod.common.pb.app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of GetAppRecommendProtos$GetRdInfoRequest: each setter fills one field, build() hands the message out.
 */
public final class GetAppRecommendProtos$GetRdInfoRequest$Builder {

    private final GetAppRecommendProtos$GetRdInfoRequest message = new GetAppRecommendProtos$GetRdInfoRequest();

    /**
     * No setter checks its argument; setBase(null) simply leaves field 1 out when the message is
     * written.
     */
    public GetAppRecommendProtos$GetRdInfoRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetAppRecommendProtos$GetRdInfoRequest$Builder setAppid(String value) { message.appid = value; return this; }
    public GetAppRecommendProtos$GetRdInfoRequest$Builder setPlt(String value) { message.plt = value; return this; }
    public GetAppRecommendProtos$GetRdInfoRequest$Builder setVer(String value) { message.ver = value; return this; }
    public GetAppRecommendProtos$GetRdInfoRequest$Builder setRtp(String value) { message.rtp = value; return this; }

    /**
     * Nothing is copied or reset here, so every build call returns the same object, and a setter
     * called after build changes the request already returned.
     */
    public GetAppRecommendProtos$GetRdInfoRequest build() {
        return message;
    }
}
