/*
 * Defines the two blocks that the other messages embed as their field 1: CommonRequest, the client
 * block of 18 string fields, and CommonResponse, the status block of retCode and desc. Each field
 * is a string written only when non-null and non-empty, so a block left at its defaults serializes
 * to zero bytes. mergeFrom reads each field by its wire tag, (field << 3) | 2, and skips tags it
 * does not know. BlcPbRequest tests retCode against "000000" for its caller answer.
 */
package com.iflytek.inputmethod.blc.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Requests' client block and answers' status block.
 */
public final class CommonProtos {

    /**
     * Every field defaults to "" and goes on the wire only when set; the field numbers follow
     * declaration order, appId 1 through sid 18.
     */
    public static final class CommonRequest extends MessageNano {

        /**
         * Fields 1 to 15 take a one-byte tag, so appId through state each cost one tag byte.
         */
        public String appId = "";
        public String uid = "";
        public String imei = "";
        public String imsi = "";
        public String osid = "";
        public String ua = "";
        public String version = "";
        public String df = "";
        public String bundleInfo = "";
        public String ap = "";
        public String caller = "";
        public String androidId = "";
        public String userId = "";
        public String cellId = "";
        public String state = "";
        /**
         * Fields 16 and up need a two-byte tag: (16 << 3) | 2 = 130, which is above 127, the
         * largest one-byte varint.
         */
        public String cpu = "";
        public String mac = "";
        public String sid = "";

        public static CommonRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommonRequest(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes in field-number order; each null or empty string is skipped, so a cleared
            // field and an unset one look the same on the wire.
            if (appId != null && !appId.isEmpty()) output.writeString(1, appId);
            if (uid != null && !uid.isEmpty()) output.writeString(2, uid);
            if (imei != null && !imei.isEmpty()) output.writeString(3, imei);
            if (imsi != null && !imsi.isEmpty()) output.writeString(4, imsi);
            if (osid != null && !osid.isEmpty()) output.writeString(5, osid);
            if (ua != null && !ua.isEmpty()) output.writeString(6, ua);
            if (version != null && !version.isEmpty()) output.writeString(7, version);
            if (df != null && !df.isEmpty()) output.writeString(8, df);
            if (bundleInfo != null && !bundleInfo.isEmpty()) output.writeString(9, bundleInfo);
            if (ap != null && !ap.isEmpty()) output.writeString(10, ap);
            if (caller != null && !caller.isEmpty()) output.writeString(11, caller);
            if (androidId != null && !androidId.isEmpty()) output.writeString(12, androidId);
            if (userId != null && !userId.isEmpty()) output.writeString(13, userId);
            if (cellId != null && !cellId.isEmpty()) output.writeString(14, cellId);
            if (state != null && !state.isEmpty()) output.writeString(15, state);
            if (cpu != null && !cpu.isEmpty()) output.writeString(16, cpu);
            if (mac != null && !mac.isEmpty()) output.writeString(17, mac);
            if (sid != null && !sid.isEmpty()) output.writeString(18, sid);
        }

        @Override
        protected int computeSerializedSize() {
            // Has to test each field the same way writeTo does, because this sum sizes the buffer
            // writeTo fills. Example: an appId of 5 ASCII characters adds 1 tag byte + 1 length
            // byte + 5 = 7 bytes; a cpu of 5 characters adds 2 + 1 + 5 = 8.
            int bytes = super.computeSerializedSize();
            if (appId != null && !appId.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(1, appId);
            if (uid != null && !uid.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, uid);
            if (imei != null && !imei.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(3, imei);
            if (imsi != null && !imsi.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(4, imsi);
            if (osid != null && !osid.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(5, osid);
            if (ua != null && !ua.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(6, ua);
            if (version != null && !version.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(7, version);
            if (df != null && !df.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(8, df);
            if (bundleInfo != null && !bundleInfo.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(9, bundleInfo);
            if (ap != null && !ap.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(10, ap);
            if (caller != null && !caller.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(11, caller);
            if (androidId != null && !androidId.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(12, androidId);
            if (userId != null && !userId.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(13, userId);
            if (cellId != null && !cellId.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(14, cellId);
            if (state != null && !state.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(15, state);
            if (cpu != null && !cpu.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(16, cpu);
            if (mac != null && !mac.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(17, mac);
            if (sid != null && !sid.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(18, sid);
            return bytes;
        }

        @Override
        public CommonRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag values step by 8 because each is (field << 3) | 2: field 1 gives 10,
                    // field 2 gives 18, and so on up to field 18 at 146.
                    case 10: appId = input.readString(); break;
                    case 18: uid = input.readString(); break;
                    case 26: imei = input.readString(); break;
                    case 34: imsi = input.readString(); break;
                    case 42: osid = input.readString(); break;
                    case 50: ua = input.readString(); break;
                    case 58: version = input.readString(); break;
                    case 66: df = input.readString(); break;
                    case 74: bundleInfo = input.readString(); break;
                    case 82: ap = input.readString(); break;
                    case 90: caller = input.readString(); break;
                    case 98: androidId = input.readString(); break;
                    case 106: userId = input.readString(); break;
                    case 114: cellId = input.readString(); break;
                    case 122: state = input.readString(); break;
                    // From here the tags are above 127 and arrive as two-byte varints, which
                    // readTag decodes to the same int compared here.
                    case 130: cpu = input.readString(); break;
                    case 138: mac = input.readString(); break;
                    case 146: sid = input.readString(); break;
                    default:
                        // Unknown fields are skipped, so a block with extra fields still parses; a
                        // known field that repeats keeps its last value.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * retCode is compared as a string, so "0" and "000000" are different codes.
     */
    public static final class CommonResponse extends MessageNano {

        /**
         * Stays "" when the answer has no field 1, which BlcPbRequest's caller check treats as
         * failure.
         */
        public String retCode = "";
        public String desc = "";

        public static CommonResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommonResponse(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (retCode != null && !retCode.isEmpty()) output.writeString(1, retCode);
            // An empty desc costs no bytes on the wire and reads back as "".
            if (desc != null && !desc.isEmpty()) output.writeString(2, desc);
        }

        @Override
        protected int computeSerializedSize() {
            int bytes = super.computeSerializedSize();
            // A six-digit retCode adds 1 + 1 + 6 = 8 bytes here.
            if (retCode != null && !retCode.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(1, retCode);
            if (desc != null && !desc.isEmpty()) bytes += CodedOutputByteBufferNano.computeStringSize(2, desc);
            return bytes;
        }

        @Override
        public CommonResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1 and 18 is field 2; any other tag goes to the unknown-field
                    // skip.
                    case 10: retCode = input.readString(); break;
                    case 18: desc = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
