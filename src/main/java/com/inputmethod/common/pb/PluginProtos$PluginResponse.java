/*
 * Holds a plugin response: a common response header on field 1, a repeated list of PluginResItem
 * entries on field 2 and a stat URL string on field 3. It converts the message to and from
 * protobuf nano wire bytes. parseFrom hands a fresh instance to mergeFrom, which dispatches on
 * each tag. writeTo and computeSerializedSize walk the same three fields in the same order and
 * under the same conditions, so a change to one needs the other.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message PluginResponse of PluginProtos. */
public final class PluginProtos$PluginResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    /**
     * This list is final and never null. mergeFrom appends to it, so parsing into an instance that
     * already holds items keeps the old ones. getResList returns this same list, so changes made
     * through it change the message.
     */
    public final List<PluginProtos$PluginResItem> res = new ArrayList<PluginProtos$PluginResItem>();
    public String statUrl = "";

    public static PluginProtos$PluginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new PluginProtos$PluginResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public List<PluginProtos$PluginResItem> getResList() { return res; }
    public String getStatUrl() { return statUrl; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // Each item is written as its own field 2 entry in list order, and mergeFrom appends them
        // back in the order they are read, keeping duplicates.
        for (PluginProtos$PluginResItem item : res) output.writeMessage(2, item);
        writeStrings(output, 3, statUrl);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        for (PluginProtos$PluginResItem item : res) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
        bytes += sizeOfStrings(3, statUrl);
        return bytes;
    }

    @Override
    public PluginProtos$PluginResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                case 18: res.add(readMessage(input, new PluginProtos$PluginResItem())); break;
                case 26: statUrl = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
