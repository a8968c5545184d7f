/*
 * Encodes one expression category entry as five strings at fields 1 to 5, used as the repeated
 * field-4 element of ExpressionCtgResponse. Writing and sizing both start the strings at field 1,
 * and mergeFrom reads tags 10 to 42 back into the same fields and passes anything else to
 * skipField.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ExpressionCtgCategory of GetExpClassifyProtos. */
public final class GetExpClassifyProtos$ExpressionCtgCategory extends PbMessage {

    public String catId = "";
    public String name = "";
    public String desc = "";
    public String preUrl = "";
    public String attriType = "";

    public static GetExpClassifyProtos$ExpressionCtgCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetExpClassifyProtos$ExpressionCtgCategory(), data);
    }

    public String getCatId() { return catId; }
    public String getName() { return name; }
    public String getDesc() { return desc; }
    public String getPreUrl() { return preUrl; }
    public String getAttriType() { return attriType; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // catId through attriType become fields 1 to 5, and this order must match the tag cases in
        // mergeFrom.
        writeStrings(output, 1, catId, name, desc, preUrl, attriType);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Lists the same strings in the same order as writeTo, so the size matches the output.
        bytes += sizeOfStrings(1, catId, name, desc, preUrl, attriType);
        return bytes;
    }

    @Override
    public GetExpClassifyProtos$ExpressionCtgCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: catId = input.readString(); break;
                case 18: name = input.readString(); break;
                case 26: desc = input.readString(); break;
                case 34: preUrl = input.readString(); break;
                // 42 is field 5, length-delimited: 5 × 8 + 2.
                case 42: attriType = input.readString(); break;
                default:
                    // The loop ends only when skipField reports false; otherwise unknown fields
                    // are passed over and reading continues.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
