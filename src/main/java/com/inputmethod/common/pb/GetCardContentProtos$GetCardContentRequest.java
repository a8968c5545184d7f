/*
 * Request for card content: a CommonRequest header as field 1, ci and keywords as fields 2 and 3,
 * isPreload as field 4 and cardType as field 5. newBuilder gives a builder that sets them. writeTo
 * and computeSerializedSize skip a null header, a false flag and a zero card type, and mergeFrom
 * reads the same fields back by tag.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message GetCardContentRequest of GetCardContentProtos. */
public final class GetCardContentProtos$GetCardContentRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String ci = "";
    public String keywords = "";
    public boolean isPreload;
    public int cardType;

    public static GetCardContentProtos$GetCardContentRequest$Builder newBuilder() { return new GetCardContentProtos$GetCardContentRequest$Builder(); }

    public static GetCardContentProtos$GetCardContentRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetCardContentProtos$GetCardContentRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // mergeFrom takes ci as tag 18 and keywords as tag 26, so they must stay fields 2 and 3,
        // in this order.
        writeStrings(output, 2, ci, keywords);
        if (isPreload) output.writeBool(4, isPreload);
        if (cardType != 0) output.writeInt32(5, cardType);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, ci, keywords);
        // For example, isPreload true and cardType 3 add 2 bytes each: one tag byte and one value
        // byte.
        if (isPreload) bytes += CodedOutputByteBufferNano.computeBoolSize(4, isPreload);
        if (cardType != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(5, cardType);
        return bytes;
    }

    @Override
    public GetCardContentProtos$GetCardContentRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: ci = input.readString(); break;
                case 26: keywords = input.readString(); break;
                // 32 is field 4 varint and 40 is field 5 varint; a bool is read from the same
                // varint encoding.
                case 32: isPreload = input.readBool(); break;
                case 40: cardType = input.readInt32(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
