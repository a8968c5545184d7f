/*
 * Holds a resource-file request and converts it to and from the protobuf nano wire format. writeTo
 * emits the nested base as field 1 and three strings as fields 2 to 4, computeSerializedSize adds
 * up the same fields, and mergeFrom reads them back by tag. writeTo and computeSerializedSize must
 * agree field for field, because the library sizes buffers and length prefixes from the computed
 * size.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ResFileRequest of GetResFileProtos. */
public final class GetResFileProtos$ResFileRequest extends PbMessage {

    /**
     * Null unless set or parsed; writeTo and computeSerializedSize both leave a null base out.
     */
    public CommonProtos$CommonRequest base;
    public String type = "";
    public String fileId = "";
    public String maxSize = "";

    public static GetResFileProtos$ResFileRequest$Builder newBuilder() { return new GetResFileProtos$ResFileRequest$Builder(); }

    /**
     * Parses into a fresh instance, so any field absent from data keeps its default of null or the
     * empty string.
     */
    public static GetResFileProtos$ResFileRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetResFileProtos$ResFileRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getType() { return type; }
    public String getFileId() { return fileId; }
    public String getMaxSize() { return maxSize; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // Passes the first field number, 2, with the strings in the order mergeFrom reads them
        // back as fields 2, 3 and 4.
        writeStrings(output, 2, type, fileId, maxSize);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, type, fileId, maxSize);
        return bytes;
    }

    @Override
    public GetResFileProtos$ResFileRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Each tag is the field number shifted left by three plus wire type 2 for
                // length-delimited data, e.g. field 1 gives 1 << 3 | 2 = 10 and field 4 gives 34;
                // a second field 1 replaces base with a new message rather than merging into it.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: type = input.readString(); break;
                case 26: fileId = input.readString(); break;
                case 34: maxSize = input.readString(); break;
                default:
                    // Every unlisted tag goes to skipField, and the loop ends only when skipField
                    // returns false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
