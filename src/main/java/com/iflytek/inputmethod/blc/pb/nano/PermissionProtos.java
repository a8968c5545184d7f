/*
 * Defines the message bodies for two server exchanges about apps and their permissions, encoded
 * with protobuf nano. One PermissionRequest class serves both, carrying the shared header and a
 * repeated app id list. AppResponse answers with a list of AppItem, and ConfigResponse with a list
 * of ConfigItem, each of which nests a list of GuideItem. Every class writes its set fields in
 * writeTo, reports the same byte count from computeSerializedSize, and reads fields back by tag in
 * mergeFrom until input ends. Only the request and the two responses have parseFrom; the item
 * classes are read as embedded messages by their parents.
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
 * Sensitive permissions: the apps the server watches (command 9004) and the permissions and
 * permission-page guides of the apps asked for by id (command 9005). Both requests are a
 * PermissionRequest; the apps request names no app.
 */
public final class PermissionProtos {

    /**
     * Header at field 1 and app ids as a repeated string at field 2.
     */
    public static final class PermissionRequest extends MessageNano {

        public CommonProtos.CommonRequest base;
        /**
         * Must not be null, as both loops walk it directly; left empty, the request encodes only
         * its header.
         */
        public String[] appId = new String[0];

        public static PermissionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PermissionRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            // Unlike the singular strings elsewhere, each id is written even when empty, so an ""
            // id keeps its place. Example: ids "a" and "" add 3 + 2 = 5 bytes after the header.
            for (String id : appId) output.writeString(2, id);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            // Sums one tag, one length and the UTF-8 bytes per id, in step with the loop in
            // writeTo.
            for (String id : appId) bytes += CodedOutputByteBufferNano.computeStringSize(2, id);
            return bytes;
        }

        @Override
        public PermissionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        base = new CommonProtos.CommonRequest();
                        input.readMessage(base);
                        break;
                    case 18:
                        // Each field-2 entry appends one id in arrival order: with 2 ids held, the
                        // array becomes length 3 and the new id goes to index 2.
                        appId = Arrays.copyOf(appId, appId.length + 1);
                        appId[appId.length - 1] = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * Answer listing apps: header at field 1 and one AppItem per field-2 entry.
     */
    public static final class AppResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Never null; the empty default encodes no apps.
         */
        public AppItem[] app = new AppItem[0];

        public static AppResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
            for (AppItem item : app) output.writeMessage(2, item);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (base != null) bytes += CodedOutputByteBufferNano.computeMessageSize(1, base);
            for (AppItem item : app) bytes += CodedOutputByteBufferNano.computeMessageSize(2, item);
            return bytes;
        }

        @Override
        public AppResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        AppItem item = new AppItem();
                        // The app is read in full from its slice before the array grows by one,
                        // which keeps arrival order.
                        input.readMessage(item);
                        app = Arrays.copyOf(app, app.length + 1);
                        app[app.length - 1] = item;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * One app's id, name, priority, package name and version at fields 1 to 5. It has no parseFrom
     * and is built by AppResponse.mergeFrom.
     */
    public static final class AppItem extends MessageNano {

        public String appId = "";
        public String appName = "";
        public int priority;
        public String packageName = "";
        public String version = "";

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // No null checks here: each string must be non-null, or isEmpty throws
            // NullPointerException in writeTo and computeSerializedSize.
            if (!appId.isEmpty()) output.writeString(1, appId);
            if (!appName.isEmpty()) output.writeString(2, appName);
            if (priority != 0) output.writeInt32(3, priority);
            if (!packageName.isEmpty()) output.writeString(4, packageName);
            if (!version.isEmpty()) output.writeString(5, version);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (!appId.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(1, appId);
            if (!appName.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, appName);
            // Example: priority 5 adds 1 tag byte and 1 varint byte, while a negative priority
            // costs 1 plus 10.
            if (priority != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(3, priority);
            if (!packageName.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(4, packageName);
            if (!version.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(5, version);
            return bytes;
        }

        @Override
        public AppItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 24 is priority, field 3 as a varint; 10, 18, 34 and 42 are the
                    // length-delimited strings at fields 1, 2, 4 and 5.
                    case 10: appId = input.readString(); break;
                    case 18: appName = input.readString(); break;
                    case 24: priority = input.readInt32(); break;
                    case 34: packageName = input.readString(); break;
                    case 42: version = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * Answer with per-app permission entries: header at field 1 and one ConfigItem per field-2
     * entry.
     */
    public static final class ConfigResponse extends MessageNano {

        public CommonProtos.CommonResponse base;
        /**
         * Never null, because the write and size loops walk it directly.
         */
        public ConfigItem[] config = new ConfigItem[0];

        public static ConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConfigResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) output.writeMessage(1, base);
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
        public ConfigResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Read in full, then appended, so the array order matches the order on the
                        // wire.
                        input.readMessage(item);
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
     * One app's permissions, as "name:type" pairs joined by ';', and its guides.
     */
    public static final class ConfigItem extends MessageNano {

        /**
         * Id at field 1, the permission string at field 2, then guides at field 3; a new instance
         * has an empty guide array.
         */
        public String appId = "";
        public String config = "";
        public GuideItem[] guide = new GuideItem[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!appId.isEmpty()) output.writeString(1, appId);
            if (!config.isEmpty()) output.writeString(2, config);
            // Guides go out after the two strings, one field-3 entry each in array order; an empty
            // guide array writes nothing.
            for (GuideItem item : guide) output.writeMessage(3, item);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (!appId.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(1, appId);
            if (!config.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, config);
            // An item's size includes all its guides, each with its own tag and length prefix, and
            // ConfigResponse then wraps that total in one more prefix.
            for (GuideItem item : guide) bytes += CodedOutputByteBufferNano.computeMessageSize(3, item);
            return bytes;
        }

        @Override
        public ConfigItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: appId = input.readString(); break;
                    case 18: config = input.readString(); break;
                    // Tag 26 is field 3, length-delimited; each guide is read in full and
                    // appended, keeping arrival order.
                    case 26: {
                        GuideItem item = new GuideItem();
                        input.readMessage(item);
                        guide = Arrays.copyOf(guide, guide.length + 1);
                        guide[guide.length - 1] = item;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * One guide entry: strings name, path, prompt and desc at fields 1 to 4 and an int32 priority
     * at field 5. It has no parseFrom and is built by ConfigItem.mergeFrom.
     */
    public static final class GuideItem extends MessageNano {

        public String name = "";
        public String path = "";
        public String prompt = "";
        public String desc = "";
        public int priority;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Strings must be non-null, as isEmpty is called unchecked. Empty strings and a zero
            // priority are left out and read back as defaults.
            if (!name.isEmpty()) output.writeString(1, name);
            if (!path.isEmpty()) output.writeString(2, path);
            if (!prompt.isEmpty()) output.writeString(3, prompt);
            if (!desc.isEmpty()) output.writeString(4, desc);
            if (priority != 0) output.writeInt32(5, priority);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            if (!name.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(1, name);
            if (!path.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, path);
            if (!prompt.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(3, prompt);
            if (!desc.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(4, desc);
            // Example: a guide with only name "ab" and priority 2 is 4 + 2 = 6 bytes.
            if (priority != 0) bytes += CodedOutputByteBufferNano.computeInt32Size(5, priority);
            return bytes;
        }

        @Override
        public GuideItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: name = input.readString(); break;
                    case 18: path = input.readString(); break;
                    case 26: prompt = input.readString(); break;
                    case 34: desc = input.readString(); break;
                    // Tag 40 is field 5 with wire type 0, the varint priority; tags 10 to 34 are
                    // the four strings.
                    case 40: priority = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
