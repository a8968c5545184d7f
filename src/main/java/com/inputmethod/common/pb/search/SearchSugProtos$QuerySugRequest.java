/*
 * Carries a request and converts it to and from the protobuf wire format. It holds an optional
 * common request in field 1 and six strings, req, imei, imsi, uid, code and appver, in fields 2 to
 * 7. The builder fills it, and writeTo and computeSerializedSize emit the same fields under the
 * same null test and order. mergeFrom maps the tags back. Only base has a getter; the strings are
 * read through the public fields.
 */
package com.inputmethod.common.pb.search;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message QuerySugRequest of SearchSugProtos. */
public final class SearchSugProtos$QuerySugRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String req = "";
    public String imei = "";
    public String imsi = "";
    public String uid = "";
    public String code = "";
    public String appver = "";

    public static SearchSugProtos$QuerySugRequest$Builder newBuilder() { return new SearchSugProtos$QuerySugRequest$Builder(); }

    public static SearchSugProtos$QuerySugRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new SearchSugProtos$QuerySugRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // The argument order matches the tags in mergeFrom, req at 18 (field 2) through appver at
        // 58 (7<<3|2), so a name moved here would be read back into another field.
        writeStrings(output, 2, req, imei, imsi, uid, code, appver);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, req, imei, imsi, uid, code, appver);
        return bytes;
    }

    @Override
    public SearchSugProtos$QuerySugRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Replaces base with a newly parsed CommonRequest; if field 1 appears more than
                // once, only the last is kept.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: req = input.readString(); break;
                case 26: imei = input.readString(); break;
                case 34: imsi = input.readString(); break;
                case 42: uid = input.readString(); break;
                case 50: code = input.readString(); break;
                case 58: appver = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
