/*
 * Holds the tag-list request (a common request header with location and app version strings) and
 * converts it to and from the protobuf wire format. It has the layout of TagResRequest without the
 * tag id, so appVer sits at field 3 here (tag 26) rather than field 4.
 */
package com.inputmethod.common.pb.tag;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message TagsRequest of GetTagsProtos. */
public final class GetTagsProtos$TagsRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String location = "";
    public String appVer = "";

    public static GetTagsProtos$TagsRequest$Builder newBuilder() { return new GetTagsProtos$TagsRequest$Builder(); }

    public static GetTagsProtos$TagsRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetTagsProtos$TagsRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getLocation() { return location; }
    public String getAppVer() { return appVer; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null base is skipped, and computeSerializedSize skips it the same way, so the computed
        // size and the written bytes stay in step.
        if (base != null) output.writeMessage(1, base);
        writeStrings(output, 2, location, appVer);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, location, appVer);
        return bytes;
    }

    @Override
    public GetTagsProtos$TagsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: location = input.readString(); break;
                // Tag 26 is 3<<3|2, field 3 length-delimited; a later duplicate of any string
                // field overwrites the earlier value.
                case 26: appVer = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
