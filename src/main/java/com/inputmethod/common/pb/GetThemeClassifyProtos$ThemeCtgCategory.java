/*
 * Holds one theme category entry as five string fields numbered 1 to 5 and converts it to and from
 * the protobuf nano wire format. writeTo and computeSerializedSize pass the strings in the same
 * order so the computed size matches the written bytes.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ThemeCtgCategory of GetThemeClassifyProtos. */
public final class GetThemeClassifyProtos$ThemeCtgCategory extends PbMessage {

    /**
     * Every string starts empty, so fields missing from the input read back as the empty string,
     * not null.
     */
    public String catId = "";
    public String name = "";
    public String preUrl = "";
    public String uptime = "";
    public String attriType = "";

    /**
     * Parses into a fresh instance, so absent fields keep their empty defaults.
     */
    public static GetThemeClassifyProtos$ThemeCtgCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeClassifyProtos$ThemeCtgCategory(), data);
    }

    public String getCatId() { return catId; }
    public String getName() { return name; }
    public String getPreUrl() { return preUrl; }
    public String getUptime() { return uptime; }
    public String getAttriType() { return attriType; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Passes first field number 1 with catId, name, preUrl, uptime and attriType in the order
        // mergeFrom reads them as fields 1 to 5.
        writeStrings(output, 1, catId, name, preUrl, uptime, attriType);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Lists the strings in the same order as writeTo; reordering only one of the two would
        // desynchronize size and output.
        bytes += sizeOfStrings(1, catId, name, preUrl, uptime, attriType);
        return bytes;
    }

    @Override
    public GetThemeClassifyProtos$ThemeCtgCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Each tag is the field number times eight plus 2 for a length-delimited string,
                // e.g. field 1 gives 10; a field seen twice keeps the last value.
                case 10: catId = input.readString(); break;
                case 18: name = input.readString(); break;
                case 26: preUrl = input.readString(); break;
                case 34: uptime = input.readString(); break;
                // attriType is field 5, so 5 * 8 + 2 = 42.
                case 42: attriType = input.readString(); break;
                default:
                    // Any other tag goes to skipField, and the loop ends only when it returns
                    // false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
