/*
 * Carries one tag as an id and a display name and converts it to and from the protobuf wire
 * format; TagsResponse holds these as its repeated entries.
 */
package com.inputmethod.common.pb.tag;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message Tag of GetTagsProtos. */
public final class GetTagsProtos$Tag extends PbMessage {

    public String tagid = "";
    public String name = "";

    public static GetTagsProtos$Tag parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetTagsProtos$Tag(), data);
    }

    public String getTagid() { return tagid; }
    public String getName() { return name; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // mergeFrom expects tagid as field 1 (tag 10) and name as field 2 (tag 18), so these
        // arguments follow that order.
        writeStrings(output, 1, tagid, name);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, tagid, name);
        return bytes;
    }

    @Override
    public GetTagsProtos$Tag mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: tagid = input.readString(); break;
                case 18: name = input.readString(); break;
                default:
                    // A tag other than 10 or 18 is passed to skipField, and parsing stops with the
                    // fields read so far once skipField returns false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
