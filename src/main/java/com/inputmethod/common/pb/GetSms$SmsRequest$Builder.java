/*
 * Fills an SmsRequest through chained setters, each assigning one field and returning the builder
 * for the next call.
 */
package com.inputmethod.common.pb;

/**
 * Builder of GetSms$SmsRequest: each setter fills one field, build() hands the message out.
 */
public final class GetSms$SmsRequest$Builder {

    private final GetSms$SmsRequest message = new GetSms$SmsRequest();

    public GetSms$SmsRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetSms$SmsRequest$Builder setCataMask(String value) { message.cataMask = value; return this; }
    public GetSms$SmsRequest$Builder setCommonVersion(String value) { message.commonVersion = value; return this; }
    public GetSms$SmsRequest$Builder setCount(String value) { message.count = value; return this; }

    /**
     * Returns the builder's single instance, not a copy, so later setter calls still change it.
     */
    public GetSms$SmsRequest build() {
        return message;
    }
}
