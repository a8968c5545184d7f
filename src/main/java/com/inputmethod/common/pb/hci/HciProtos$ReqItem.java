/*
 * Message with no fields of its own: parseFrom makes a new instance, and mergeFrom passes every
 * tag to skipField, keeping nothing, until skipField reports false.
 */
package com.inputmethod.common.pb.hci;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message ReqItem of HciProtos. */
public final class HciProtos$ReqItem extends PbMessage {

    public static HciProtos$ReqItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new HciProtos$ReqItem(), data);
    }

    @Override
    public HciProtos$ReqItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // With only a default branch, any content inside a field 3 entry of HCIRequest is read
            // past and dropped.
            switch (tag) {
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
