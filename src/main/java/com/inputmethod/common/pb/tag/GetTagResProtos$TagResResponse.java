/*
 * Holds the tag-resource response (a common response header, three strings, an integer flag and a
 * repeated list of resource items) and converts it to and from the protobuf wire format. writeTo
 * and computeSerializedSize must cover the same fields under the same numbers, since the size has
 * to match the bytes written, and mergeFrom reads them back, appending each item to the list.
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

/** Operations-server message TagResResponse of GetTagResProtos. */
public final class GetTagResProtos$TagResResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    public String stateurl = "";
    public String restype = "";
    public String tagid = "";
    /**
     * Zero is the default and is never written, so a parsed message that lacked field 5 also reads
     * 0 here.
     */
    public int isend;
    /**
     * Final and created with the message; getResList returns this live list, so callers add or
     * remove items through it.
     */
    public final List<GetTagResProtos$ResItem> res = new ArrayList<GetTagResProtos$ResItem>();

    public static GetTagResProtos$TagResResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetTagResProtos$TagResResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public String getStateurl() { return stateurl; }
    public String getRestype() { return restype; }
    public String getTagid() { return tagid; }
    public int getIsend() { return isend; }
    public List<GetTagResProtos$ResItem> getResList() { return res; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        writeStrings(output, 2, stateurl, restype, tagid);
        if (isend != 0) output.writeInt32(5, isend);
        // Items are written in list order, one field-6 entry each, and an empty list writes
        // nothing.
        for (GetTagResProtos$ResItem item : res) output.writeMessage(6, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, stateurl, restype, tagid);
        if (isend != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(5, isend);
        for (GetTagResProtos$ResItem item : res) bytes += CodedOutputByteBufferNano.computeMessageSize(6, item);
        return bytes;
    }

    @Override
    public GetTagResProtos$TagResResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                case 18: stateurl = input.readString(); break;
                case 26: restype = input.readString(); break;
                case 34: tagid = input.readString(); break;
                // Tag 40 is field 5 with wire type 0 (5<<3|0), a varint; tag 50 below is field 6,
                // length-delimited (6<<3|2).
                case 40: isend = input.readInt32(); break;
                // Appends rather than replaces, so merging the same bytes twice into one instance
                // doubles the list.
                case 50: res.add(readMessage(input, new GetTagResProtos$ResItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
