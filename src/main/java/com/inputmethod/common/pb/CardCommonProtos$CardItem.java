/*
 * Parses CardItem with no known fields: parseFrom gives mergeFrom a fresh instance, which passes
 * every tag to skipField and so keeps nothing from the input.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message CardItem of CardCommonProtos. */
public final class CardCommonProtos$CardItem extends PbMessage {

    public static CardCommonProtos$CardItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CardCommonProtos$CardItem(), data);
    }

    @Override
    public CardCommonProtos$CardItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    // readTag yields 0 at end of input, which also lands here; returning this when
                    // skipField says false is the only exit.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
