/*
 * Wraps only a common response header on field 1 and converts it to and from protobuf nano wire
 * bytes; parseFrom runs mergeFrom on a fresh instance.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ResSearchResponse of ResSearchProtos. */
public final class ResSearchProtos$ResSearchResponse extends PbMessage {

    public CommonProtos$CommonResponse base;

    public static ResSearchProtos$ResSearchResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new ResSearchProtos$ResSearchResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // base stays null when no field 1 was read, so writeTo and computeSerializedSize both skip
        // it, and getBase can return null.
        if (base != null) output.writeMessage(1, base);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        return bytes;
    }

    @Override
    public ResSearchProtos$ResSearchResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                // Every tag other than 10 goes to skipField, including the end-of-input tag 0 that
                // readTag returns. The loop ends only when skipField returns false.
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
