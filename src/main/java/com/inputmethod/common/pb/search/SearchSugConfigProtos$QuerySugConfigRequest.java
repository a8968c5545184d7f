/*
 * Carries a request and converts it to and from the protobuf wire format. It holds an optional
 * common request in field 1 and the srcExt and menuType strings in fields 2 and 3. The builder
 * fills it, and writeTo, computeSerializedSize and mergeFrom share that numbering. Only base has a
 * getter, so srcExt and menuType are read through the public fields.
 */
package com.inputmethod.common.pb.search;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message QuerySugConfigRequest of SearchSugConfigProtos. */
public final class SearchSugConfigProtos$QuerySugConfigRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String srcExt = "";
    public String menuType = "";

    public static SearchSugConfigProtos$QuerySugConfigRequest$Builder newBuilder() { return new SearchSugConfigProtos$QuerySugConfigRequest$Builder(); }

    public static SearchSugConfigProtos$QuerySugConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new SearchSugConfigProtos$QuerySugConfigRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // The strings begin at field 2 after base: mergeFrom reads srcExt at tag 18 (2<<3|2) and
        // menuType at 26 (3<<3|2), so the argument order here must stay srcExt then menuType.
        writeStrings(output, 2, srcExt, menuType);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, srcExt, menuType);
        return bytes;
    }

    @Override
    public SearchSugConfigProtos$QuerySugConfigRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A second field 1 replaces base with a freshly parsed CommonRequest instead of
                // merging into the first.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: srcExt = input.readString(); break;
                case 26: menuType = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
