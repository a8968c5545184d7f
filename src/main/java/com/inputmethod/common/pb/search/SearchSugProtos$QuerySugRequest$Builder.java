/*
 * Fills a single QuerySugRequest through chained setters for base and the six strings, each
 * storing into the held message and returning the builder. build() hands out that held instance
 * itself, so setters used after build() change what was returned, and a second build() returns the
 * same object.
 */
package com.inputmethod.common.pb.search;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;

/**
 * Builder of SearchSugProtos$QuerySugRequest: each setter fills one field, build() hands the message out.
 */
public final class SearchSugProtos$QuerySugRequest$Builder {

    /**
     * Created with the builder, so any field left unset keeps the message's default: null for base
     * and the empty string for the rest.
     */
    private final SearchSugProtos$QuerySugRequest message = new SearchSugProtos$QuerySugRequest();

    public SearchSugProtos$QuerySugRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public SearchSugProtos$QuerySugRequest$Builder setReq(String value) { message.req = value; return this; }
    public SearchSugProtos$QuerySugRequest$Builder setImei(String value) { message.imei = value; return this; }
    public SearchSugProtos$QuerySugRequest$Builder setImsi(String value) { message.imsi = value; return this; }
    public SearchSugProtos$QuerySugRequest$Builder setUid(String value) { message.uid = value; return this; }
    public SearchSugProtos$QuerySugRequest$Builder setCode(String value) { message.code = value; return this; }
    public SearchSugProtos$QuerySugRequest$Builder setAppver(String value) { message.appver = value; return this; }

    public SearchSugProtos$QuerySugRequest build() {
        return message;
    }
}
