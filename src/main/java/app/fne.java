package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.app.GetAppAdProtos$AppAdRequest;

/**
 * Builder of GetAppAdProtos$AppAdRequest: each setter fills one field, d() hands the message out.
 */
public final class fne {

    private final GetAppAdProtos$AppAdRequest message = new GetAppAdProtos$AppAdRequest();

    public fne a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fne a(String value) { message.sdk = value; return this; }
    public fne b(String value) { message.appVer = value; return this; }
    public fne a(int value) { message.listNum = value; return this; }

    public GetAppAdProtos$AppAdRequest d() {
        return message;
    }
}
