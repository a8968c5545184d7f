/*
 * Holds one SMS entry as four string fields numbered 1 to 4 and converts it to and from the
 * protobuf nano wire format, with writeTo and computeSerializedSize covering the same strings in
 * the same order.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message SmsItem of GetSms. */
public final class GetSms$SmsItem extends PbMessage {

    /**
     * Each string starts empty, so a field missing from the input reads back as the empty string,
     * not null.
     */
    public String id = "";
    public String title = "";
    public String content = "";
    public String endTime = "";

    public static GetSms$SmsItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetSms$SmsItem(), data);
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getEndTime() { return endTime; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Passes first field number 1 with id, title, content and endTime in the order mergeFrom
        // reads them as fields 1 to 4.
        writeStrings(output, 1, id, title, content, endTime);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, id, title, content, endTime);
        return bytes;
    }

    @Override
    public GetSms$SmsItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Each tag is the field number times eight plus 2, e.g. endTime as field 4 is 4 *
                // 8 + 2 = 34; a field seen twice keeps its last value.
                case 10: id = input.readString(); break;
                case 18: title = input.readString(); break;
                case 26: content = input.readString(); break;
                case 34: endTime = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
