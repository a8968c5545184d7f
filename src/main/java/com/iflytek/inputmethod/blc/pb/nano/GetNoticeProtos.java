/*
 * Defines the request and response bodies for fetching server notices, encoded with protobuf nano.
 * The request carries only the shared CommonRequest header, and the response a CommonResponse
 * header at field 1 followed by a repeated Notice at field 2. Notice is a flat record of ten
 * scalar fields. Each is written only when it differs from zero or the empty string, so a reader
 * cannot tell an explicit default from an absent field. computeSerializedSize must mirror writeTo
 * field for field, and mergeFrom dispatches on the raw tag until input ends.
 */
package com.iflytek.inputmethod.blc.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

/**
 * Server notices (command 1006): the answer carries the notices for the client.
 */
public final class GetNoticeProtos {

    /**
     * Header-only request; with base null it encodes to zero bytes.
     */
    public static final class GetNoticeRequest extends MessageNano {

        public CommonProtos.CommonRequest base;

        public static GetNoticeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetNoticeRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            // Kept in step with writeTo, since the library sizes buffers and nested length
            // prefixes from it.
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            return bytes;
        }

        @Override
        public GetNoticeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // readTag gives 0 at end of input; 10 is field 1, length-delimited.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class GetNoticeResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Must not be null, because both loops below walk it directly; with the empty default, a
         * response with no notices encodes only its header.
         */
        public Notice[] notice = new Notice[0];

        public static GetNoticeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetNoticeResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // Each notice is a separate field-2 entry in array order, and the reader appends them
            // in the order read.
            for (Notice item : notice) output.writeMessage(2, item);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            for (Notice item : notice) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
            return bytes;
        }

        @Override
        public GetNoticeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonResponse();
                        input.readMessage(base);
                        break;
                    case 18: {
                        Notice item = new Notice();
                        // The notice is read from its own length-delimited slice before the array
                        // grows. Example: with 3 notices held, copyOf makes length 4 and the new
                        // one goes to index 3.
                        input.readMessage(item);
                        notice = Arrays.copyOf(notice, notice.length + 1);
                        notice[notice.length - 1] = item;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * One notice: where it shows (show id), its type, its action, its texts and picture, and its
     * time window in milliseconds (0 leaves a side open); a candidate-bar notice also its place
     * among the bar's keys.
     */
    public static final class Notice extends MessageNano {

        /**
         * Notice has no parseFrom of its own; in this file it is built by
         * GetNoticeResponse.mergeFrom for each field-2 entry.
         */
        public int msgId;
        public int typeId;
        public int showId;
        public int actionId;
        public String title = "";
        public String content = "";
        public String picUrl = "";
        public long startTime;
        public long endTime;
        public int candShowPos;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is sent only when non-default, and a missing field stays at 0 or "" on
            // read, the same as an explicit default.
            if (msgId != 0) output.writeInt32(1, msgId);
            if (typeId != 0) output.writeInt32(2, typeId);
            if (showId != 0) output.writeInt32(3, showId);
            if (actionId != 0) output.writeInt32(4, actionId);
            // The strings must stay non-null: isEmpty is called with no null check, so a null
            // title, content or picUrl throws NullPointerException in writeTo and in
            // computeSerializedSize.
            if (!title.isEmpty()) output.writeString(5, title);
            if (!content.isEmpty()) output.writeString(6, content);
            if (!picUrl.isEmpty()) output.writeString(7, picUrl);
            // Times go out as int64 varints; a value of 1000 takes 1 tag byte and 2 value bytes.
            if (startTime != 0) output.writeInt64(8, startTime);
            if (endTime != 0) output.writeInt64(9, endTime);
            if (candShowPos != 0) output.writeInt32(10, candShowPos);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            // Example: msgId 300 costs 1 tag byte plus 2 varint bytes, 3 in all. A negative int32
            // such as -1 is sign-extended and costs 1 plus 10.
            if (msgId != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(1, msgId);
            if (typeId != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(2, typeId);
            if (showId != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(3, showId);
            if (actionId != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(4, actionId);
            if (!title.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(5, title);
            if (!content.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(6, content);
            if (!picUrl.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(7, picUrl);
            if (startTime != 0) bytes += CodedOutputByteBufferNano.computeInt64Size(8, startTime);
            if (endTime != 0) bytes += CodedOutputByteBufferNano.computeInt64Size(9, endTime);
            if (candShowPos != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(10, candShowPos);
            return bytes;
        }

        @Override
        public Notice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Varint fields 1 to 4 and 8 to 10 use the field number times 8 as the tag (8, 16,
                // 24, 32, 64, 72, 80). Strings 5 to 7 use the field number times 8 plus 2 (42, 50,
                // 58).
                switch (tag) {
                    case 0:
                        return this;
                    case 8: msgId = input.readInt32(); break;
                    case 16: typeId = input.readInt32(); break;
                    case 24: showId = input.readInt32(); break;
                    case 32: actionId = input.readInt32(); break;
                    case 42: title = input.readString(); break;
                    case 50: content = input.readString(); break;
                    case 58: picUrl = input.readString(); break;
                    case 64: startTime = input.readInt64(); break;
                    case 72: endTime = input.readInt64(); break;
                    case 80: candShowPos = input.readInt32(); break;
                    default:
                        // A field this class does not know, or a known one with an unexpected wire
                        // type, is skipped rather than failing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
