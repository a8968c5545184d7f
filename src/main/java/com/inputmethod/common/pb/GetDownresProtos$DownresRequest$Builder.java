/*
 * Builds a GetDownresProtos$DownresRequest with chained setters that assign its public fields
 * directly and return this. build() returns the one message created with the builder, so the
 * builder and the caller share that object.
 */
package com.inputmethod.common.pb;

/**
 * Builder of GetDownresProtos$DownresRequest: each setter fills one field, build() hands the message out.
 */
public final class GetDownresProtos$DownresRequest$Builder {

    /**
     * The message is made once per builder and is not copied by build(), so setter calls after
     * build() still change the message already returned, and a second build() returns the same
     * object.
     */
    private final GetDownresProtos$DownresRequest message = new GetDownresProtos$DownresRequest();

    public GetDownresProtos$DownresRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetDownresProtos$DownresRequest$Builder setType(String value) { message.type = value; return this; }
    public GetDownresProtos$DownresRequest$Builder setClientId(String value) { message.clientId = value; return this; }
    public GetDownresProtos$DownresRequest$Builder setUptime(String value) { message.uptime = value; return this; }

    public GetDownresProtos$DownresRequest build() {
        return message;
    }
}
