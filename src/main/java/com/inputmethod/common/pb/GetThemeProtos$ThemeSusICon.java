/*
 * Holds six string fields, numbered 1 to 6 in declaration order, and converts them to and from
 * protobuf wire format. Each field is written only when non-empty, so a default instance
 * serializes to zero bytes and decodes back unchanged.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ThemeSusICon of GetThemeProtos. */
public final class GetThemeProtos$ThemeSusICon extends PbMessage {

    public String id = "";
    public String text = "";
    public String catId = "";
    public String action = "";
    public String actionParam = "";
    public String rdTitle = "";

    public static GetThemeProtos$ThemeSusICon parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeProtos$ThemeSusICon(), data);
    }

    public String getId() { return id; }
    public String getText() { return text; }
    public String getCatId() { return catId; }
    public String getAction() { return action; }
    public String getActionParam() { return actionParam; }
    public String getRdTitle() { return rdTitle; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // id through rdTitle map to fields 1 to 6 by position, matching tags 10 to 50 in steps of
        // 8 in mergeFrom; reordering the arguments would swap fields on the wire.
        writeStrings(output, 1, id, text, catId, action, actionParam, rdTitle);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Example: text = "ab" alone gives 1 tag byte + 1 length byte + 2 data bytes = 4 bytes.
        bytes += sizeOfStrings(1, id, text, catId, action, actionParam, rdTitle);
        return bytes;
    }

    @Override
    public GetThemeProtos$ThemeSusICon mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: id = input.readString(); break;
                case 18: text = input.readString(); break;
                case 26: catId = input.readString(); break;
                case 34: action = input.readString(); break;
                case 42: actionParam = input.readString(); break;
                case 50: rdTitle = input.readString(); break;
                default:
                    // Stops at tag 0 or when parseUnknownField reports it cannot skip; any other
                    // unknown field is consumed and ignored.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
