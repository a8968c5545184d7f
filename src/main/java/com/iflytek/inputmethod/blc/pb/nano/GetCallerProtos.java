/*
 * Defines the request and response bodies of one server exchange in the protobuf nano wire format.
 * Each message class exposes public fields that callers fill or read. writeTo emits the set
 * fields, computeSerializedSize reports the exact byte count of that output, and mergeFrom reads
 * fields back by tag until input ends. The request carries only the shared CommonRequest header at
 * field 1, and the response adds a caller string at field 2 after a CommonResponse header.
 * parseFrom wraps the library's whole-array parse for received bytes.
 */
package com.iflytek.inputmethod.blc.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The third-party caller scheme (command 1022).
 */
public final class GetCallerProtos {

    /**
     * Holds nothing but the header, so while base is null nothing is written and the encoded
     * request is zero bytes long.
     */
    public static final class CallerRequest extends MessageNano {

        public CommonProtos.CommonRequest base;

        public static CallerRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CallerRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly what writeTo emits, field for field, because the library sizes
            // the output buffer and the length prefix of an embedded message from this number.
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            return bytes;
        }

        @Override
        public CallerRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at end of input, which ends the loop; tag 10 is field 1 with
                // wire type 2, length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A fresh header is made for each occurrence, so a repeated field 1
                        // replaces the earlier one instead of merging into it.
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    default:
                        // Unknown fields are skipped so that added fields do not break parsing;
                        // parseUnknownField returns false on an end-group tag, which stops the
                        // loop.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class CallerResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        public String caller = "";

        public static CallerResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CallerResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // An empty caller is not sent, and the reader's default is also "", so the value still
            // round-trips. Example: caller "abc" with no base encodes as 0x12, 0x03 and the three
            // letters, 5 bytes.
            if (caller != null && !caller.isEmpty()) output.writeString(2, caller);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            if (caller != null && !caller.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, caller);
            return bytes;
        }

        @Override
        public CallerResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonResponse();
                        input.readMessage(base);
                        break;
                    // Tag 18 is field 2, length-delimited; a later occurrence overwrites an
                    // earlier one.
                    case 18: caller = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
