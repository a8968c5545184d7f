/*
 * Holds a plugin request, a nested common request plus name, orientation and arch strings, and
 * converts it to and from protobuf wire format. Field numbers run 1 to 4 in declaration order and
 * are shared by writeTo, computeSerializedSize and mergeFrom.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message PluginRequest of PluginProtos. */
public final class PluginProtos$PluginRequest extends PbMessage {

    public CommonProtos$CommonRequest base;
    public String name = "";
    public String orientation = "";
    public String arch = "";

    public static PluginProtos$PluginRequest$Builder newBuilder() { return new PluginProtos$PluginRequest$Builder(); }

    public static PluginProtos$PluginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new PluginProtos$PluginRequest(), data);
    }

    public CommonProtos$CommonRequest getBase() { return base; }
    public String getName() { return name; }
    public String getOrientation() { return orientation; }
    public String getArch() { return arch; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        // name, orientation and arch take fields 2, 3 and 4 by argument position, so this order
        // must stay in step with tags 18, 26 and 34 below.
        writeStrings(output, 2, name, orientation, arch);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        // Example: name = "ab" with base null gives 1 tag byte, 1 length byte and 2 data bytes, 4
        // in total.
        bytes += sizeOfStrings(2, name, orientation, arch);
        return bytes;
    }

    @Override
    public PluginProtos$PluginRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Parses into a new CommonRequest each time; an earlier base object is replaced,
                // not merged into.
                case 10: base = readMessage(input, new CommonProtos$CommonRequest()); break;
                case 18: name = input.readString(); break;
                case 26: orientation = input.readString(); break;
                case 34: arch = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
