package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetThemeClassifyProtos$ThemeCtgRequest;

/**
 * Builder of GetThemeClassifyProtos$ThemeCtgRequest: each setter fills one field, d() hands the message out.
 */
public final class flj {

    private final GetThemeClassifyProtos$ThemeCtgRequest message = new GetThemeClassifyProtos$ThemeCtgRequest();

    public flj a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public flj a(String value) { message.appVer = value; return this; }
    public flj b(String value) { message.uptime = value; return this; }

    public GetThemeClassifyProtos$ThemeCtgRequest d() {
        return message;
    }
}
