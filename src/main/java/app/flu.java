package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.GetThemeProtos$ThemeRequest;

/**
 * Builder of GetThemeProtos$ThemeRequest: each setter fills one field, d() hands the message out.
 */
public final class flu {

    private final GetThemeProtos$ThemeRequest message = new GetThemeProtos$ThemeRequest();

    public flu a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public flu a(String value) { message.catId = value; return this; }
    public flu b(String value) { message.maxVer = value; return this; }
    public flu c(String value) { message.uptime = value; return this; }
    public flu d(String value) { message.minVer = value; return this; }

    public GetThemeProtos$ThemeRequest d() {
        return message;
    }
}
