/*
 * Carries one theme resource entry as eighteen string fields plus a repeated list of banners, and
 * converts it to and from protobuf wire format. The strings occupy fields 1 to 18 in declaration
 * order and the banners field 19; writeTo, computeSerializedSize and mergeFrom must all use that
 * same order. Parsing through parseFrom fills a fresh instance, overwriting the string defaults
 * and appending banners as they arrive.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ThemeResItem of GetThemeProtos. */
public final class GetThemeProtos$ThemeResItem extends PbMessage {

    public String clientId = "";
    public String resId = "";
    public String name = "";
    public String preUrl = "";
    public String desc = "";
    public String linkUrl = "";
    public String version = "";
    public String downCount = "";
    public String uptime = "";
    public String fileSize = "";
    public String imgUrl = "";
    public String shareText = "";
    public String shareUrl = "";
    public String author = "";
    public String authoreUrl = "";
    public String attachedType = "";
    public String attriType = "";
    public String shareImgUrl = "";
    /**
     * Final and created once, so mergeFrom only appends: merging twice into the same instance
     * duplicates banners, and clearing means emptying this list.
     */
    public final List<GetThemeProtos$ThemeBanner> attachedBanner = new ArrayList<GetThemeProtos$ThemeBanner>();

    public static GetThemeProtos$ThemeResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeProtos$ThemeResItem(), data);
    }

    public String getClientId() { return clientId; }
    public String getResId() { return resId; }
    public String getName() { return name; }
    public String getPreUrl() { return preUrl; }
    public String getDesc() { return desc; }
    public String getLinkUrl() { return linkUrl; }
    public String getVersion() { return version; }
    public String getDownCount() { return downCount; }
    public String getUptime() { return uptime; }
    public String getFileSize() { return fileSize; }
    public String getImgUrl() { return imgUrl; }
    public String getShareText() { return shareText; }
    public String getShareUrl() { return shareUrl; }
    public String getAuthor() { return author; }
    public String getAuthoreUrl() { return authoreUrl; }
    public String getAttachedType() { return attachedType; }
    public String getAttriType() { return attriType; }
    public String getShareImgUrl() { return shareImgUrl; }
    /**
     * Returns the message's own list, not a copy, so changes made through it are what writeTo will
     * serialize.
     */
    public List<GetThemeProtos$ThemeBanner> getAttachedBannerList() { return attachedBanner; }
    /**
     * Throws IndexOutOfBoundsException, from ArrayList.get, when index is negative or not below
     * the list size.
     */
    public GetThemeProtos$ThemeBanner getAttachedBanner(int index) { return attachedBanner.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Argument order fixes the field numbers, clientId as 1 through shareImgUrl as 18;
        // inserting a string in the middle would renumber every later field and no longer match
        // the tags in mergeFrom.
        writeStrings(output, 1, clientId, resId, name, preUrl, desc, linkUrl, version, downCount, uptime, fileSize, imgUrl, shareText, shareUrl, author, authoreUrl, attachedType, attriType, shareImgUrl);
        // Each banner is written as its own field-19 entry in list order, so an empty list adds no
        // bytes.
        for (GetThemeProtos$ThemeBanner item : attachedBanner) output.writeMessage(19, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, clientId, resId, name, preUrl, desc, linkUrl, version, downCount, uptime, fileSize, imgUrl, shareText, shareUrl, author, authoreUrl, attachedType, attriType, shareImgUrl);
        // Must mirror writeTo; field numbers from 16 up need a two-byte tag, e.g. field 19 gives
        // tag 154, which is at least 128.
        for (GetThemeProtos$ThemeBanner item : attachedBanner) bytes += CodedOutputByteBufferNano.computeMessageSize(19, item);
        return bytes;
    }

    @Override
    public GetThemeProtos$ThemeResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: clientId = input.readString(); break;
                case 18: resId = input.readString(); break;
                case 26: name = input.readString(); break;
                case 34: preUrl = input.readString(); break;
                case 42: desc = input.readString(); break;
                case 50: linkUrl = input.readString(); break;
                case 58: version = input.readString(); break;
                case 66: downCount = input.readString(); break;
                case 74: uptime = input.readString(); break;
                case 82: fileSize = input.readString(); break;
                case 90: imgUrl = input.readString(); break;
                case 98: shareText = input.readString(); break;
                case 106: shareUrl = input.readString(); break;
                case 114: author = input.readString(); break;
                case 122: authoreUrl = input.readString(); break;
                // Tag 130 is field 16 (16 × 8 + 2); from here on tags take two varint bytes, but
                // readTag returns the decoded value, so the cases still compare plain ints.
                case 130: attachedType = input.readString(); break;
                case 138: attriType = input.readString(); break;
                case 146: shareImgUrl = input.readString(); break;
                // Tag 154 is field 19 with wire type 2; each occurrence parses into a new banner
                // appended at the end.
                case 154: attachedBanner.add(readMessage(input, new GetThemeProtos$ThemeBanner())); break;
                default:
                    // Tag 0 ends the loop; a known field number sent with an unexpected wire type
                    // also lands here and is skipped, not read.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
