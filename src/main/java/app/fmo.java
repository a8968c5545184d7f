package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PluginProtos$PluginRequest;

/**
 * Builder of PluginProtos$PluginRequest: each setter fills one field, d() hands the message out.
 */
public final class fmo {

    private final PluginProtos$PluginRequest message = new PluginProtos$PluginRequest();

    public fmo a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fmo a(String value) { message.name = value; return this; }
    public fmo b(String value) { message.orientation = value; return this; }
    public fmo c(String value) { message.arch = value; return this; }

    public PluginProtos$PluginRequest d() {
        return message;
    }
}
