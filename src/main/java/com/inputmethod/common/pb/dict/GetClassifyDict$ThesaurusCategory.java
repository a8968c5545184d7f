/*
 * Holds one category of thesaurus entries and converts it to and from the protobuf wire format. It
 * has three strings plus a list of ThesaurusResItem messages. The strings occupy fields 1 to 3,
 * and each list element is written as its own field 4 entry, which mergeFrom appends back in
 * order. The list is final and parsing only adds to it, so merging twice into one instance
 * accumulates items.
 */
package com.inputmethod.common.pb.dict;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ThesaurusCategory of GetClassifyDict. */
public final class GetClassifyDict$ThesaurusCategory extends PbMessage {

    public String catId = "";
    public String name = "";
    public String desc = "";
    /**
     * Callers reach this same list through getResList, so edits made there change what writeTo
     * emits.
     */
    public final List<GetClassifyDict$ThesaurusResItem> res = new ArrayList<GetClassifyDict$ThesaurusResItem>();

    public static GetClassifyDict$ThesaurusCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetClassifyDict$ThesaurusCategory(), data);
    }

    public String getCatId() { return catId; }
    public String getName() { return name; }
    public String getDesc() { return desc; }
    public List<GetClassifyDict$ThesaurusResItem> getResList() { return res; }
    public int getResCount() { return res.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getResCount() minus one.
     */
    public GetClassifyDict$ThesaurusResItem getRes(int index) { return res.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        writeStrings(output, 1, catId, name, desc);
        // Each item goes out as a separate length-delimited field 4 in list order; an empty list
        // writes nothing for field 4.
        for (GetClassifyDict$ThesaurusResItem item : res) output.writeMessage(4, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, catId, name, desc);
        for (GetClassifyDict$ThesaurusResItem item : res) bytes += CodedOutputByteBufferNano.computeMessageSize(4, item);
        return bytes;
    }

    @Override
    public GetClassifyDict$ThesaurusCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: catId = input.readString(); break;
                case 18: name = input.readString(); break;
                case 26: desc = input.readString(); break;
                // Tag 34 is 4<<3|2; each occurrence parses into a fresh item appended at the end,
                // so the order on the wire becomes the list order.
                case 34: res.add(readMessage(input, new GetClassifyDict$ThesaurusResItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
