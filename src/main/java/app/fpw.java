package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.tag.GetTagsProtos$TagsRequest;

/**
 * Builder of GetTagsProtos$TagsRequest: each setter fills one field, d() hands the message out.
 */
public final class fpw {

    private final GetTagsProtos$TagsRequest message = new GetTagsProtos$TagsRequest();

    public fpw a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fpw a(String value) { message.location = value; return this; }
    public fpw b(String value) { message.appVer = value; return this; }

    public GetTagsProtos$TagsRequest d() {
        return message;
    }
}
