/*
 * Defines the request and answer messages for class dictionaries in the protobuf nano wire format.
 * Each message holds a single embedded block as field 1: the request carries the client block from
 * CommonProtos, the answer the status block. BlcPbRequest serializes the request with
 * MessageNano.toByteArray and builds ThesaurusResponse through parseFrom for its operation type
 * 25.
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
 * Class dictionaries (command 100807).
 */
public final class GetClassifyDict {

    /**
     * Its only content is base; with a null base the message writes zero bytes.
     */
    public static final class ThesaurusRequest extends MessageNano {

        public CommonProtos.CommonRequest base;

        public static ThesaurusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ThesaurusRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
        }

        /**
         * Has to leave out exactly the fields writeTo leaves out, because this size sets the
         * buffer that writeTo then fills.
         */
        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            return bytes;
        }

        @Override
        public ThesaurusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until readTag returns 0 at the end of input. Tag 10 is field 1 with wire
            // type 2, (1 << 3) | 2 = 10, the length-delimited form an embedded message uses.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A fresh block for each tag 10, so if field 1 appears twice the later
                        // block replaces the earlier one instead of merging into it.
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    default:
                        // Unknown tags are skipped, so answers with extra fields still parse;
                        // parseUnknownField returns false on an end-group tag, which ends the
                        // parse with what was read.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * Same layout as the request but with the status block; base stays null when the answer has no
     * field 1, so readers check it before reading retCode.
     */
    public static final class ThesaurusResponse extends MessageNano {

        public CommonProtos.CommonResponse base;

        public static ThesaurusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ThesaurusResponse(), data);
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
        public ThesaurusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonResponse();
                        input.readMessage(base);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
