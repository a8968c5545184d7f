package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetDownresProtos$DownresRequest;

/**
 * Builder of GetDownresProtos$DownresRequest: each setter fills one field, d() hands the message out.
 */
public final class fjf {

    private final GetDownresProtos$DownresRequest message = new GetDownresProtos$DownresRequest();

    public fjf a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fjf a(String value) { message.type = value; return this; }
    public fjf b(String value) { message.clientId = value; return this; }
    public fjf c(String value) { message.uptime = value; return this; }

    public GetDownresProtos$DownresRequest d() {
        return message;
    }
}
