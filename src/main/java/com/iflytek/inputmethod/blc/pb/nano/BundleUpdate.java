/*
 * Defines the messages for the bundle-update check: an embedded block as field 1 and a timestamp
 * string as field 2, each written only when present. The request sends the client block; the
 * answer brings back the status block with its own timestamp. BlcPbRequest parses the answer bytes
 * into BundleUpdateResponse for operation type 94. Defaults are a null block and an empty string,
 * so fields absent on the wire read back as those defaults.
 */
package com.iflytek.inputmethod.blc.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Bundle-update check (command 6016).
 */
public final class BundleUpdate {

    public static final class BundleUpdateRequest extends MessageNano {

        public CommonProtos.CommonRequest base;
        /**
         * Left off the wire when null or empty; a reader then gets "" back, never null.
         */
        public String timestamp = "";

        public static BundleUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BundleUpdateRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes field 1 before field 2, but parsing does not rely on that order, since
            // mergeFrom dispatches on each tag as it comes.
            if (base != null) output.writeMessage(1, base);
            if (timestamp != null && !timestamp.isEmpty()) output.writeString(2, timestamp);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same fields writeTo writes, each as tag, length prefix and UTF-8 bytes; a
            // 13-character ASCII timestamp adds 1 + 1 + 13 = 15 bytes.
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            if (timestamp != null && !timestamp.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, timestamp);
            return bytes;
        }

        @Override
        public BundleUpdateRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    // Tag 18 = (2 << 3) | 2; if field 2 repeats, the last value is kept.
                    case 18: timestamp = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class BundleUpdateResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Read from field 2 of the answer; stays "" when the server leaves it out.
         */
        public String timestamp = "";

        public static BundleUpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BundleUpdateResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            if (timestamp != null && !timestamp.isEmpty()) output.writeString(2, timestamp);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            if (timestamp != null && !timestamp.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, timestamp);
            return bytes;
        }

        @Override
        public BundleUpdateResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Replaced, not merged, when field 1 repeats.
                        base = new CommonProtos.CommonResponse();
                        input.readMessage(base);
                        break;
                    case 18: timestamp = input.readString(); break;
                    default:
                        // Skips unknown tags; ends the parse at an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
