/*
 * Carries a thesaurus query and converts it to and from the protobuf wire format. It holds an
 * optional nested common request in field 1 and the strings moreId, size and catPath in fields 2
 * to 4, and newBuilder gives callers a builder for it. writeTo, computeSerializedSize and
 * mergeFrom must agree on that numbering.
 */
package com.inputmethod.common.pb.dict;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message ThesaurusRequest of GetClassifyDict. */
public final class GetClassifyDict$ThesaurusRequest extends PbMessage {

    /**
     * Stays null until set; writeTo and computeSerializedSize both skip field 1 while it is null,
     * so the bytes written and the size reported stay in step.
     */
    public CommonProtos$CommonRequest base;
    public String moreId = "";
    public String size = "";
    public String catPath = "";

    public static GetClassifyDict$ThesaurusRequest$Builder newBuilder() { return new GetClassifyDict$ThesaurusRequest$Builder(); }

    public static GetClassifyDict$ThesaurusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetClassifyDict$ThesaurusRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getMoreId() { return moreId; }
    public String getSize() { return size; }
    public String getCatPath() { return catPath; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // The strings start at field 2 because field 1 is base; mergeFrom reads moreId at tag 18
        // (2<<3|2), size at 26 and catPath at 34.
        writeStrings(output, 2, moreId, size, catPath);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, moreId, size, catPath);
        return bytes;
    }

    @Override
    public GetClassifyDict$ThesaurusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Parses into a new CommonRequest and replaces base, so a second field 1 in the
                // input discards the first instead of merging into it.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: moreId = input.readString(); break;
                case 26: size = input.readString(); break;
                case 34: catPath = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
