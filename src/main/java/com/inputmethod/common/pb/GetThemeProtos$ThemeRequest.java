/*
 * Holds one theme request, a nested common request plus four strings, and converts it to and from
 * protobuf wire format. writeTo and computeSerializedSize walk the fields in the same order and
 * must agree, because the nano runtime allocates the output array from the computed size.
 * mergeFrom reads tags back until the input ends or a tag cannot be skipped.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ThemeRequest of GetThemeProtos. */
public final class GetThemeProtos$ThemeRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String catId = "";
    public String maxVer = "";
    public String uptime = "";
    public String minVer = "";

    public static GetThemeProtos$ThemeRequest$Builder newBuilder() { return new GetThemeProtos$ThemeRequest$Builder(); }

    public static GetThemeProtos$ThemeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeProtos$ThemeRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getCatId() { return catId; }
    public String getMaxVer() { return maxVer; }
    public String getUptime() { return uptime; }
    public String getMinVer() { return minVer; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // catId, maxVer, uptime and minVer become fields 2 to 5 by argument position, matching
        // tags 18, 26, 34 and 42 in mergeFrom; empty strings are left out, so they read back as
        // the "" default.
        writeStrings(output, 2, catId, maxVer, uptime, minVer);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, catId, maxVer, uptime, minVer);
        return bytes;
    }

    @Override
    public GetThemeProtos$ThemeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is field 1 with wire type 2 (1 × 8 + 2); a repeated field 1 replaces base
                // with a fresh message instead of merging into it.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: catId = input.readString(); break;
                case 26: maxVer = input.readString(); break;
                case 34: uptime = input.readString(); break;
                case 42: minVer = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
