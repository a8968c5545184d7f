/*
 * Holds one tagged resource as four strings, resid, imgurl, source and clientid, in fields 1 to 4,
 * and converts it to and from the protobuf wire format. writeTo, computeSerializedSize and
 * mergeFrom follow the same field order. A field absent from the input keeps its empty-string
 * start value.
 */
package com.inputmethod.common.pb.tag;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message ResItem of GetTagResProtos. */
public final class GetTagResProtos$ResItem extends PbMessage {

    public String resid = "";
    public String imgurl = "";
    public String source = "";
    public String clientid = "";

    public static GetTagResProtos$ResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetTagResProtos$ResItem(), data);
    }

    public String getResid() { return resid; }
    public String getImgurl() { return imgurl; }
    public String getSource() { return source; }
    public String getClientid() { return clientid; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The order here matches the cases in mergeFrom, resid at tag 10 (1<<3|2) through clientid
        // at 34 (4<<3|2), and computeSerializedSize lists the same names in the same order.
        writeStrings(output, 1, resid, imgurl, source, clientid);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, resid, imgurl, source, clientid);
        return bytes;
    }

    @Override
    public GetTagResProtos$ResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: resid = input.readString(); break;
                case 18: imgurl = input.readString(); break;
                case 26: source = input.readString(); break;
                case 34: clientid = input.readString(); break;
                default:
                    // Unknown tags are skipped rather than rejected; a false result returns the
                    // message as read so far.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
