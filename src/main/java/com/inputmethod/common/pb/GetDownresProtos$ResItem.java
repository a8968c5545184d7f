/*
 * Encodes one resource entry as ten string fields, numbered 1 to 10 in declaration order. writeTo
 * and computeSerializedSize pass the strings to the shared PbMessage helpers starting at field 1,
 * and mergeFrom maps each tag back to its field. There are no nested messages or lists, so
 * decoding is a flat loop over tags.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ResItem of GetDownresProtos. */
public final class GetDownresProtos$ResItem extends PbMessage {

    /**
     * Every field defaults to the empty string, so getters return non-null text unless a caller
     * assigns null.
     */
    public String resId = "";
    public String clientId = "";
    public String name = "";
    public String version = "";
    public String linkUrl = "";
    public String fileSize = "";
    public String uptime = "";
    public String updesc = "";
    public String showId = "";
    public String upType = "";

    public static GetDownresProtos$ResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetDownresProtos$ResItem(), data);
    }

    public String getResId() { return resId; }
    public String getClientId() { return clientId; }
    public String getName() { return name; }
    public String getVersion() { return version; }
    public String getLinkUrl() { return linkUrl; }
    public String getFileSize() { return fileSize; }
    public String getUptime() { return uptime; }
    public String getUpdesc() { return updesc; }
    public String getShowId() { return showId; }
    public String getUpType() { return upType; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The order of these arguments is the wire layout. Moving one renumbers every field after
        // it and no longer matches mergeFrom, whose tags run from 10 to 82.
        writeStrings(output, 1, resId, clientId, name, version, linkUrl, fileSize, uptime, updesc, showId, upType);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Must list the same strings in the same order as writeTo, or the size will not match the
        // bytes written.
        bytes += sizeOfStrings(1, resId, clientId, name, version, linkUrl, fileSize, uptime, updesc, showId, upType);
        return bytes;
    }

    @Override
    public GetDownresProtos$ResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: resId = input.readString(); break;
                case 18: clientId = input.readString(); break;
                case 26: name = input.readString(); break;
                case 34: version = input.readString(); break;
                case 42: linkUrl = input.readString(); break;
                case 50: fileSize = input.readString(); break;
                case 58: uptime = input.readString(); break;
                case 66: updesc = input.readString(); break;
                case 74: showId = input.readString(); break;
                // 82 is field 10 with wire type 2: 10 × 8 + 2. It is the last known tag.
                case 82: upType = input.readString(); break;
                default:
                    // A tag outside 10 to 82, or a known field number with a different wire type,
                    // lands here. A repeated known tag overwrites the earlier value.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
