/*
 * Protocol-buffer nano messages for one request/response pair. VerifyRequest carries only the
 * shared request header as field 1, and VerifyResponse carries the shared response header as field
 * 1 plus the string verifyValue as field 2. Each class encodes by hand in writeTo and
 * computeSerializedSize, which must test the same conditions so the size matches the bytes
 * written. mergeFrom is a loop over tags that ends at tag 0 (end of input), and parseFrom merges a
 * whole byte array into a fresh message.
 */
package com.iflytek.inputmethod.blc.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * User verification (command 6017): verifyValue "1" puts the user on the ad blacklist.
 */
public final class UserVerifyProtos {

    public static final class VerifyRequest extends MessageNano {

        /**
         * Null means the header is left out of the encoding entirely.
         */
        public CommonProtos.CommonRequest base;

        public static VerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifyRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            return bytes;
        }

        @Override
        public VerifyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. A
                    // second occurrence replaces base with a new object instead of merging into
                    // the earlier one.
                    case 10:
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    default:
                        // Any other field is skipped, and parsing stops early only when
                        // parseUnknownField reports that the tag cannot be skipped, as with an
                        // end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class VerifyResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Starts as the empty string, so a response without field 2 reads back as "" rather than
         * null.
         */
        public String verifyValue = "";

        public static VerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifyResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // A null or empty verifyValue is not written, matching the size count below, and a
            // reader then sees the default "" again.
            if (verifyValue != null && !verifyValue.isEmpty()) output.writeString(2, verifyValue);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            if (verifyValue != null && !verifyValue.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, verifyValue);
            return bytes;
        }

        @Override
        public VerifyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonResponse();
                        input.readMessage(base);
                        break;
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                    case 18: verifyValue = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
