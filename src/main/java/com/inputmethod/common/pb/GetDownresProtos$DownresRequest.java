/*
 * Holds a request with an optional nested base and three strings, and converts it to and from
 * protobuf wire format with the nano library. writeTo puts base at field 1 and the strings from
 * field 2 on, and computeSerializedSize counts the same fields in the same order. mergeFrom reads
 * them back by tag until skipField reports false. newBuilder offers chained filling, and parseFrom
 * fills a fresh instance from bytes.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message DownresRequest of GetDownresProtos. */
public final class GetDownresProtos$DownresRequest extends PbMessage {

    /**
     * Null by default, and then field 1 is left out of both the output and the size count.
     */
    public CommonProtos$CommonRequest base;
    public String type = "";
    public String clientId = "";
    public String uptime = "";

    public static GetDownresProtos$DownresRequest$Builder newBuilder() { return new GetDownresProtos$DownresRequest$Builder(); }

    public static GetDownresProtos$DownresRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetDownresProtos$DownresRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getType() { return type; }
    public String getClientId() { return clientId; }
    public String getUptime() { return uptime; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // The argument order fixes the field numbers: mergeFrom expects type at field 2, clientId
        // at 3 and uptime at 4.
        writeStrings(output, 2, type, clientId, uptime);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        // Counted from the same start field and in the same order as writeTo, so the computed size
        // matches the bytes written.
        bytes += sizeOfStrings(2, type, clientId, uptime);
        return bytes;
    }

    @Override
    public GetDownresProtos$DownresRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag is the field number times 8 plus the wire type, so 10 is field 1 with wire
                // type 2 (length-delimited), and each later string tag steps up by 8.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: type = input.readString(); break;
                case 26: clientId = input.readString(); break;
                case 34: uptime = input.readString(); break;
                default:
                    // Unknown tags go to skipField, and the loop returns only when skipField
                    // reports false. A known tag that appears again simply overwrites the earlier
                    // value.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
