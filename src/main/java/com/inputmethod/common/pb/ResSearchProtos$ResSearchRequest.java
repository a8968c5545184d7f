/*
 * Carries a resource search request: a common request header on field 1 plus type and text strings
 * on fields 2 and 3. Callers fill it through newBuilder, parseFrom and mergeFrom read it back from
 * wire bytes, and writeTo and computeSerializedSize must agree field for field.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ResSearchRequest of ResSearchProtos. */
public final class ResSearchProtos$ResSearchRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String type = "";
    public String text = "";

    public static ResSearchProtos$ResSearchRequest$Builder newBuilder() { return new ResSearchProtos$ResSearchRequest$Builder(); }

    public static ResSearchProtos$ResSearchRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new ResSearchProtos$ResSearchRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getType() { return type; }
    public String getText() { return text; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // The call starts at field 2 and passes type before text, matching mergeFrom, which reads
        // type from tag 18 (field 2) and text from tag 26 (field 3).
        writeStrings(output, 2, type, text);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, type, text);
        return bytes;
    }

    @Override
    public ResSearchProtos$ResSearchRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A repeated field 1 replaces base with a newly read message instead of merging
                // into the earlier one.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: type = input.readString(); break;
                case 26: text = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
