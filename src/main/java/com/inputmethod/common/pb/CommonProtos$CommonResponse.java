/*
 * Common response header of three strings, fields 1 to 3: retCode, desc and promptDesc. writeTo
 * and computeSerializedSize list them in that order, and mergeFrom reads tags 10, 18 and 26, so
 * the order must match across all three.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message CommonResponse of CommonProtos. */
public final class CommonProtos$CommonResponse extends PbMessage {

    /**
     * Defaults are empty strings, so a response without a code reads back as empty instead of
     * null.
     */
    public String retCode = "";
    public String desc = "";
    public String promptDesc = "";

    public static CommonProtos$CommonResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CommonProtos$CommonResponse(), data);
    }

    public String getRetCode() { return retCode; }
    public String getDesc() { return desc; }
    public String getPromptDesc() { return promptDesc; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        writeStrings(output, 1, retCode, desc, promptDesc);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, retCode, desc, promptDesc);
        return bytes;
    }

    @Override
    public CommonProtos$CommonResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: retCode = input.readString(); break;
                case 18: desc = input.readString(); break;
                // 26 is 3 * 8 + 2, which is field 3, length-delimited. Any other tag, including 0
                // at end of input, goes to skipField.
                case 26: promptDesc = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
