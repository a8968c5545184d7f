/*
 * Describes one recommendation category entry as eight strings on fields 1 to 8 and converts it to
 * and from protobuf nano wire bytes. writeTo and computeSerializedSize pass the same string list
 * to the PbMessage string helpers, and mergeFrom reads each string back by its tag.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message CategoryItem of GetAppRecommendClassProtos. */
public final class GetAppRecommendClassProtos$CategoryItem extends PbMessage {

    /**
     * Every field starts as an empty string rather than null, so getters return empty text for
     * fields absent from the parsed input.
     */
    public String rdctgtitle = "";
    public String rdctgdesc = "";
    public String logourl = "";
    public String typeid = "";
    public String parentid = "";
    public String position = "";
    public String adposition = "";
    public String slotid = "";

    public static GetAppRecommendClassProtos$CategoryItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppRecommendClassProtos$CategoryItem(), data);
    }

    public String getRdctgtitle() { return rdctgtitle; }
    public String getRdctgdesc() { return rdctgdesc; }
    public String getLogourl() { return logourl; }
    public String getTypeid() { return typeid; }
    public String getParentid() { return parentid; }
    public String getPosition() { return position; }
    public String getAdposition() { return adposition; }
    public String getSlotid() { return slotid; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The argument order fixes the field order. mergeFrom expects rdctgtitle on field 1
        // through slotid on field 8, so this list, the one in computeSerializedSize and the switch
        // cases must change together.
        writeStrings(output, 1, rdctgtitle, rdctgdesc, logourl, typeid, parentid, position, adposition, slotid);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, rdctgtitle, rdctgdesc, logourl, typeid, parentid, position, adposition, slotid);
        return bytes;
    }

    @Override
    public GetAppRecommendClassProtos$CategoryItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Each tag is the field number × 8 + 2 for a length-delimited string, running from
                // 10 for field 1 up to 66 for field 8.
                case 10: rdctgtitle = input.readString(); break;
                case 18: rdctgdesc = input.readString(); break;
                case 26: logourl = input.readString(); break;
                case 34: typeid = input.readString(); break;
                case 42: parentid = input.readString(); break;
                case 50: position = input.readString(); break;
                case 58: adposition = input.readString(); break;
                case 66: slotid = input.readString(); break;
                // Any other tag goes to skipField, which also receives the end tag 0; the loop
                // returns only when skipField returns false.
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
