/*
 * Carries a request and converts it to and from the protobuf wire format. It holds an optional
 * common request in field 1, the busId string in field 2 and a list of ReqItem entries, each
 * written as its own field 3. The builder fills it, and writeTo and computeSerializedSize emit it
 * under the same null and order rules. mergeFrom rebuilds it, appending each field 3 entry to the
 * list.
 */
package com.inputmethod.common.pb.hci;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message HCIRequest of HciProtos. */
public final class HciProtos$HCIRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String busId = "";
    /**
     * The builder's addAllReqItem and getReqItemList both work on this same list, and its order is
     * the order written to the wire.
     */
    public final List<HciProtos$ReqItem> reqItem = new ArrayList<HciProtos$ReqItem>();

    public static HciProtos$HCIRequest$Builder newBuilder() { return new HciProtos$HCIRequest$Builder(); }

    public static HciProtos$HCIRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new HciProtos$HCIRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getBusId() { return busId; }
    public List<HciProtos$ReqItem> getReqItemList() { return reqItem; }
    public int getReqItemCount() { return reqItem.size(); }
    public HciProtos$ReqItem getReqItem(int index) { return reqItem.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        writeStrings(output, 2, busId);
        // An empty list writes no field 3 at all, and the reader then leaves reqItem empty.
        for (HciProtos$ReqItem item : reqItem) output.writeMessage(3, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, busId);
        for (HciProtos$ReqItem item : reqItem) bytes += CodedOutputByteBufferNano.computeMessageSize(3, item);
        return bytes;
    }

    @Override
    public HciProtos$HCIRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: busId = input.readString(); break;
                // Tag 26 is 3<<3|2; each entry becomes a new ReqItem appended at the end, so
                // parsing into an instance that already holds items adds to them.
                case 26: reqItem.add(readMessage(input, new HciProtos$ReqItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
