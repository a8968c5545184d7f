/*
 * Carries a recommendation info request: a common request header on field 1 and four strings,
 * appid, plt, ver and rtp, on fields 2 to 5. newBuilder fills it. writeTo and
 * computeSerializedSize encode the same fields under the same conditions, and mergeFrom reads them
 * back by tag.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.CommonProtos$CommonRequest;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message GetRdInfoRequest of GetAppRecommendProtos. */
public final class GetAppRecommendProtos$GetRdInfoRequest extends PbMessage {

    /**
     * base is null unless set or parsed; while null, field 1 is neither written nor counted.
     */
    public CommonProtos$CommonRequest base;
    public String appid = "";
    public String plt = "";
    public String ver = "";
    public String rtp = "";

    public static GetAppRecommendProtos$GetRdInfoRequest$Builder newBuilder() { return new GetAppRecommendProtos$GetRdInfoRequest$Builder(); }

    public static GetAppRecommendProtos$GetRdInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppRecommendProtos$GetRdInfoRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getAppid() { return appid; }
    public String getPlt() { return plt; }
    public String getVer() { return ver; }
    public String getRtp() { return rtp; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // The call starts at field 2. appid, plt, ver and rtp must stay in this order to match
        // tags 18, 26, 34 and 42 in mergeFrom.
        writeStrings(output, 2, appid, plt, ver, rtp);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        bytes += sizeOfStrings(2, appid, plt, ver, rtp);
        return bytes;
    }

    @Override
    public GetAppRecommendProtos$GetRdInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Reads the header into a new CommonRequest, so a repeated field 1 replaces the
                // earlier base.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: appid = input.readString(); break;
                case 26: plt = input.readString(); break;
                case 34: ver = input.readString(); break;
                case 42: rtp = input.readString(); break;
                default:
                    // Unknown tags and the end tag 0 go to skipField, and a false result from it
                    // ends the loop.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
