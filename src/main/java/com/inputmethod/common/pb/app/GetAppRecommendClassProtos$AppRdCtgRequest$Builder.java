package com.inputmethod.common.pb.app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of GetAppRecommendClassProtos$AppRdCtgRequest: each setter fills one field, build() hands the message out.
 */
public final class GetAppRecommendClassProtos$AppRdCtgRequest$Builder {

    private final GetAppRecommendClassProtos$AppRdCtgRequest message = new GetAppRecommendClassProtos$AppRdCtgRequest();

    public GetAppRecommendClassProtos$AppRdCtgRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }

    public GetAppRecommendClassProtos$AppRdCtgRequest build() {
        return message;
    }
}
