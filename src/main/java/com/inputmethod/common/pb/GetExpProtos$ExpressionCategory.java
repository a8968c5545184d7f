/*
 * Encodes one expression category: its catId string at field 1, repeated ExpressionBanner entries
 * at field 2, and repeated ExpressionResItem entries at field 3. writeTo emits all banners before
 * all resources, and computeSerializedSize sums the same entries in the same order. mergeFrom
 * appends to each list as its tag appears, so banners and resources that arrive interleaved on the
 * wire still land in their own lists.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ExpressionCategory of GetExpProtos. */
public final class GetExpProtos$ExpressionCategory extends PbMessage {

    public String catId = "";
    /**
     * Both lists are final and start empty, and getBanner and getRes index into them directly.
     */
    public final List<GetExpProtos$ExpressionBanner> banner = new ArrayList<GetExpProtos$ExpressionBanner>();
    public final List<GetExpProtos$ExpressionResItem> res = new ArrayList<GetExpProtos$ExpressionResItem>();

    public static GetExpProtos$ExpressionCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetExpProtos$ExpressionCategory(), data);
    }

    public String getCatId() { return catId; }
    public int getBannerCount() { return banner.size(); }
    public GetExpProtos$ExpressionBanner getBanner(int index) { return banner.get(index); }
    public int getResCount() { return res.size(); }
    public GetExpProtos$ExpressionResItem getRes(int index) { return res.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // catId alone starts at field 1, and the two lists take fields 2 and 3 after it.
        writeStrings(output, 1, catId);
        for (GetExpProtos$ExpressionBanner item : banner) output.writeMessage(2, item);
        for (GetExpProtos$ExpressionResItem item : res) output.writeMessage(3, item);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, catId);
        for (GetExpProtos$ExpressionBanner item : banner) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
        // Each resource adds its tag, its length prefix and its own encoded size, in the same
        // order writeTo uses.
        for (GetExpProtos$ExpressionResItem item : res) bytes += CodedOutputByteBufferNano.computeMessageSize(3, item);
        return bytes;
    }

    @Override
    public GetExpProtos$ExpressionCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: catId = input.readString(); break;
                // Tag 18 is field 2, length-delimited. Each occurrence adds a new banner, which
                // may itself hold several items.
                case 18: banner.add(readMessage(input, new GetExpProtos$ExpressionBanner())); break;
                // Tag 26 is field 3, length-delimited: 3 × 8 + 2.
                case 26: res.add(readMessage(input, new GetExpProtos$ExpressionResItem())); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
