/*
 * Encodes one expression resource entry as twenty-one string fields, numbered 1 to 21 in
 * declaration order, and appears as the repeated field-3 element of ExpressionCategory. writeTo
 * and computeSerializedSize pass the whole set to the PbMessage helpers from field 1, and
 * mergeFrom maps each tag back to its field. Counts and sizes such as downCount and fileSize
 * travel as text, so any numeric use must parse them.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ExpressionResItem of GetExpProtos. */
public final class GetExpProtos$ExpressionResItem extends PbMessage {

    /**
     * Every field starts as the empty string. There are no nested messages or lists, so decoding
     * creates no child objects.
     */
    public String clientId = "";
    public String resId = "";
    public String name = "";
    public String preUrl = "";
    public String author = "";
    public String authoreUrl = "";
    public String desc = "";
    public String detail = "";
    public String linkUrl = "";
    public String imgUrl = "";
    public String imgUrlType = "";
    public String version = "";
    public String downCount = "";
    public String uptime = "";
    public String fileSize = "";
    public String shareText = "";
    public String shareUrl = "";
    public String shareImgUrl = "";
    public String mixedType = "";
    public String source = "";
    public String pkgName = "";

    public static GetExpProtos$ExpressionResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetExpProtos$ExpressionResItem(), data);
    }

    public String getClientId() { return clientId; }
    public String getResId() { return resId; }
    public String getName() { return name; }
    public String getPreUrl() { return preUrl; }
    public String getAuthor() { return author; }
    public String getAuthoreUrl() { return authoreUrl; }
    public String getDesc() { return desc; }
    public String getDetail() { return detail; }
    public String getLinkUrl() { return linkUrl; }
    public String getImgUrl() { return imgUrl; }
    public String getImgUrlType() { return imgUrlType; }
    public String getVersion() { return version; }
    public String getDownCount() { return downCount; }
    public String getUptime() { return uptime; }
    public String getFileSize() { return fileSize; }
    public String getShareText() { return shareText; }
    public String getShareUrl() { return shareUrl; }
    public String getShareImgUrl() { return shareImgUrl; }
    public String getMixedType() { return mixedType; }
    public String getSource() { return source; }
    public String getPkgName() { return pkgName; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The argument order is the field numbering, with clientId at 1 and pkgName at 21.
        // Inserting a field in the middle renumbers the rest and no longer matches the tags in
        // mergeFrom.
        writeStrings(output, 1, clientId, resId, name, preUrl, author, authoreUrl, desc, detail, linkUrl, imgUrl, imgUrlType, version, downCount, uptime, fileSize, shareText, shareUrl, shareImgUrl, mixedType, source, pkgName);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Must list the same twenty-one strings in the same order as writeTo, or the computed size
        // will not match the bytes written.
        bytes += sizeOfStrings(1, clientId, resId, name, preUrl, author, authoreUrl, desc, detail, linkUrl, imgUrl, imgUrlType, version, downCount, uptime, fileSize, shareText, shareUrl, shareImgUrl, mixedType, source, pkgName);
        return bytes;
    }

    @Override
    public GetExpProtos$ExpressionResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // The tags step by 8 from 10, because field n with wire type 2 has tag n × 8 + 2.
                case 10: clientId = input.readString(); break;
                case 18: resId = input.readString(); break;
                case 26: name = input.readString(); break;
                case 34: preUrl = input.readString(); break;
                case 42: author = input.readString(); break;
                case 50: authoreUrl = input.readString(); break;
                case 58: desc = input.readString(); break;
                case 66: detail = input.readString(); break;
                case 74: linkUrl = input.readString(); break;
                case 82: imgUrl = input.readString(); break;
                case 90: imgUrlType = input.readString(); break;
                case 98: version = input.readString(); break;
                case 106: downCount = input.readString(); break;
                case 114: uptime = input.readString(); break;
                // 122 is field 15, the largest tag here that fits in one varint byte.
                case 122: fileSize = input.readString(); break;
                // 130 is field 16: 16 × 8 + 2. Being 128 or more, its tag takes two bytes on the
                // wire, as do the tags of the fields after it.
                case 130: shareText = input.readString(); break;
                case 138: shareUrl = input.readString(); break;
                case 146: shareImgUrl = input.readString(); break;
                case 154: mixedType = input.readString(); break;
                case 162: source = input.readString(); break;
                // 170 is field 21, the last one: 21 × 8 + 2.
                case 170: pkgName = input.readString(); break;
                default:
                    // A tag outside 10 to 170, or a known field number with another wire type,
                    // goes to skipField. The loop ends only when skipField reports false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
