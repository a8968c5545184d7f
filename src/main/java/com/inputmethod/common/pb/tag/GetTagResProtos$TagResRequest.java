/*
 * Holds the tag-resource request (a common request header plus location, tag id and app version
 * strings) and converts it to and from the protobuf wire format. writeTo and computeSerializedSize
 * cover the same fields under the same numbers, and mergeFrom reads them back.
 */
package com.inputmethod.common.pb.tag;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message TagResRequest of GetTagResProtos. */
public final class GetTagResProtos$TagResRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String location = "";
    public String tagid = "";
    public String appVer = "";

    public static GetTagResProtos$TagResRequest$Builder newBuilder() { return new GetTagResProtos$TagResRequest$Builder(); }

    public static GetTagResProtos$TagResRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetTagResProtos$TagResRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getLocation() { return location; }
    public String getTagid() { return tagid; }
    public String getAppVer() { return appVer; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // mergeFrom reads location, tagid and appVer as fields 2, 3 and 4 (tags 18, 26, 34), so
        // the order of these arguments is tied to those numbers.
        writeStrings(output, 2, location, tagid, appVer);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, location, tagid, appVer);
        return bytes;
    }

    @Override
    public GetTagResProtos$TagResRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Each tag is the field number shifted left three bits plus the wire type, so 10
                // is 1<<3|2, a length-delimited message; a repeated field 1 replaces base with a
                // fresh message instead of merging into it.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: location = input.readString(); break;
                case 26: tagid = input.readString(); break;
                case 34: appVer = input.readString(); break;
                default:
                    // Unknown tags go to skipField, and the loop exits only when that returns
                    // false, returning the fields read so far.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
