package app;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.dict.GetClassifyDict$ThesaurusRequest;

/**
 * Builder of GetClassifyDict$ThesaurusRequest: each setter fills one field, d() hands the message out.
 */
public final class fof {

    private final GetClassifyDict$ThesaurusRequest message = new GetClassifyDict$ThesaurusRequest();

    public fof a(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public fof a(String value) { message.moreId = value; return this; }
    public fof b(String value) { message.size = value; return this; }
    public fof c(String value) { message.catPath = value; return this; }

    public GetClassifyDict$ThesaurusRequest d() {
        return message;
    }
}
