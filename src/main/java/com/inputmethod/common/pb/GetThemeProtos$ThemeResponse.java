/*
 * Holds a theme listing response: a common response header, two strings, an integer flag and a
 * repeated list of categories, with protobuf encode and decode. Fields run 1 to 5 in that order;
 * the strings take 2 and 3 through writeStrings, and isEnd is a varint at field 4.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ThemeResponse of GetThemeProtos. */
public final class GetThemeProtos$ThemeResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    public String statUrl = "";
    public String detailDesc = "";
    /**
     * Written only when nonzero, so 0 and an absent field read back the same.
     */
    public int isEnd;
    public final List<GetThemeProtos$ThemeCategory> cat = new ArrayList<GetThemeProtos$ThemeCategory>();

    public static GetThemeProtos$ThemeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeProtos$ThemeResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public String getStatUrl() { return statUrl; }
    public String getDetailDesc() { return detailDesc; }
    public int getIsEnd() { return isEnd; }
    public int getCatCount() { return cat.size(); }
    public GetThemeProtos$ThemeCategory getCat(int index) { return cat.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        writeStrings(output, 2, statUrl, detailDesc);
        // The tag for field 4 with wire type 0 is 32; e.g. isEnd = 1 costs 2 bytes, one for the
        // tag and one for the value, while a negative value takes 10 value bytes because int32
        // varints are sign-extended.
        if (isEnd != 0) output.writeInt32(4, isEnd);
        // Categories are written after the scalars, one field-5 entry each, keeping list order.
        for (GetThemeProtos$ThemeCategory item : cat) output.writeMessage(5, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, statUrl, detailDesc);
        if (isEnd != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(4, isEnd);
        for (GetThemeProtos$ThemeCategory item : cat) bytes += CodedOutputByteBufferNano.computeMessageSize(5, item);
        return bytes;
    }

    @Override
    public GetThemeProtos$ThemeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                case 18: statUrl = input.readString(); break;
                case 26: detailDesc = input.readString(); break;
                case 32: isEnd = input.readInt32(); break;
                // Tag 42 (5 × 8 + 2) appends, so merging into a used instance keeps the categories
                // already there.
                case 42: cat.add(readMessage(input, new GetThemeProtos$ThemeCategory())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
