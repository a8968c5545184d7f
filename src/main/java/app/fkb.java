package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetExpProtos$ExpressionRequest;

/**
 * Builder of GetExpProtos$ExpressionRequest: each setter fills one field, d() hands the message out.
 */
public final class fkb {

    private final GetExpProtos$ExpressionRequest message = new GetExpProtos$ExpressionRequest();

    public fkb a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fkb a(String value) { message.imname = value; return this; }
    public fkb b(String value) { message.key = value; return this; }
    public fkb c(String value) { message.extras = value; return this; }
    public fkb d(String value) { message.page = value; return this; }
    public fkb e(String value) { message.size = value; return this; }
    public fkb f(String value) { message.action = value; return this; }
    public fkb g(String value) { message.line = value; return this; }

    public GetExpProtos$ExpressionRequest d() {
        return message;
    }
}
