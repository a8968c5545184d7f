/*
 * Version-check response holding two optional nested messages: the common response header as field
 * 1 and the UpdateInfo as field 2. Either may be null after parsing when the input lacks it, and
 * writeTo leaves a null one out.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message VersionResponse of CheckVersionProtos. */
public final class CheckVersionProtos$VersionResponse extends PbMessage {

    public CommonProtos$CommonResponse base;
    public CheckVersionProtos$UpdateInfo updateInfo;

    /**
     * Parses into a new instance, so nothing carries over from earlier parses.
     */
    public static CheckVersionProtos$VersionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CheckVersionProtos$VersionResponse(), data);
    }

    public CommonProtos$CommonResponse getBase() { return base; }
    public CheckVersionProtos$UpdateInfo getUpdateInfo() { return updateInfo; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) output.writeMessage(1, base);
        if (updateInfo != null) output.writeMessage(2, updateInfo);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
        // computeMessageSize counts the tag, the length prefix and the nested message's own size,
        // so the nested message's size is computed as well.
        if (updateInfo != null) bytes += CodedOutputByteBufferNano.computeMessageSize(2, updateInfo);
        return bytes;
    }

    @Override
    public CheckVersionProtos$VersionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: base = readMessage(input, new CommonProtos$CommonResponse()); break;
                // Each occurrence builds a new UpdateInfo, so a second field 2 replaces the first
                // instead of merging with it.
                case 18: updateInfo = readMessage(input, new CheckVersionProtos$UpdateInfo()); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
