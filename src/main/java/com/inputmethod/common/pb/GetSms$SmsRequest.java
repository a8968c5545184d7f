/*
 * Holds an SMS request, with a nested common request as field 1 and three strings as fields 2 to
 * 4, and converts it to and from the protobuf nano wire format. Callers build it with newBuilder,
 * send it through writeTo, and can read it back with parseFrom; computeSerializedSize must count
 * the same fields writeTo emits.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message SmsRequest of GetSms. */
public final class GetSms$SmsRequest extends PbMessage {

    /**
     * Null unless set; a null base is skipped on write and stays null after a parse without field
     * 1.
     */
    public CommonProtos$CommonRequest base;
    public String cataMask = "";
    public String commonVersion = "";
    public String count = "";

    public static GetSms$SmsRequest$Builder newBuilder() { return new GetSms$SmsRequest$Builder(); }

    /**
     * Parses into a fresh instance, so fields absent from data keep their defaults.
     */
    public static GetSms$SmsRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetSms$SmsRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getCataMask() { return cataMask; }
    public String getCommonVersion() { return commonVersion; }
    public String getCount() { return count; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // Passes first field number 2 with cataMask, commonVersion and count in the order
        // mergeFrom reads them as fields 2, 3 and 4.
        writeStrings(output, 2, cataMask, commonVersion, count);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Uses the same null check as writeTo so the computed size never counts a field that is
        // not written.
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, cataMask, commonVersion, count);
        return bytes;
    }

    @Override
    public GetSms$SmsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is field 1 with wire type 2; a repeated field 1 replaces base instead of
                // merging into it.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: cataMask = input.readString(); break;
                case 26: commonVersion = input.readString(); break;
                case 34: count = input.readString(); break;
                default:
                    // Any other tag goes to skipField, and parsing stops only when it returns
                    // false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
