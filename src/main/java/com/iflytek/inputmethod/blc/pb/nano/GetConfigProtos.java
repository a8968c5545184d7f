/*
 * Defines the request and response bodies for fetching key/value configuration entries, encoded
 * with protobuf nano. The request sends only the shared CommonRequest header. The response holds a
 * CommonResponse header at field 1 and any number of ConfigItem entries, each written as its own
 * field-2 embedded message. writeTo and computeSerializedSize walk the same fields in the same
 * order and must stay in step, and mergeFrom rebuilds the item array in arrival order.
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
 * Gray configuration (command 1016): each item a config key and its value.
 */
public final class GetConfigProtos {

    /**
     * Header-only request: with base null the encoded message is empty.
     */
    public static final class GetConfigRequest extends MessageNano {

        public CommonProtos.CommonRequest base;

        public static GetConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetConfigRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            // Must match writeTo exactly, because the library takes the buffer size and nested
            // length prefixes from this count.
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            return bytes;
        }

        @Override
        public GetConfigRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

    public static final class GetConfigResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Must never be null, since the write and size loops walk it directly; with the empty
         * default, a response with no items encodes only its header.
         */
        public ConfigItem[] config = new ConfigItem[0];

        public static GetConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetConfigResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // One field-2 entry per item in array order, so the reader gets the same order back.
            for (ConfigItem item : config) output.writeMessage(2, item);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            for (ConfigItem item : config) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
            return bytes;
        }

        @Override
        public GetConfigResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        ConfigItem item = new ConfigItem();
                        // The item is read in full from its length-delimited slice before the
                        // array grows, so a parse error here leaves config unchanged.
                        input.readMessage(item);
                        // The array grows by one per item: with 2 items held, copyOf gives length
                        // 3 and the new item lands at index 2. Every append copies the whole
                        // array.
                        config = Arrays.copyOf(config, config.length + 1);
                        config[config.length - 1] = item;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * A plain pair of strings at fields 1 and 2; PermissionProtos has a different class of the
     * same name.
     */
    public static final class ConfigItem extends MessageNano {

        public String key = "";
        public String value = "";

        public static ConfigItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConfigItem(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null and empty are both left out, and a reader then sees "" for either, so null does
            // not survive a round trip.
            if (key != null && !key.isEmpty()) output.writeString(1, key);
            if (value != null && !value.isEmpty()) output.writeString(2, value);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            // Example: key "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
            if (key != null && !key.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(1, key);
            if (value != null && !value.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, value);
            return bytes;
        }

        @Override
        public ConfigItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is key and 18 is value; if either arrives twice, the last one wins.
                    case 10: key = input.readString(); break;
                    case 18: value = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
