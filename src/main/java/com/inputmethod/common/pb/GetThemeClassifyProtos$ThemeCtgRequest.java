/*
 * Holds a theme-category request, with a nested common request as field 1 and two strings as
 * fields 2 and 3, and converts it to and from the protobuf nano wire format. It is built through
 * newBuilder, and writeTo and computeSerializedSize must count the same fields.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ThemeCtgRequest of GetThemeClassifyProtos. */
public final class GetThemeClassifyProtos$ThemeCtgRequest extends PbMessage {

    /**
     * Null unless set; skipped on write, and it stays null after a parse without field 1.
     */
    public CommonProtos$CommonRequest base;
    /**
     * Both strings start empty, so a missing field reads back as the empty string.
     */
    public String appVer = "";
    public String uptime = "";

    public static GetThemeClassifyProtos$ThemeCtgRequest$Builder newBuilder() { return new GetThemeClassifyProtos$ThemeCtgRequest$Builder(); }

    /**
     * Parses into a fresh instance, so absent fields keep their defaults.
     */
    public static GetThemeClassifyProtos$ThemeCtgRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeClassifyProtos$ThemeCtgRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getAppVer() { return appVer; }
    public String getUptime() { return uptime; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // Passes first field number 2 with appVer and uptime in the order mergeFrom reads them as
        // fields 2 and 3.
        writeStrings(output, 2, appVer, uptime);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Mirrors writeTo's null check so the computed size matches the bytes written.
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, appVer, uptime);
        return bytes;
    }

    @Override
    public GetThemeClassifyProtos$ThemeCtgRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is 1 << 3 | 2; tags 18 and 26 are fields 2 and 3; a repeated field 1
                // replaces base.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: appVer = input.readString(); break;
                case 26: uptime = input.readString(); break;
                default:
                    // Unlisted tags go to skipField, and parsing stops only when it returns false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
