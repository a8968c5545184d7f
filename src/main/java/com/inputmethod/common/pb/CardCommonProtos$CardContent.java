/*
 * Holds one card from the server: an optional more button, four strings, a flag, an int, and
 * repeated lists of buttons and items. writeTo and computeSerializedSize walk the fields in the
 * same order and under the same conditions, and mergeFrom reads them back by tag. A field added to
 * one of these three must be added to all of them.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message CardContent of CardCommonProtos. */
public final class CardCommonProtos$CardContent extends PbMessage {

    public CardCommonProtos$ButtonItem moreBtn;
    public String cardId = "";
    public String biz = "";
    public String layout = "";
    public String cardTitle = "";
    public boolean needSecondRequest;
    public int corIcon;
    /**
     * The lists are final and only appended to, so calling mergeFrom twice on one instance
     * concatenates the repeated entries instead of replacing them.
     */
    public final List<CardCommonProtos$ButtonItem> bottomBtns = new ArrayList<CardCommonProtos$ButtonItem>();
    public final List<CardCommonProtos$CardItem> items = new ArrayList<CardCommonProtos$CardItem>();

    public static CardCommonProtos$CardContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CardCommonProtos$CardContent(), data);
    }

    public CardCommonProtos$ButtonItem getMoreBtn() { return moreBtn; }
    public String getCardId() { return cardId; }
    public String getBiz() { return biz; }
    public String getLayout() { return layout; }
    public String getCardTitle() { return cardTitle; }
    public boolean getNeedSecondRequest() { return needSecondRequest; }
    public int getCorIcon() { return corIcon; }
    public List<CardCommonProtos$ButtonItem> getBottomBtnsList() { return bottomBtns; }
    public List<CardCommonProtos$CardItem> getItemsList() { return items; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (moreBtn != null) output.writeMessage(1, moreBtn);
        // mergeFrom expects these four strings as fields 2 to 5 (tags 18, 26, 34, 42) in this
        // order, so the start number and argument order here must keep to that.
        writeStrings(output, 2, cardId, biz, layout, cardTitle);
        // False and zero are left out, so a reader gets the same default whether the value was
        // unset or set to it.
        if (needSecondRequest) output.writeBool(6, needSecondRequest);
        if (corIcon != 0) output.writeInt32(7, corIcon);
        for (CardCommonProtos$ButtonItem item : bottomBtns) output.writeMessage(8, item);
        for (CardCommonProtos$CardItem item : items) output.writeMessage(9, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (moreBtn != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, moreBtn);
        bytes += sizeOfStrings(2, cardId, biz, layout, cardTitle);
        // Each count mirrors a write in writeTo; e.g. needSecondRequest true adds 2 bytes, one for
        // tag 48 and one for the value.
        if (needSecondRequest) bytes += CodedOutputByteBufferNano.computeBoolSize(6, needSecondRequest);
        if (corIcon != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(7, corIcon);
        for (CardCommonProtos$ButtonItem item : bottomBtns) bytes += CodedOutputByteBufferNano.computeMessageSize(8, item);
        for (CardCommonProtos$CardItem item : items) bytes += CodedOutputByteBufferNano.computeMessageSize(9, item);
        return bytes;
    }

    @Override
    public CardCommonProtos$CardContent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Each tag is field number times 8 plus wire type: 10 is field 1 length-delimited,
                // and 48 is field 6 varint. A second field 1 replaces moreBtn with a new message
                // rather than merging into it.
                case 10: moreBtn = readMessage(input, new CardCommonProtos$ButtonItem()); break;
                case 18: cardId = input.readString(); break;
                case 26: biz = input.readString(); break;
                case 34: layout = input.readString(); break;
                case 42: cardTitle = input.readString(); break;
                case 48: needSecondRequest = input.readBool(); break;
                case 56: corIcon = input.readInt32(); break;
                // Repeated fields 8 and 9 add one element per occurrence, keeping wire order.
                case 66: bottomBtns.add(readMessage(input, new CardCommonProtos$ButtonItem())); break;
                case 74: items.add(readMessage(input, new CardCommonProtos$CardItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
