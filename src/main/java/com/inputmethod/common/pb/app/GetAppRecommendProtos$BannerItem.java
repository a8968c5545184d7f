/*
 * Describes one recommendation banner as eight strings on fields 1 to 8 and converts it to and
 * from protobuf nano wire bytes. mergeFrom fills the strings by tag, while writeTo and
 * computeSerializedSize hand the same ordered list to the PbMessage string helpers.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message BannerItem of GetAppRecommendProtos. */
public final class GetAppRecommendProtos$BannerItem extends PbMessage {

    /**
     * Each string defaults to empty, so fields absent from the input read back as empty text,
     * never null.
     */
    public String bannerid = "";
    public String name = "";
    public String desc = "";
    public String bannerurl = "";
    public String action = "";
    public String actionparam = "";
    public String typeid = "";
    public String sortno = "";

    public static GetAppRecommendProtos$BannerItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppRecommendProtos$BannerItem(), data);
    }

    public String getBannerid() { return bannerid; }
    public String getName() { return name; }
    public String getDesc() { return desc; }
    public String getBannerurl() { return bannerurl; }
    public String getAction() { return action; }
    public String getActionparam() { return actionparam; }
    public String getTypeid() { return typeid; }
    public String getSortno() { return sortno; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The call starts at field 1. The argument order must match both the tags mergeFrom reads,
        // bannerid on 10 through sortno on 66, and the list in computeSerializedSize.
        writeStrings(output, 1, bannerid, name, desc, bannerurl, action, actionparam, typeid, sortno);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, bannerid, name, desc, bannerurl, action, actionparam, typeid, sortno);
        return bytes;
    }

    @Override
    public GetAppRecommendProtos$BannerItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is field 1 with length-delimited wire type (1 × 8 + 2), and each later
                // case adds 8 for the next field.
                case 10: bannerid = input.readString(); break;
                case 18: name = input.readString(); break;
                case 26: desc = input.readString(); break;
                case 34: bannerurl = input.readString(); break;
                case 42: action = input.readString(); break;
                case 50: actionparam = input.readString(); break;
                case 58: typeid = input.readString(); break;
                case 66: sortno = input.readString(); break;
                // Unmatched tags, including the end tag 0, go to skipField; the loop returns only
                // when skipField returns false.
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
