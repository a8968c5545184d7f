/*
 * Describes one app advertisement as twelve strings on fields 1 to 12 and five numbers on fields
 * 13 to 17, and converts it to and from protobuf nano wire bytes. mergeFrom reads each field by
 * its tag, and writeTo emits them in field order. computeSerializedSize counts the same bytes
 * under the same conditions, so a change to one of the three needs the other two.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message AppAdObject of GetAppAdProtos. */
public final class GetAppAdProtos$AppAdObject extends PbMessage {

    public String id = "";
    public String title = "";
    public String desc = "";
    public String iconurl = "";
    public String pkgname = "";
    public String pkgsize = "";
    public String version = "";
    public String actionparam = "";
    public String adslot = "";
    public String noticeurl = "";
    public String clicknoticeurl = "";
    public String planid = "";
    public long downcount;
    public int stars;
    public int adtype;
    public int action;
    public int platformid;

    public static GetAppAdProtos$AppAdObject parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppAdProtos$AppAdObject(), data);
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getIconurl() { return iconurl; }
    public String getPkgname() { return pkgname; }
    public String getPkgsize() { return pkgsize; }
    public String getVersion() { return version; }
    public String getActionparam() { return actionparam; }
    public String getAdslot() { return adslot; }
    public String getNoticeurl() { return noticeurl; }
    public String getClicknoticeurl() { return clicknoticeurl; }
    public String getPlanid() { return planid; }
    public long getDowncount() { return downcount; }
    public int getStars() { return stars; }
    public int getAdtype() { return adtype; }
    public int getAction() { return action; }
    public int getPlatformid() { return platformid; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The argument order is the field order. mergeFrom takes id from tag 10 (field 1) through
        // planid from tag 98 (field 12), so this list must stay in step with those cases and with
        // the list in computeSerializedSize.
        writeStrings(output, 1, id, title, desc, iconurl, pkgname, pkgsize, version, actionparam, adslot, noticeurl, clicknoticeurl, planid);
        // Numbers equal to zero are left out, which round-trips because an unread numeric field
        // keeps its default of 0. A negative int32 such as stars = -1 is still written, as a
        // ten-byte varint.
        if (downcount != 0) output.writeInt64(13, downcount);
        if (stars != 0) output.writeInt32(14, stars);
        if (adtype != 0) output.writeInt32(15, adtype);
        // Fields 16 and 17 have tags 128 and 136, which need two varint bytes each. Their size
        // terms are therefore one byte larger than those of fields 13 to 15, whose tags fit in one
        // byte.
        if (action != 0) output.writeInt32(16, action);
        if (platformid != 0) output.writeInt32(17, platformid);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, id, title, desc, iconurl, pkgname, pkgsize, version, actionparam, adslot, noticeurl, clicknoticeurl, planid);
        // Each term mirrors a write in writeTo with the same zero test; dropping one would make
        // the counted size differ from the bytes written.
        if (downcount != 0) bytes += CodedOutputByteBufferNano.computeInt64Size(13, downcount);
        if (stars != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(14, stars);
        if (adtype != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(15, adtype);
        if (action != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(16, action);
        if (platformid != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(17, platformid);
        return bytes;
    }

    @Override
    public GetAppAdProtos$AppAdObject mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag is the field number times 8 plus the wire type. For example, 10 = 1 × 8 +
                // 2 is field 1 as a length-delimited string, and 104 = 13 × 8 + 0 below is field
                // 13 as a varint.
                case 10: id = input.readString(); break;
                case 18: title = input.readString(); break;
                case 26: desc = input.readString(); break;
                case 34: iconurl = input.readString(); break;
                case 42: pkgname = input.readString(); break;
                case 50: pkgsize = input.readString(); break;
                case 58: version = input.readString(); break;
                case 66: actionparam = input.readString(); break;
                case 74: adslot = input.readString(); break;
                case 82: noticeurl = input.readString(); break;
                case 90: clicknoticeurl = input.readString(); break;
                case 98: planid = input.readString(); break;
                case 104: downcount = input.readInt64(); break;
                case 112: stars = input.readInt32(); break;
                case 120: adtype = input.readInt32(); break;
                case 128: action = input.readInt32(); break;
                case 136: platformid = input.readInt32(); break;
                // Unknown tags and the end tag 0 go to skipField; the loop returns this only when
                // skipField returns false.
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
