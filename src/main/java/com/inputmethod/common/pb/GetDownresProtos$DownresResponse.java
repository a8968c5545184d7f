/*
 * Carries the resource-download response: an optional base, a stat URL string, a total count, and
 * a list of ResCategory entries, each with its own ResItem list. writeTo and computeSerializedSize
 * walk the fields in the same order and write the list as one field-4 entry per element. mergeFrom
 * rebuilds the object by tag and appends to cat for each field-4 entry.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message DownresResponse of GetDownresProtos. */
public final class GetDownresProtos$DownresResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    public String statUrl = "";
    public int totalCount;
    /**
     * Final and never null. getCatList returns this same list, so changes a caller makes to it
     * alter what writeTo emits.
     */
    public final List<GetDownresProtos$ResCategory> cat = new ArrayList<GetDownresProtos$ResCategory>();

    public static GetDownresProtos$DownresResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetDownresProtos$DownresResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public String getStatUrl() { return statUrl; }
    public int getTotalCount() { return totalCount; }
    public List<GetDownresProtos$ResCategory> getCatList() { return cat; }
    public int getCatCount() { return cat.size(); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        writeStrings(output, 2, statUrl);
        // Zero is left out, and an absent field 3 reads back as the default 0, so the value
        // survives the round trip either way.
        if (totalCount != 0) output.writeInt32(3, totalCount);
        for (GetDownresProtos$ResCategory item : cat) output.writeMessage(4, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, statUrl);
        // For a totalCount of 300 this adds 3 bytes: one tag byte (24) and a two-byte varint. A
        // negative value costs 10 varint bytes.
        if (totalCount != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(3, totalCount);
        for (GetDownresProtos$ResCategory item : cat) bytes += CodedOutputByteBufferNano.computeMessageSize(4, item);
        return bytes;
    }

    @Override
    public GetDownresProtos$DownresResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                case 18: statUrl = input.readString(); break;
                // Tag 24 is field 3 with wire type 0, a varint: 3 × 8 + 0.
                case 24: totalCount = input.readInt32(); break;
                // Each occurrence appends a newly parsed category, so mergeFrom on an already
                // filled object adds to the list rather than replacing it.
                case 34: cat.add(readMessage(input, new GetDownresProtos$ResCategory())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
