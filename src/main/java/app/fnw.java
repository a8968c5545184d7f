package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.app.GetAppRecommendProtos$GetRdInfoRequest;

/**
 * Builder of GetAppRecommendProtos$GetRdInfoRequest: each setter fills one field, d() hands the message out.
 */
public final class fnw {

    private final GetAppRecommendProtos$GetRdInfoRequest message = new GetAppRecommendProtos$GetRdInfoRequest();

    public fnw a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fnw a(String value) { message.appid = value; return this; }
    public fnw b(String value) { message.plt = value; return this; }
    public fnw c(String value) { message.ver = value; return this; }
    public fnw d(String value) { message.rtp = value; return this; }

    public GetAppRecommendProtos$GetRdInfoRequest d() {
        return message;
    }
}
