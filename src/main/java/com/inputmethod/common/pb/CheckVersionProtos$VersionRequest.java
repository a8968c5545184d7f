/*
 * Version-check request with a nested CommonRequest as field 1 and the int isAuto as field 2.
 * newBuilder returns a builder that fills these fields, and the three serialization methods must
 * agree on field numbers and skip conditions.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message VersionRequest of CheckVersionProtos. */
public final class CheckVersionProtos$VersionRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public int isAuto;

    public static CheckVersionProtos$VersionRequest$Builder newBuilder() { return new CheckVersionProtos$VersionRequest$Builder(); }

    public static CheckVersionProtos$VersionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CheckVersionProtos$VersionRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public int getIsAuto() { return isAuto; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // Zero is not written, so readers cannot tell 0 from unset; a negative value takes ten
        // bytes as a varint.
        if (isAuto != 0) output.writeInt32(2, isAuto);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        // For example, isAuto 1 adds 2 bytes: one for tag 16 and one for the value.
        if (isAuto != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(2, isAuto);
        return bytes;
    }

    @Override
    public CheckVersionProtos$VersionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is field 1 length-delimited and tag 16 is field 2 varint; a repeated
                // field 1 replaces base with a fresh message.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 16: isAuto = input.readInt32(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
