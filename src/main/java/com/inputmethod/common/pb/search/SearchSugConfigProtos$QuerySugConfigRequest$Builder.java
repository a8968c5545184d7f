/*
 * Fills a single QuerySugConfigRequest through chained setters, one per field, each storing into
 * the held message and returning the builder. build() returns that same instance rather than a
 * copy, so reusing the builder after build() changes the message already handed out.
 */
package com.inputmethod.common.pb.search;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of SearchSugConfigProtos$QuerySugConfigRequest: each setter fills one field, build() hands the message out.
 */
public final class SearchSugConfigProtos$QuerySugConfigRequest$Builder {

    private final SearchSugConfigProtos$QuerySugConfigRequest message = new SearchSugConfigProtos$QuerySugConfigRequest();

    public SearchSugConfigProtos$QuerySugConfigRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public SearchSugConfigProtos$QuerySugConfigRequest$Builder setSrcExt(String value) { message.srcExt = value; return this; }
    public SearchSugConfigProtos$QuerySugConfigRequest$Builder setMenuType(String value) { message.menuType = value; return this; }

    public SearchSugConfigProtos$QuerySugConfigRequest build() {
        return message;
    }
}
