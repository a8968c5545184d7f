package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.search.SearchSugProtos$QuerySugRequest;

/**
 * Builder of SearchSugProtos$QuerySugRequest: each setter fills one field, d() hands the message out.
 */
public final class fpg {

    private final SearchSugProtos$QuerySugRequest message = new SearchSugProtos$QuerySugRequest();

    public fpg a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fpg a(String value) { message.req = value; return this; }
    public fpg b(String value) { message.imei = value; return this; }
    public fpg c(String value) { message.imsi = value; return this; }
    public fpg d(String value) { message.uid = value; return this; }
    public fpg e(String value) { message.code = value; return this; }
    public fpg f(String value) { message.appver = value; return this; }

    public SearchSugProtos$QuerySugRequest d() {
        return message;
    }
}
