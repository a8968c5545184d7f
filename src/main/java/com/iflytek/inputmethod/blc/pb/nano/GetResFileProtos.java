/*
 * Defines the request and response bodies for fetching resource file listings, encoded with
 * protobuf nano. The request sends the shared CommonRequest header plus three optional strings.
 * The response nests three levels: a CommonResponse header and a list of ResCategory, each holding
 * a list of ResItem with link, time and version strings. Every level writes its list as repeated
 * embedded messages, and mergeFrom at each level reads an element in full before appending it, so
 * order is kept end to end. computeSerializedSize mirrors writeTo at every level, and the outer
 * size takes in the inner ones through computeMessageSize.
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
 * Resource files (command 100810): categories of files with their links and times.
 */
public final class GetResFileProtos {

    /**
     * Request with the header at field 1 and the strings type, uptime and quality at fields 2 to
     * 4.
     */
    public static final class ResFileRequest extends MessageNano {

        public CommonProtos.CommonRequest base;
        public String type = "";
        public String uptime = "";
        public String quality = "";

        public static ResFileRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResFileRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // A string is sent only when non-null and non-empty; a reader then gets "" back, so
            // null and "" end up the same.
            if (type != null && !type.isEmpty()) output.writeString(2, type);
            if (uptime != null && !uptime.isEmpty()) output.writeString(3, uptime);
            if (quality != null && !quality.isEmpty()) output.writeString(4, quality);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            if (type != null && !type.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, type);
            // Example: type "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
            if (uptime != null && !uptime.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(3, uptime);
            if (quality != null && !quality.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(4, quality);
            return bytes;
        }

        @Override
        public ResFileRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited strings;
                    // repeats overwrite.
                    case 18: type = input.readString(); break;
                    case 26: uptime = input.readString(); break;
                    case 34: quality = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class ResFileResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Never null, since both loops walk it directly; the empty default encodes no categories.
         */
        public ResCategory[] cat = new ResCategory[0];

        public static ResFileResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResFileResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // Every category is written, empty ones too. A ResCategory with no items still adds a
            // tag byte and a length byte of 0, 2 bytes in all, and reads back as an empty
            // category.
            for (ResCategory item : cat) output.writeMessage(2, item);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            for (ResCategory item : cat) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
            return bytes;
        }

        @Override
        public ResFileResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        ResCategory item = new ResCategory();
                        // Categories are appended in arrival order, and copyOf grows the array by
                        // exactly one each time.
                        input.readMessage(item);
                        cat = Arrays.copyOf(cat, cat.length + 1);
                        cat[cat.length - 1] = item;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * Holds only a list of ResItem at field 1, so here tag 10 is a list entry rather than a header
     * as in the other classes.
     */
    public static final class ResCategory extends MessageNano {

        public ResItem[] res = new ResItem[0];

        public static ResCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResCategory(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Items are written in array order as field-1 embedded messages.
            for (ResItem item : res) output.writeMessage(1, item);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            // The category's size is the sum over its items; the parent then adds its own tag and
            // length prefix around it.
            for (ResItem item : res) bytes += CodedOutputByteBufferNano.computeMessageSize(1, item);
            return bytes;
        }

        @Override
        public ResCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        ResItem item = new ResItem();
                        // The item is read from its own length-delimited slice, then appended:
                        // with 1 item held, the array becomes length 2 and the new one goes to
                        // index 1.
                        input.readMessage(item);
                        res = Arrays.copyOf(res, res.length + 1);
                        res[res.length - 1] = item;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * Four strings at fields 1 to 4: a link, a time, a version and a second link.
     */
    public static final class ResItem extends MessageNano {

        public String linkUrl = "";
        public String upTime = "";
        public String version = "";
        public String backupLinkUrl = "";

        public static ResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResItem(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only non-null, non-empty strings are written, so an item with all four empty encodes
            // to zero bytes.
            if (linkUrl != null && !linkUrl.isEmpty()) output.writeString(1, linkUrl);
            if (upTime != null && !upTime.isEmpty()) output.writeString(2, upTime);
            if (version != null && !version.isEmpty()) output.writeString(3, version);
            if (backupLinkUrl != null && !backupLinkUrl.isEmpty()) output.writeString(4, backupLinkUrl);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            // Must match writeTo one for one. A string's size counts its UTF-8 bytes, so a
            // non-ASCII character takes more than one byte.
            if (linkUrl != null && !linkUrl.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(1, linkUrl);
            if (upTime != null && !upTime.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, upTime);
            if (version != null && !version.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(3, version);
            if (backupLinkUrl != null && !backupLinkUrl.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(4, backupLinkUrl);
            return bytes;
        }

        @Override
        public ResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 10, 18, 26 and 34 are fields 1 to 4, length-delimited; a repeated field
                    // keeps its last value.
                    case 10: linkUrl = input.readString(); break;
                    case 18: upTime = input.readString(); break;
                    case 26: version = input.readString(); break;
                    case 34: backupLinkUrl = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
