package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.hci.HciProtos$HCIRequest;
import com.inputmethod.common.pb.hci.HciProtos$ReqItem;
import java.util.List;

/**
 * Builder of HciProtos$HCIRequest: each setter fills one field, d() hands the message out.
 */
public final class fom {

    private final HciProtos$HCIRequest message = new HciProtos$HCIRequest();

    public fom a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fom a(String value) { message.busId = value; return this; }
    public fom a(List<HciProtos$ReqItem> value) { message.reqItem.addAll(value); return this; }

    public HciProtos$HCIRequest d() {
        return message;
    }
}
