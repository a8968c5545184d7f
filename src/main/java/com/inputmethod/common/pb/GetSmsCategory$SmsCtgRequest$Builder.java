package com.inputmethod.common.pb;

/**
 * Builder of GetSmsCategory$SmsCtgRequest: each setter fills one field, build() hands the message out.
 */
public final class GetSmsCategory$SmsCtgRequest$Builder {

    private final GetSmsCategory$SmsCtgRequest message = new GetSmsCategory$SmsCtgRequest();

    public GetSmsCategory$SmsCtgRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetSmsCategory$SmsCtgRequest$Builder setCataMask(String value) { message.cataMask = value; return this; }

    public GetSmsCategory$SmsCtgRequest build() {
        return message;
    }
}
