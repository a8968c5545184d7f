/*
 * Builds a GetExpProtos$ExpressionRequest with chained setters that assign its public fields
 * directly and return this. build() returns the one message created with the builder, so later
 * setter calls keep changing that returned object, and a second build() returns it again.
 */
package com.inputmethod.common.pb;

/**
 * Builder of GetExpProtos$ExpressionRequest: each setter fills one field, build() hands the message out.
 */
public final class GetExpProtos$ExpressionRequest$Builder {

    /**
     * Made when the builder is made, and not copied on build().
     */
    private final GetExpProtos$ExpressionRequest message = new GetExpProtos$ExpressionRequest();

    public GetExpProtos$ExpressionRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    /**
     * Each string setter stores the value as given, null included. The empty-string defaults hold
     * only until a setter overwrites them.
     */
    public GetExpProtos$ExpressionRequest$Builder setImname(String value) { message.imname = value; return this; }
    public GetExpProtos$ExpressionRequest$Builder setKey(String value) { message.key = value; return this; }
    public GetExpProtos$ExpressionRequest$Builder setExtras(String value) { message.extras = value; return this; }
    public GetExpProtos$ExpressionRequest$Builder setPage(String value) { message.page = value; return this; }
    public GetExpProtos$ExpressionRequest$Builder setSize(String value) { message.size = value; return this; }
    public GetExpProtos$ExpressionRequest$Builder setAction(String value) { message.action = value; return this; }
    public GetExpProtos$ExpressionRequest$Builder setLine(String value) { message.line = value; return this; }

    public GetExpProtos$ExpressionRequest build() {
        return message;
    }
}
