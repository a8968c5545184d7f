/*
 * Holds a list of banner items under field 1 and converts it to and from the protobuf nano wire
 * format. Each item is written as its own length-delimited entry, and mergeFrom reads the entries
 * back by appending, so list order survives a round trip.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ThemeBanner of GetThemeProtos. */
public final class GetThemeProtos$ThemeBanner extends PbMessage {

    /**
     * Final and created with the object, so it is never null; an empty list writes nothing.
     */
    public final List<GetThemeProtos$ThemeBannerItem> bannerItem = new ArrayList<GetThemeProtos$ThemeBannerItem>();

    /**
     * Parses into a fresh instance, so the list holds only the items in data.
     */
    public static GetThemeProtos$ThemeBanner parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeProtos$ThemeBanner(), data);
    }

    /**
     * getBannerItem uses ArrayList.get, so an out-of-range index throws IndexOutOfBoundsException.
     */
    public int getBannerItemCount() { return bannerItem.size(); }
    public GetThemeProtos$ThemeBannerItem getBannerItem(int index) { return bannerItem.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes items in list order, each with tag 10.
        for (GetThemeProtos$ThemeBannerItem item : bannerItem) output.writeMessage(1, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Adds one tag, length and body per item, matching writeTo.
        for (GetThemeProtos$ThemeBannerItem item : bannerItem) bytes += CodedOutputByteBufferNano.computeMessageSize(1, item);
        return bytes;
    }

    @Override
    public GetThemeProtos$ThemeBanner mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is field 1 with wire type 2; items are appended, so a second merge into
                // the same instance adds to the list.
                case 10: bannerItem.add(readMessage(input, new GetThemeProtos$ThemeBannerItem())); break;
                default:
                    // Unlisted tags go to skipField, and the loop ends only when it returns false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
