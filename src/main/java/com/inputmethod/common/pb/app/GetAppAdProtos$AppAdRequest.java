/*
 * Carries an app advertisement request: a common request header on field 1, sdk and appVer strings
 * on fields 2 and 3, and an int listNum on field 4. newBuilder fills it. writeTo,
 * computeSerializedSize and mergeFrom convert it to and from protobuf nano wire bytes, keeping the
 * same field order.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message AppAdRequest of GetAppAdProtos. */
public final class GetAppAdProtos$AppAdRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String sdk = "";
    public String appVer = "";
    public int listNum;

    public static GetAppAdProtos$AppAdRequest$Builder newBuilder() { return new GetAppAdProtos$AppAdRequest$Builder(); }

    public static GetAppAdProtos$AppAdRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppAdProtos$AppAdRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getSdk() { return sdk; }
    public String getAppVer() { return appVer; }
    public int getListNum() { return listNum; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // The call starts at field 2 with sdk, then appVer, matching tags 18 and 26, which
        // mergeFrom reads them from.
        writeStrings(output, 2, sdk, appVer);
        // listNum is left out when zero; parsing then leaves it at its default 0, so the value
        // still round-trips.
        if (listNum != 0) output.writeInt32(4, listNum);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, sdk, appVer);
        if (listNum != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(4, listNum);
        return bytes;
    }

    @Override
    public GetAppAdProtos$AppAdRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: sdk = input.readString(); break;
                case 26: appVer = input.readString(); break;
                // Tag 32 is 4 × 8 + 0, which is field 4 with varint wire type, unlike the
                // length-delimited tags before it.
                case 32: listNum = input.readInt32(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
