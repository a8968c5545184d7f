/*
 * Fills a single ResSearchRequest through chained setters, and build returns that same instance,
 * so repeated build calls share one message and later setter calls change a message already handed
 * out.
 */
package com.inputmethod.common.pb;

/**
 * Builder of ResSearchProtos$ResSearchRequest: each setter fills one field, build() hands the message out.
 */
public final class ResSearchProtos$ResSearchRequest$Builder {

    private final ResSearchProtos$ResSearchRequest message = new ResSearchProtos$ResSearchRequest();

    public ResSearchProtos$ResSearchRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public ResSearchProtos$ResSearchRequest$Builder setType(String value) { message.type = value; return this; }
    public ResSearchProtos$ResSearchRequest$Builder setText(String value) { message.text = value; return this; }

    public ResSearchProtos$ResSearchRequest build() {
        return message;
    }
}
