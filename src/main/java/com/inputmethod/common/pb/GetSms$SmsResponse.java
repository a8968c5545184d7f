/*
 * Holds an SMS response with a common base as field 1 and a list of SMS categories as field 2,
 * each category nesting its own items. It converts this to and from the protobuf nano wire format,
 * and sizing and writing descend into every category and item.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message SmsResponse of GetSms. */
public final class GetSms$SmsResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    /**
     * Final and never null; an empty list contributes no bytes.
     */
    public final List<GetSms$SmsCategory> cat = new ArrayList<GetSms$SmsCategory>();

    public static GetSms$SmsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetSms$SmsResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    /**
     * Returns the live list, so edits through it change what is serialized.
     */
    public List<GetSms$SmsCategory> getCatList() { return cat; }
    public int getCatCount() { return cat.size(); }
    public GetSms$SmsCategory getCat(int index) { return cat.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // Writes each category as a separate field-2 entry after base, in list order; mergeFrom
        // appends them in the order read, so the order survives a round trip.
        for (GetSms$SmsCategory item : cat) output.writeMessage(2, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        // computeMessageSize on a category counts its nested items too, so this total covers the
        // whole tree.
        for (GetSms$SmsCategory item : cat) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
        return bytes;
    }

    @Override
    public GetSms$SmsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                // Tag 18 is field 2 with wire type 2; each entry is appended, so merging into a
                // used instance adds to the existing categories.
                case 18: cat.add(readMessage(input, new GetSms$SmsCategory())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
