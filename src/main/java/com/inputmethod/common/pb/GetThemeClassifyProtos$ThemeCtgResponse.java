/*
 * Holds a theme-category response: a common base as field 1, a string as field 2, an int flag as
 * field 3 and a list of categories as field 4. It converts this to and from the protobuf nano wire
 * format, and writeTo and computeSerializedSize apply the same skip rules field by field.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ThemeCtgResponse of GetThemeClassifyProtos. */
public final class GetThemeClassifyProtos$ThemeCtgResponse extends PbMessage {

    /**
     * Null when absent from the input; skipped on write when null.
     */
    public CommonProtos$CommonResponse base;
    /**
     * Starts empty, so a missing field 2 reads back as the empty string.
     */
    public String statUrl = "";
    /**
     * Defaults to 0, and 0 is never written, so a parsed message without field 3 and one sent with
     * 0 both read as 0.
     */
    public int isEnd;
    /**
     * Final and never null; an empty list writes nothing.
     */
    public final List<GetThemeClassifyProtos$ThemeCtgCategory> cat = new ArrayList<GetThemeClassifyProtos$ThemeCtgCategory>();

    /**
     * Parses into a fresh instance, so the category list starts empty.
     */
    public static GetThemeClassifyProtos$ThemeCtgResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeClassifyProtos$ThemeCtgResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public String getStatUrl() { return statUrl; }
    public int getIsEnd() { return isEnd; }
    /**
     * getCat uses ArrayList.get, so an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    public int getCatCount() { return cat.size(); }
    public GetThemeClassifyProtos$ThemeCtgCategory getCat(int index) { return cat.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        writeStrings(output, 2, statUrl);
        // Written as a varint with tag 24, i.e. 3 << 3 | 0.
        if (isEnd != 0) output.writeInt32(3, isEnd);
        // Each category is a separate field-4 entry, written in list order after the scalar
        // fields.
        for (GetThemeClassifyProtos$ThemeCtgCategory item : cat) output.writeMessage(4, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, statUrl);
        // Adds a tag byte plus the varint, e.g. isEnd = 1 gives 1 + 1 = 2 bytes, while a negative
        // value takes a ten-byte varint, 11 bytes in all.
        if (isEnd != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(3, isEnd);
        // Adds tag, length and body per category, matching the loop in writeTo.
        for (GetThemeClassifyProtos$ThemeCtgCategory item : cat) bytes += CodedOutputByteBufferNano.computeMessageSize(4, item);
        return bytes;
    }

    @Override
    public GetThemeClassifyProtos$ThemeCtgResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                case 18: statUrl = input.readString(); break;
                // Tag 24 is field 3 with wire type 0 (varint); tag 18 before it is field 2 as a
                // string.
                case 24: isEnd = input.readInt32(); break;
                // Tag 34 is field 4 length-delimited; each entry is appended, so merging into a
                // used instance adds to the list.
                case 34: cat.add(readMessage(input, new GetThemeClassifyProtos$ThemeCtgCategory())); break;
                default:
                    // Any other tag goes to skipField, and the loop ends only when it returns
                    // false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
