package app;

import com.inputmethod.common.pb.CheckVersionProtos$VersionRequest;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of CheckVersionProtos$VersionRequest: each setter fills one field, d() hands the message out.
 */
public final class fih {

    private final CheckVersionProtos$VersionRequest message = new CheckVersionProtos$VersionRequest();

    public fih a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fih a(int value) { message.isAuto = value; return this; }

    public CheckVersionProtos$VersionRequest d() {
        return message;
    }
}
