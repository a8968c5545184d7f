/*
 * Defines the messages for fetching thesaurus packages, each with an embedded block as field 1 and
 * a timestamp string as field 2. The request and answer share this layout and differ only in the
 * block's type: the client block going out, the status block coming back. BlcPbRequest parses the
 * answer for its operation type 107. Blocks and strings are written only when set, so a message
 * with nothing set serializes to zero bytes.
 */
package com.iflytek.inputmethod.blc.pb.dict.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.iflytek.inputmethod.blc.pb.nano.CommonProtos;
import java.io.IOException;

/**
 * Thesaurus packages (command 100811) since a timestamp.
 */
public final class ThesaurusPkgProtos {

    public static final class ThesaurusPkgRequest extends MessageNano {

        public CommonProtos.CommonRequest base;
        /**
         * A null or empty timestamp is left off the wire entirely, and a reader of that message
         * then gets the default "".
         */
        public String timestamp = "";

        public static ThesaurusPkgRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ThesaurusPkgRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // Field 2 with wire type 2 gives tag 18; the same test guards computeSerializedSize,
            // so the written length equals the computed one.
            if (timestamp != null && !timestamp.isEmpty()) output.writeString(2, timestamp);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            // A 13-character ASCII timestamp adds 1 tag byte + 1 length byte + 13 = 15 bytes here.
            if (timestamp != null && !timestamp.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, timestamp);
            return bytes;
        }

        @Override
        public ThesaurusPkgRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A new block for each tag 10; a second field 1 replaces the first.
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    // Tag 18 is (2 << 3) | 2; if field 2 repeats, the last string read wins.
                    case 18: timestamp = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class ThesaurusPkgResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Stays "" when the answer has no field 2, so an empty timestamp and a missing one look
         * the same to readers.
         */
        public String timestamp = "";

        public static ThesaurusPkgResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ThesaurusPkgResponse(), data);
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
        public ThesaurusPkgResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A fresh status block for each tag 10; a later field 1 replaces an
                        // earlier one rather than merging.
                        base = new CommonProtos.CommonResponse();
                        input.readMessage(base);
                        break;
                    case 18: timestamp = input.readString(); break;
                    default:
                        // Unknown tags are skipped so answers with added fields still parse; an
                        // end-group tag stops the loop.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
