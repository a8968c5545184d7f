package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.search.SearchSugConfigProtos$QuerySugConfigRequest;

/**
 * Builder of SearchSugConfigProtos$QuerySugConfigRequest: each setter fills one field, d() hands the message out.
 */
public final class fox {

    private final SearchSugConfigProtos$QuerySugConfigRequest message = new SearchSugConfigProtos$QuerySugConfigRequest();

    public fox a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fox a(String value) { message.srcExt = value; return this; }
    public fox b(String value) { message.menuType = value; return this; }

    public SearchSugConfigProtos$QuerySugConfigRequest d() {
        return message;
    }
}
