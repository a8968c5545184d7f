/*
 * Parses a ButtonItem message that has no known fields: parseFrom runs mergeFrom on a fresh
 * instance, and every tag read is handed to skipField.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ButtonItem of CardCommonProtos. */
public final class CardCommonProtos$ButtonItem extends PbMessage {

    public static CardCommonProtos$ButtonItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CardCommonProtos$ButtonItem(), data);
    }

    @Override
    public CardCommonProtos$ButtonItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    // There is no case for tag 0, so end of input also reaches skipField; the loop
                    // ends only when it returns false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
