package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetSmsCategory$SmsCtgRequest;

/**
 * Builder of GetSmsCategory$SmsCtgRequest: each setter fills one field, d() hands the message out.
 */
public final class flc {

    private final GetSmsCategory$SmsCtgRequest message = new GetSmsCategory$SmsCtgRequest();

    public flc a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public flc a(String value) { message.cataMask = value; return this; }

    public GetSmsCategory$SmsCtgRequest d() {
        return message;
    }
}
