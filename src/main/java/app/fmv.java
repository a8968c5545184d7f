package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.ResSearchProtos$ResSearchRequest;

/**
 * Builder of ResSearchProtos$ResSearchRequest: each setter fills one field, d() hands the message out.
 */
public final class fmv {

    private final ResSearchProtos$ResSearchRequest message = new ResSearchProtos$ResSearchRequest();

    public fmv a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fmv a(String value) { message.type = value; return this; }
    public fmv b(String value) { message.text = value; return this; }

    public ResSearchProtos$ResSearchRequest d() {
        return message;
    }
}
