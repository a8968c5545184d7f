/*
 * Carries one hot-word resource entry as eleven string fields, numbered 1 to 11 in declaration
 * order, and converts it to and from protobuf wire format. writeTo, computeSerializedSize and
 * mergeFrom all depend on that single order.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message HotWordResItem of HotWordProtos. */
public final class HotWordProtos$HotWordResItem extends PbMessage {

    public String name = "";
    public String resId = "";
    public String desc = "";
    public String uptime = "";
    public String linkUrl = "";
    public String imgUrl = "";
    public String shareUrl = "";
    public String pkgName = "";
    public String source = "";
    public String urlAction = "";
    public String fileCheck = "";

    public static HotWordProtos$HotWordResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new HotWordProtos$HotWordResItem(), data);
    }

    public String getName() { return name; }
    public String getResId() { return resId; }
    public String getDesc() { return desc; }
    public String getUptime() { return uptime; }
    public String getLinkUrl() { return linkUrl; }
    public String getImgUrl() { return imgUrl; }
    public String getShareUrl() { return shareUrl; }
    public String getPkgName() { return pkgName; }
    public String getSource() { return source; }
    public String getUrlAction() { return urlAction; }
    public String getFileCheck() { return fileCheck; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Position sets the field number, name as 1 through fileCheck as 11; empty and null
        // strings are skipped, so a cleared field and a never-set one encode alike.
        writeStrings(output, 1, name, resId, desc, uptime, linkUrl, imgUrl, shareUrl, pkgName, source, urlAction, fileCheck);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Must match writeTo byte for byte, because the runtime allocates the output array from
        // this size before writing.
        bytes += sizeOfStrings(1, name, resId, desc, uptime, linkUrl, imgUrl, shareUrl, pkgName, source, urlAction, fileCheck);
        return bytes;
    }

    @Override
    public HotWordProtos$HotWordResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the buffer, which skipField turns into a normal
            // return.
            int tag = input.readTag();
            switch (tag) {
                case 10: name = input.readString(); break;
                case 18: resId = input.readString(); break;
                case 26: desc = input.readString(); break;
                case 34: uptime = input.readString(); break;
                case 42: linkUrl = input.readString(); break;
                case 50: imgUrl = input.readString(); break;
                case 58: shareUrl = input.readString(); break;
                case 66: pkgName = input.readString(); break;
                case 74: source = input.readString(); break;
                case 82: urlAction = input.readString(); break;
                // Tag 90 is field 11 (11 × 8 + 2); a field seen twice keeps its last value.
                case 90: fileCheck = input.readString(); break;
                default:
                    // Other tags, including a known number sent with another wire type, are
                    // skipped and not stored.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
