/*
 * Holds the reply to a recommendation category request, made of only a common response header on
 * field 1, and converts it to and from protobuf nano wire bytes.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonResponse;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message AppRdCtgResponse of GetAppRecommendClassProtos. */
public final class GetAppRecommendClassProtos$AppRdCtgResponse extends PbMessage {

    public CommonProtos$CommonResponse base;

    public static GetAppRecommendClassProtos$AppRdCtgResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppRecommendClassProtos$AppRdCtgResponse(), data);
    }

    /**
     * Returns null when the parsed input held no field 1.
     */
    public CommonProtos$CommonResponse getBase() { return base; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes base as a length-prefixed nested message under field 1, matching tag 10, which
        // mergeFrom reads back.
        if (base != null) output.writeMessage(1, base);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        return bytes;
    }

    @Override
    public GetAppRecommendClassProtos$AppRdCtgResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Reads the nested header into a fresh CommonResponse, so any base held before is
                // replaced, not merged.
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
