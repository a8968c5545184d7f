/*
 * Holds a request for SMS categories, with a nested common request as field 1 and one string under
 * field 2, and converts it to and from the protobuf nano wire format. It is built through
 * newBuilder, and writeTo and computeSerializedSize must cover the same fields.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message SmsCtgRequest of GetSmsCategory. */
public final class GetSmsCategory$SmsCtgRequest extends PbMessage {

    /**
     * Null unless set or parsed; writeTo and computeSerializedSize both skip it when null.
     */
    public CommonProtos$CommonRequest base;
    /**
     * Starts empty, so a parse without field 2 leaves the empty string, not null.
     */
    public String cataMask = "";

    public static GetSmsCategory$SmsCtgRequest$Builder newBuilder() { return new GetSmsCategory$SmsCtgRequest$Builder(); }

    /**
     * Parses into a fresh instance, so absent fields keep their defaults.
     */
    public static GetSmsCategory$SmsCtgRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetSmsCategory$SmsCtgRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getCataMask() { return cataMask; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // Passes field number 2 for the single string, matching tag 18 in mergeFrom.
        writeStrings(output, 2, cataMask);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Mirrors writeTo's null check so the size matches the bytes actually written.
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, cataMask);
        return bytes;
    }

    @Override
    public GetSmsCategory$SmsCtgRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is 1 << 3 | 2, field 1 length-delimited; tag 18 is field 2; a repeated
                // field 1 replaces base.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: cataMask = input.readString(); break;
                default:
                    // Unlisted tags go to skipField, and the loop ends only when it returns false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
