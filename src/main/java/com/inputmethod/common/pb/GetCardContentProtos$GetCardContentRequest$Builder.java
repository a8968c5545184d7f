/*
 * Fills a GetCardContentRequest field by field, with each setter returning this for chaining.
 */
package com.inputmethod.common.pb;

/**
 * Builder of GetCardContentProtos$GetCardContentRequest: each setter fills one field, build() hands the message out.
 */
public final class GetCardContentProtos$GetCardContentRequest$Builder {

    /**
     * This is the single message that build() returns. It is not copied, so later setters still
     * change it and repeated build() calls return the same object.
     */
    private final GetCardContentProtos$GetCardContentRequest message = new GetCardContentProtos$GetCardContentRequest();

    /**
     * Stores the header reference itself, so later changes to that CommonRequest show up in this
     * request.
     */
    public GetCardContentProtos$GetCardContentRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetCardContentProtos$GetCardContentRequest$Builder setIsPreload(boolean value) { message.isPreload = value; return this; }
    public GetCardContentProtos$GetCardContentRequest$Builder setCardType(int value) { message.cardType = value; return this; }
    public GetCardContentProtos$GetCardContentRequest$Builder setCi(String value) { message.ci = value; return this; }
    public GetCardContentProtos$GetCardContentRequest$Builder setKeywords(String value) { message.keywords = value; return this; }

    public GetCardContentProtos$GetCardContentRequest build() {
        return message;
    }
}
