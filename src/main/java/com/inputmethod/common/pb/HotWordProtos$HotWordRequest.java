/*
 * Holds a hot-word request, a nested common request followed by three strings, and converts it to
 * and from protobuf wire format; the field numbers follow declaration order from 1 to 4.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message HotWordRequest of HotWordProtos. */
public final class HotWordProtos$HotWordRequest extends PbMessage {

    /**
     * Null unless set; when null, field 1 is left out of both the bytes and the size, and parsing
     * sets it only if tag 10 appears.
     */
    public CommonProtos$CommonRequest base;
    public String version = "";
    public String clientId = "";
    public String source = "";

    public static HotWordProtos$HotWordRequest$Builder newBuilder() { return new HotWordProtos$HotWordRequest$Builder(); }

    public static HotWordProtos$HotWordRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new HotWordProtos$HotWordRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getVersion() { return version; }
    public String getClientId() { return clientId; }
    public String getSource() { return source; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // version, clientId and source become fields 2, 3 and 4, which mergeFrom reads as tags 18,
        // 26 and 34 (field × 8 + 2).
        writeStrings(output, 2, version, clientId, source);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, version, clientId, source);
        return bytes;
    }

    @Override
    public HotWordProtos$HotWordRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: version = input.readString(); break;
                case 26: clientId = input.readString(); break;
                case 34: source = input.readString(); break;
                default:
                    // Unknown fields are skipped rather than kept, so re-encoding a parsed message
                    // drops them.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
