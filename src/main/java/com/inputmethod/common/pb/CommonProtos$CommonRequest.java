/*
 * Common request header of eighteen string fields, numbered 1 to 18 by the order in which they are
 * declared, from appId to sid. newBuilder gives a builder that fills it, and VersionRequest and
 * GetCardContentRequest carry it as their field 1. writeTo and computeSerializedSize pass the
 * fields in the declared order, and mergeFrom reads them back by tag. The declared order, the two
 * argument lists and the switch must stay aligned.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message CommonRequest of CommonProtos. */
public final class CommonProtos$CommonRequest extends PbMessage {

    /**
     * All fields default to an empty string, so a field missing from the input reads back as empty
     * rather than null.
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
    public String cpu = "";
    public String mac = "";
    public String sid = "";

    public static CommonProtos$CommonRequest$Builder newBuilder() { return new CommonProtos$CommonRequest$Builder(); }

    public static CommonProtos$CommonRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CommonProtos$CommonRequest(), data);
    }

    public String getAppId() { return appId; }
    public String getUid() { return uid; }
    public String getImei() { return imei; }
    public String getImsi() { return imsi; }
    public String getOsid() { return osid; }
    public String getUa() { return ua; }
    public String getVersion() { return version; }
    public String getDf() { return df; }
    public String getBundleInfo() { return bundleInfo; }
    public String getAp() { return ap; }
    public String getCaller() { return caller; }
    public String getAndroidId() { return androidId; }
    public String getUserId() { return userId; }
    public String getCellId() { return cellId; }
    public String getState() { return state; }
    public String getCpu() { return cpu; }
    public String getMac() { return mac; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Argument order must follow mergeFrom's tags: appId comes first for tag 10 (field 1) and
        // sid last for tag 146 (field 18).
        writeStrings(output, 1, appId, uid, imei, imsi, osid, ua, version, df, bundleInfo, ap, caller, androidId, userId, cellId, state, cpu, mac, sid);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Uses the same list as writeTo so the size agrees with the bytes written.
        bytes += sizeOfStrings(1, appId, uid, imei, imsi, osid, ua, version, df, bundleInfo, ap, caller, androidId, userId, cellId, state, cpu, mac, sid);
        return bytes;
    }

    @Override
    public CommonProtos$CommonRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tags 10 to 122 fit in one varint byte; from 130 (field 16) on, each tag takes
                // two bytes.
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
                // 130 is 16 * 8 + 2, which is field 16, length-delimited.
                case 130: cpu = input.readString(); break;
                case 138: mac = input.readString(); break;
                // A field repeated in the input keeps its last value.
                case 146: sid = input.readString(); break;
                default:
                    // Tag 0 from readTag at end of input also reaches skipField, whose false
                    // result is the only way out of the loop.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
