/*
 * Holds one banner entry as eight string fields numbered 1 to 8 and converts it to and from the
 * protobuf nano wire format. writeTo and computeSerializedSize pass the strings in one shared
 * order, and mergeFrom maps each tag back to the field at that position.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message ThemeBannerItem of GetThemeProtos. */
public final class GetThemeProtos$ThemeBannerItem extends PbMessage {

    /**
     * All eight strings start empty, so any field missing from the input reads back as the empty
     * string, not null.
     */
    public String bannerId = "";
    public String sortNo = "";
    public String name = "";
    public String desc = "";
    public String bannerUrl = "";
    public String action = "";
    public String actionParam = "";
    public String actionType = "";

    /**
     * Parses into a fresh instance, so fields absent from data keep their empty defaults.
     */
    public static GetThemeProtos$ThemeBannerItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeProtos$ThemeBannerItem(), data);
    }

    public String getBannerId() { return bannerId; }
    public String getSortNo() { return sortNo; }
    public String getName() { return name; }
    public String getDesc() { return desc; }
    public String getBannerUrl() { return bannerUrl; }
    public String getAction() { return action; }
    public String getActionParam() { return actionParam; }
    public String getActionType() { return actionType; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Passes first field number 1 with the strings in the order mergeFrom reads them, bannerId
        // as field 1 through actionType as field 8.
        writeStrings(output, 1, bannerId, sortNo, name, desc, bannerUrl, action, actionParam, actionType);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Uses the same order as writeTo; changing the order in only one place would make the size
        // disagree with the output.
        bytes += sizeOfStrings(1, bannerId, sortNo, name, desc, bannerUrl, action, actionParam, actionType);
        return bytes;
    }

    @Override
    public GetThemeProtos$ThemeBannerItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Each tag is the field number times eight plus 2, e.g. bannerId as field 1 gives
                // 10 and name as field 3 gives 26; a field seen twice keeps its last value.
                case 10: bannerId = input.readString(); break;
                case 18: sortNo = input.readString(); break;
                case 26: name = input.readString(); break;
                case 34: desc = input.readString(); break;
                case 42: bannerUrl = input.readString(); break;
                case 50: action = input.readString(); break;
                case 58: actionParam = input.readString(); break;
                // actionType is field 8, so 8 * 8 + 2 = 66.
                case 66: actionType = input.readString(); break;
                default:
                    // Any other tag goes to skipField, and parsing stops only when it returns
                    // false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
