/*
 * Carries a recommendation category request holding only a common request header on field 1,
 * filled through newBuilder and converted to and from protobuf nano wire bytes.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message AppRdCtgRequest of GetAppRecommendClassProtos. */
public final class GetAppRecommendClassProtos$AppRdCtgRequest extends PbMessage {

    /**
     * base stays null unless it is set through the builder or read from tag 10; getBase returns it
     * as is.
     */
    public CommonProtos$CommonRequest base;

    public static GetAppRecommendClassProtos$AppRdCtgRequest$Builder newBuilder() { return new GetAppRecommendClassProtos$AppRdCtgRequest$Builder(); }

    public static GetAppRecommendClassProtos$AppRdCtgRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppRecommendClassProtos$AppRdCtgRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
    }

    @Override
    protected int computeSerializedSize() {
        // Field 1 is counted only under the same null test writeTo uses, which keeps the computed
        // size equal to the bytes written.
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        return bytes;
    }

    @Override
    public GetAppRecommendClassProtos$AppRdCtgRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                default:
                    // Other tags, including the end tag 0, go to skipField, and the loop returns
                    // only when skipField returns false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
