/*
 * Fills a single HCIRequest through chained setters and returns the held instance from build(), so
 * later setter calls still change it. addAllReqItem appends to the message's list rather than
 * replacing it, so two calls leave both lists' items in order.
 */
package com.inputmethod.common.pb.hci;

import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import java.util.List;

/**
 * Builder of HciProtos$HCIRequest: each setter fills one field, build() hands the message out.
 */
public final class HciProtos$HCIRequest$Builder {

    private final HciProtos$HCIRequest message = new HciProtos$HCIRequest();

    public HciProtos$HCIRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public HciProtos$HCIRequest$Builder setBusId(String value) { message.busId = value; return this; }
    public HciProtos$HCIRequest$Builder addAllReqItem(List<HciProtos$ReqItem> value) { message.reqItem.addAll(value); return this; }

    public HciProtos$HCIRequest build() {
        return message;
    }
}
