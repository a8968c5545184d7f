package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.app.GetAppRecommendClassProtos$AppRdCtgRequest;

/**
 * Builder of GetAppRecommendClassProtos$AppRdCtgRequest: each setter fills one field, d() hands the message out.
 */
public final class fnj {

    private final GetAppRecommendClassProtos$AppRdCtgRequest message = new GetAppRecommendClassProtos$AppRdCtgRequest();

    public fnj a(CommonProtos$CommonRequest value) { message.base = value; return this; }

    public GetAppRecommendClassProtos$AppRdCtgRequest d() {
        return message;
    }
}
