/*
 * Card content response: an optional common response header as field 1 and a repeated list of
 * CardContent as field 2. writeTo emits each card as its own field-2 entry in list order, and
 * mergeFrom appends each entry it reads, so the order of cards survives a round trip.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message GetCardContentResponse of GetCardContentProtos. */
public final class GetCardContentProtos$GetCardContentResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    /**
     * This list is final and only appended to, so parsing into an instance that already holds
     * cards adds to them instead of replacing them.
     */
    public final List<CardCommonProtos$CardContent> cards = new ArrayList<CardCommonProtos$CardContent>();

    public static GetCardContentProtos$GetCardContentResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetCardContentProtos$GetCardContentResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public List<CardCommonProtos$CardContent> getCardsList() { return cards; }
    public int getCardsCount() { return cards.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getCardsCount() - 1.
     */
    public CardCommonProtos$CardContent getCards(int index) { return cards.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        for (CardCommonProtos$CardContent item : cards) output.writeMessage(2, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        // An empty list adds nothing, so a response with no cards and no header counts only what
        // the base class counts.
        for (CardCommonProtos$CardContent item : cards) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
        return bytes;
    }

    @Override
    public GetCardContentProtos$GetCardContentResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                case 18: cards.add(readMessage(input, new CardCommonProtos$CardContent())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
