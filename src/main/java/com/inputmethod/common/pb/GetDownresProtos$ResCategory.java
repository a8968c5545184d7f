/*
 * Encodes one resource category: four strings at fields 1 to 4, an int count at field 5, and a
 * repeated ResItem at field 6. DownresResponse reads and writes it as its field-4 elements, and
 * parseFrom also decodes a standalone one. writeTo, computeSerializedSize and mergeFrom must agree
 * on these field numbers, and the tags in the reader fix them.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ResCategory of GetDownresProtos. */
public final class GetDownresProtos$ResCategory extends PbMessage {

    public String catId = "";
    public String name = "";
    public String desc = "";
    public String uptime = "";
    /**
     * Kept apart from res; nothing here keeps it equal to getResCount().
     */
    public int totalResCount;
    public final List<GetDownresProtos$ResItem> res = new ArrayList<GetDownresProtos$ResItem>();

    public static GetDownresProtos$ResCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetDownresProtos$ResCategory(), data);
    }

    public String getCatId() { return catId; }
    public String getName() { return name; }
    public String getDesc() { return desc; }
    public String getUptime() { return uptime; }
    public int getTotalResCount() { return totalResCount; }
    public List<GetDownresProtos$ResItem> getResList() { return res; }
    public int getResCount() { return res.size(); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The strings start at field 1, so catId, name, desc and uptime land at fields 1 to 4,
        // which matches tags 10, 18, 26 and 34 in mergeFrom.
        writeStrings(output, 1, catId, name, desc, uptime);
        if (totalResCount != 0) output.writeInt32(5, totalResCount);
        // Each item goes out as its own field-6 entry in list order, and mergeFrom restores that
        // order by appending.
        for (GetDownresProtos$ResItem item : res) output.writeMessage(6, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, catId, name, desc, uptime);
        if (totalResCount != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(5, totalResCount);
        // For each item, computeMessageSize covers the tag, the length prefix and the nested
        // message's own size.
        for (GetDownresProtos$ResItem item : res) bytes += CodedOutputByteBufferNano.computeMessageSize(6, item);
        return bytes;
    }

    @Override
    public GetDownresProtos$ResCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: catId = input.readString(); break;
                case 18: name = input.readString(); break;
                case 26: desc = input.readString(); break;
                case 34: uptime = input.readString(); break;
                // 40 is field 5 with wire type 0: 5 × 8 + 0.
                case 40: totalResCount = input.readInt32(); break;
                // 50 is field 6, length-delimited: 6 × 8 + 2. Each occurrence adds a new ResItem
                // to the list.
                case 50: res.add(readMessage(input, new GetDownresProtos$ResItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
