package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetResFileProtos$ResFileRequest;

/**
 * Builder of GetResFileProtos$ResFileRequest: each setter fills one field, d() hands the message out.
 */
public final class fkk {

    private final GetResFileProtos$ResFileRequest message = new GetResFileProtos$ResFileRequest();

    public fkk a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fkk a(String value) { message.type = value; return this; }
    public fkk b(String value) { message.fileId = value; return this; }
    public fkk c(String value) { message.maxSize = value; return this; }

    public GetResFileProtos$ResFileRequest d() {
        return message;
    }
}
