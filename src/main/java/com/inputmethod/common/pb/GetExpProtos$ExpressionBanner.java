/*
 * Wraps one repeated field of ExpressionBannerItem entries at field 1, and appears as the field-2
 * elements of ExpressionCategory. writeTo emits one length-delimited entry per item in list order,
 * computeSerializedSize sums the same entries, and mergeFrom appends an item for each tag 10.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ExpressionBanner of GetExpProtos. */
public final class GetExpProtos$ExpressionBanner extends PbMessage {

    /**
     * Final and never null. An empty list writes nothing and adds nothing to the count from super.
     */
    public final List<GetExpProtos$ExpressionBannerItem> bannerItem = new ArrayList<GetExpProtos$ExpressionBannerItem>();

    public static GetExpProtos$ExpressionBanner parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetExpProtos$ExpressionBanner(), data);
    }

    public int getBannerItemCount() { return bannerItem.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getBannerItemCount() - 1.
     */
    public GetExpProtos$ExpressionBannerItem getBannerItem(int index) { return bannerItem.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (GetExpProtos$ExpressionBannerItem item : bannerItem) output.writeMessage(1, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // For each item this adds the tag, the length prefix and the item's own encoded size.
        for (GetExpProtos$ExpressionBannerItem item : bannerItem) bytes += CodedOutputByteBufferNano.computeMessageSize(1, item);
        return bytes;
    }

    @Override
    public GetExpProtos$ExpressionBanner mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is field 1, length-delimited, and items are appended in wire order.
                case 10: bannerItem.add(readMessage(input, new GetExpProtos$ExpressionBannerItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
