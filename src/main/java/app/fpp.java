package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.tag.GetTagResProtos$TagResRequest;

/**
 * Builder of GetTagResProtos$TagResRequest: each setter fills one field, d() hands the message out.
 */
public final class fpp {

    private final GetTagResProtos$TagResRequest message = new GetTagResProtos$TagResRequest();

    public fpp a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fpp a(String value) { message.location = value; return this; }
    public fpp b(String value) { message.tagid = value; return this; }
    public fpp c(String value) { message.appVer = value; return this; }

    public GetTagResProtos$TagResRequest d() {
        return message;
    }
}
