/*
 * Encodes one banner entry as six strings numbered 1 to 6 in declaration order. writeTo and
 * computeSerializedSize pass them to the PbMessage helpers starting at field 1, and mergeFrom maps
 * tags 10 to 50 back to the same fields and passes any other tag to skipField.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ExpressionBannerItem of GetExpProtos. */
public final class GetExpProtos$ExpressionBannerItem extends PbMessage {

    public String bannerId = "";
    public String name = "";
    public String desc = "";
    public String bannerUrl = "";
    public String action = "";
    public String actionParam = "";

    public static GetExpProtos$ExpressionBannerItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetExpProtos$ExpressionBannerItem(), data);
    }

    public String getBannerId() { return bannerId; }
    public String getName() { return name; }
    public String getDesc() { return desc; }
    public String getBannerUrl() { return bannerUrl; }
    public String getAction() { return action; }
    public String getActionParam() { return actionParam; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // bannerId through actionParam become fields 1 to 6, so this order must match the tag
        // cases in mergeFrom.
        writeStrings(output, 1, bannerId, name, desc, bannerUrl, action, actionParam);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Uses the same strings in the same order as writeTo, so the size matches the bytes
        // written.
        bytes += sizeOfStrings(1, bannerId, name, desc, bannerUrl, action, actionParam);
        return bytes;
    }

    @Override
    public GetExpProtos$ExpressionBannerItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: bannerId = input.readString(); break;
                case 18: name = input.readString(); break;
                case 26: desc = input.readString(); break;
                case 34: bannerUrl = input.readString(); break;
                // action and actionParam are fields 5 and 6, at tags 42 and 50 (5 × 8 + 2 and 6 ×
                // 8 + 2).
                case 42: action = input.readString(); break;
                case 50: actionParam = input.readString(); break;
                default:
                    // A repeated known tag overwrites the earlier value, and the loop returns only
                    // when skipField reports false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
