/*
 * Holds the tag-list response (a common response header, a resource type string, an integer flag
 * and the repeated tags) and converts it to and from the protobuf wire format. Encoding in writeTo
 * and computeSerializedSize and decoding in mergeFrom use fields 1 to 4, so the flag here is field
 * 3, unlike field 5 in TagResResponse.
 */
package com.inputmethod.common.pb.tag;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonResponse;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message TagsResponse of GetTagsProtos. */
public final class GetTagsProtos$TagsResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    public String restype = "";
    public int isend;
    /**
     * getTagsList returns this list itself, and mergeFrom appends to it, so parsing into a reused
     * instance keeps the tags already present.
     */
    public final List<GetTagsProtos$Tag> tags = new ArrayList<GetTagsProtos$Tag>();

    public static GetTagsProtos$TagsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetTagsProtos$TagsResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public String getRestype() { return restype; }
    public int getIsend() { return isend; }
    public List<GetTagsProtos$Tag> getTagsList() { return tags; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        writeStrings(output, 2, restype);
        // A zero isend is left off the wire and parses back as the default 0, so zero and absent
        // cannot be told apart.
        if (isend != 0) output.writeInt32(3, isend);
        for (GetTagsProtos$Tag item : tags) output.writeMessage(4, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, restype);
        if (isend != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(3, isend);
        for (GetTagsProtos$Tag item : tags) bytes += CodedOutputByteBufferNano.computeMessageSize(4, item);
        return bytes;
    }

    @Override
    public GetTagsProtos$TagsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                case 18: restype = input.readString(); break;
                // Tag 24 is 3<<3|0, a varint; tag 34 below is 4<<3|2, one length-delimited Tag per
                // entry.
                case 24: isend = input.readInt32(); break;
                case 34: tags.add(readMessage(input, new GetTagsProtos$Tag())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
