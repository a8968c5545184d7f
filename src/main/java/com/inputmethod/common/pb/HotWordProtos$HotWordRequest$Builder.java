/*
 * Fills a HotWordRequest through chained setters that store each value as given in one message
 * created with the builder.
 */
package com.inputmethod.common.pb;

/**
 * Builder of HotWordProtos$HotWordRequest: each setter fills one field, build() hands the message out.
 */
public final class HotWordProtos$HotWordRequest$Builder {

    private final HotWordProtos$HotWordRequest message = new HotWordProtos$HotWordRequest();

    public HotWordProtos$HotWordRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public HotWordProtos$HotWordRequest$Builder setVersion(String value) { message.version = value; return this; }
    public HotWordProtos$HotWordRequest$Builder setClientId(String value) { message.clientId = value; return this; }
    public HotWordProtos$HotWordRequest$Builder setSource(String value) { message.source = value; return this; }

    /**
     * Hands out that same instance, so later setter calls still change a message already built.
     */
    public HotWordProtos$HotWordRequest build() {
        return message;
    }
}
