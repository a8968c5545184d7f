/*
 * Holds a list of SMS items under field 1 and converts it to and from the protobuf nano wire
 * format. Each item is written as its own length-delimited entry, and mergeFrom reads them back by
 * appending.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message SmsCategory of GetSms. */
public final class GetSms$SmsCategory extends PbMessage {

    /**
     * Final and created with the object, so it is never null; an empty list writes nothing.
     */
    public final List<GetSms$SmsItem> item = new ArrayList<GetSms$SmsItem>();

    public static GetSms$SmsCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetSms$SmsCategory(), data);
    }

    /**
     * Returns the live list, so changes made through it alter what writeTo serializes.
     */
    public List<GetSms$SmsItem> getItemList() { return item; }
    public int getItemCount() { return item.size(); }
    public GetSms$SmsItem getItem(int index) { return item.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (GetSms$SmsItem item : item) output.writeMessage(1, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Adds one tag, length and body per item, matching the loop in writeTo.
        for (GetSms$SmsItem item : item) bytes += CodedOutputByteBufferNano.computeMessageSize(1, item);
        return bytes;
    }

    @Override
    public GetSms$SmsCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Appends instead of replacing, so merging more data into the same instance adds
                // items after the existing ones; parseFrom starts from a fresh object.
                case 10: item.add(readMessage(input, new GetSms$SmsItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
