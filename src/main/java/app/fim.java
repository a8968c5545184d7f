package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of CommonProtos$CommonRequest: each setter fills one field, d() hands the message out.
 */
public final class fim {

    private final CommonProtos$CommonRequest message = new CommonProtos$CommonRequest();

    public fim a(String value) { message.appId = value; return this; }
    public fim e(String value) { message.uid = value; return this; }
    public fim g(String value) { message.imei = value; return this; }
    public fim h(String value) { message.mac = value; return this; }
    public fim f(String value) { message.imsi = value; return this; }
    public fim k(String value) { message.osid = value; return this; }
    public fim l(String value) { message.ua = value; return this; }
    public fim n(String value) { message.version = value; return this; }
    public fim o(String value) { message.df = value; return this; }
    public fim p(String value) { message.caller = value; return this; }
    public fim i(String value) { message.cpu = value; return this; }
    public fim j(String value) { message.androidId = value; return this; }
    public fim t(String value) { message.cellId = value; return this; }
    public fim u(String value) { message.state = value; return this; }
    public fim q(String value) { message.userId = value; return this; }
    public fim r(String value) { message.sid = value; return this; }
    public fim m(String value) { message.ap = value; return this; }
    public fim v(String value) { message.bundleInfo = value; return this; }

    public CommonProtos$CommonRequest d() {
        return message;
    }
}
