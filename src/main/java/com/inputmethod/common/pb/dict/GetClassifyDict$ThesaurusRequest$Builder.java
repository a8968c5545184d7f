/*
 * Fills a single ThesaurusRequest through chained setters, each storing its value in the held
 * message and returning the builder. build() returns that same held instance, not a copy, so
 * setters called after build() still change the returned message, and two build() calls yield one
 * object.
 */
package com.inputmethod.common.pb.dict;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of GetClassifyDict$ThesaurusRequest: each setter fills one field, build() hands the message out.
 */
public final class GetClassifyDict$ThesaurusRequest$Builder {

    private final GetClassifyDict$ThesaurusRequest message = new GetClassifyDict$ThesaurusRequest();

    public GetClassifyDict$ThesaurusRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetClassifyDict$ThesaurusRequest$Builder setMoreId(String value) { message.moreId = value; return this; }
    public GetClassifyDict$ThesaurusRequest$Builder setSize(String value) { message.size = value; return this; }
    public GetClassifyDict$ThesaurusRequest$Builder setCatPath(String value) { message.catPath = value; return this; }

    public GetClassifyDict$ThesaurusRequest build() {
        return message;
    }
}
