/*
 * Holds the expression request: an optional base at field 1 and seven strings at fields 2 to 8.
 * newBuilder fills it by chained calls. writeTo and computeSerializedSize encode and measure it
 * through the nano library and the PbMessage helpers, and mergeFrom or parseFrom decode it by tag.
 * page, size and line are carried as strings like the others, not as numbers.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ExpressionRequest of GetExpProtos. */
public final class GetExpProtos$ExpressionRequest extends PbMessage {

    /**
     * Null unless set, and a null base is skipped both on write and in the size count.
     */
    public CommonProtos$CommonRequest base;
    public String imname = "";
    public String key = "";
    public String extras = "";
    public String page = "";
    public String size = "";
    public String action = "";
    public String line = "";

    public static GetExpProtos$ExpressionRequest$Builder newBuilder() { return new GetExpProtos$ExpressionRequest$Builder(); }

    public static GetExpProtos$ExpressionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetExpProtos$ExpressionRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getImname() { return imname; }
    public String getKey() { return key; }
    public String getExtras() { return extras; }
    public String getPage() { return page; }
    public String getSize() { return size; }
    public String getAction() { return action; }
    public String getLine() { return line; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // imname through line become fields 2 to 8, and this order must match tags 18 through 66
        // in mergeFrom.
        writeStrings(output, 2, imname, key, extras, page, size, action, line);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        // Counts the same seven strings from the same start field as writeTo, so the size matches
        // the output.
        bytes += sizeOfStrings(2, imname, key, extras, page, size, action, line);
        return bytes;
    }

    @Override
    public GetExpProtos$ExpressionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A new base object is made for each occurrence and assigned, so a repeated field
                // 1 replaces the earlier base.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: imname = input.readString(); break;
                case 26: key = input.readString(); break;
                case 34: extras = input.readString(); break;
                case 42: page = input.readString(); break;
                case 50: size = input.readString(); break;
                case 58: action = input.readString(); break;
                // 66 is field 8, length-delimited: 8 × 8 + 2.
                case 66: line = input.readString(); break;
                default:
                    // The loop returns only when skipField reports false, and a repeated known tag
                    // overwrites the earlier value.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
