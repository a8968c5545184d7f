package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.HotWordProtos$HotWordRequest;

/**
 * Builder of HotWordProtos$HotWordRequest: each setter fills one field, d() hands the message out.
 */
public final class fmf {

    private final HotWordProtos$HotWordRequest message = new HotWordProtos$HotWordRequest();

    public fmf a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fmf a(String value) { message.version = value; return this; }
    public fmf b(String value) { message.clientId = value; return this; }
    public fmf c(String value) { message.source = value; return this; }

    public HotWordProtos$HotWordRequest d() {
        return message;
    }
}
