package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetCardContentProtos$GetCardContentRequest;

/**
 * Builder of GetCardContentProtos$GetCardContentRequest: each setter fills one field, d() hands the message out.
 */
public final class fiv {

    private final GetCardContentProtos$GetCardContentRequest message = new GetCardContentProtos$GetCardContentRequest();

    public fiv a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fiv a(boolean value) { message.isPreload = value; return this; }
    public fiv b(int value) { message.cardType = value; return this; }
    public fiv a(String value) { message.ci = value; return this; }
    public fiv b(String value) { message.keywords = value; return this; }

    public GetCardContentProtos$GetCardContentRequest d() {
        return message;
    }
}
