/*
 * Carries one plugin resource entry as twenty-four string fields, numbered 1 to 24 in declaration
 * order, and converts it to and from protobuf wire format. writeTo and computeSerializedSize pass
 * the fields to the shared string helpers in that order, and mergeFrom decodes them back by tag,
 * so adding or moving a field means changing all three places together. Every value, autoInstall
 * and isLock included, is carried as a string and not parsed here.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message PluginResItem of PluginProtos. */
public final class PluginProtos$PluginResItem extends PbMessage {

    public String resId = "";
    public String author = "";
    public String desc = "";
    public String autoInstall = "";
    public String clientId = "";
    public String name = "";
    public String linkUrl = "";
    public String downCount = "";
    public String imgUrl = "";
    public String preUrl = "";
    public String showVersion = "";
    public String mixedType = "";
    public String fileSize = "";
    public String androidLV = "";
    public String version = "";
    public String shareText = "";
    public String shareUrl = "";
    public String shareImgUrl = "";
    public String detail = "";
    public String updesc = "";
    public String uptime = "";
    public String isLock = "";
    public String unLockType = "";
    public String fileCheck = "";

    /**
     * Decodes a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static PluginProtos$PluginResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new PluginProtos$PluginResItem(), data);
    }

    public String getResId() { return resId; }
    public String getAuthor() { return author; }
    public String getDesc() { return desc; }
    public String getAutoInstall() { return autoInstall; }
    public String getClientId() { return clientId; }
    public String getName() { return name; }
    public String getLinkUrl() { return linkUrl; }
    public String getDownCount() { return downCount; }
    public String getImgUrl() { return imgUrl; }
    public String getPreUrl() { return preUrl; }
    public String getShowVersion() { return showVersion; }
    public String getMixedType() { return mixedType; }
    public String getFileSize() { return fileSize; }
    public String getAndroidLV() { return androidLV; }
    public String getVersion() { return version; }
    public String getShareText() { return shareText; }
    public String getShareUrl() { return shareUrl; }
    public String getShareImgUrl() { return shareImgUrl; }
    public String getDetail() { return detail; }
    public String getUpdesc() { return updesc; }
    public String getUptime() { return uptime; }
    public String getIsLock() { return isLock; }
    public String getUnLockType() { return unLockType; }
    public String getFileCheck() { return fileCheck; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // resId is field 1 and fileCheck field 24; empty or null strings are skipped, so a default
        // instance writes nothing.
        writeStrings(output, 1, resId, author, desc, autoInstall, clientId, name, linkUrl, downCount, imgUrl, preUrl, showVersion, mixedType, fileSize, androidLV, version, shareText, shareUrl, shareImgUrl, detail, updesc, uptime, isLock, unLockType, fileCheck);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Fields 16 to 24 cost one byte more each than fields 1 to 15, since their tags (130
        // upward) need two varint bytes; e.g. isLock = "1" at field 22 takes 2 + 1 + 1 = 4 bytes.
        bytes += sizeOfStrings(1, resId, author, desc, autoInstall, clientId, name, linkUrl, downCount, imgUrl, preUrl, showVersion, mixedType, fileSize, androidLV, version, shareText, shareUrl, shareImgUrl, detail, updesc, uptime, isLock, unLockType, fileCheck);
        return bytes;
    }

    @Override
    public PluginProtos$PluginResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag yields the decoded tag value, field number × 8 + wire type, so multi-byte
            // tags still match the single int cases.
            int tag = input.readTag();
            switch (tag) {
                case 10: resId = input.readString(); break;
                case 18: author = input.readString(); break;
                case 26: desc = input.readString(); break;
                case 34: autoInstall = input.readString(); break;
                case 42: clientId = input.readString(); break;
                case 50: name = input.readString(); break;
                case 58: linkUrl = input.readString(); break;
                case 66: downCount = input.readString(); break;
                case 74: imgUrl = input.readString(); break;
                case 82: preUrl = input.readString(); break;
                case 90: showVersion = input.readString(); break;
                case 98: mixedType = input.readString(); break;
                case 106: fileSize = input.readString(); break;
                case 114: androidLV = input.readString(); break;
                // Tag 122 is field 15, the last with a one-byte tag; from shareText at 130 onward
                // the tags take two bytes.
                case 122: version = input.readString(); break;
                case 130: shareText = input.readString(); break;
                case 138: shareUrl = input.readString(); break;
                case 146: shareImgUrl = input.readString(); break;
                case 154: detail = input.readString(); break;
                case 162: updesc = input.readString(); break;
                case 170: uptime = input.readString(); break;
                case 178: isLock = input.readString(); break;
                case 186: unLockType = input.readString(); break;
                // Tag 194 is field 24 (24 × 8 + 2); a field repeated on the wire keeps its last
                // value.
                case 194: fileCheck = input.readString(); break;
                default:
                    // Tag 0 or an end-group tag returns; any other unmatched tag, such as a known
                    // number sent with a varint wire type, is skipped.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
