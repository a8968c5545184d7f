package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetSms$SmsRequest;

/**
 * Builder of GetSms$SmsRequest: each setter fills one field, d() hands the message out.
 */
public final class fkv {

    private final GetSms$SmsRequest message = new GetSms$SmsRequest();

    public fkv a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fkv a(String value) { message.cataMask = value; return this; }
    public fkv b(String value) { message.commonVersion = value; return this; }
    public fkv c(String value) { message.count = value; return this; }

    public GetSms$SmsRequest d() {
        return message;
    }
}
