/*
 * Holds the update offer from the server as thirteen string fields, numbered 1 to 13 in the order
 * they are declared. writeTo and computeSerializedSize pass the same list in the same order, and
 * mergeFrom assigns tags 10 through 106 in that order. A new field has to go into all three at the
 * same position.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

/** Operations-server message UpdateInfo of CheckVersionProtos. */
public final class CheckVersionProtos$UpdateInfo extends PbMessage {

    /**
     * Every field starts as an empty string, so a field absent from the input reads back as empty
     * rather than null.
     */
    public String needUpdate = "";
    public String updateVersion = "";
    public String updateInfo = "";
    public String updateDetail = "";
    public String downloadUrl = "";
    public String fileSize = "";
    public String fileCheck = "";
    public String showId = "";
    public String noticeDesc = "";
    public String downloadCtrl = "";
    public String assistantUrl = "";
    public String assistantVersion = "";
    public String thirdAssistant = "";

    public static CheckVersionProtos$UpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new CheckVersionProtos$UpdateInfo(), data);
    }

    public String getNeedUpdate() { return needUpdate; }
    public String getUpdateVersion() { return updateVersion; }
    public String getUpdateInfo() { return updateInfo; }
    public String getUpdateDetail() { return updateDetail; }
    public String getDownloadUrl() { return downloadUrl; }
    public String getFileSize() { return fileSize; }
    public String getFileCheck() { return fileCheck; }
    public String getShowId() { return showId; }
    public String getNoticeDesc() { return noticeDesc; }
    public String getDownloadCtrl() { return downloadCtrl; }
    public String getAssistantUrl() { return assistantUrl; }
    public String getAssistantVersion() { return assistantVersion; }
    public String getThirdAssistant() { return thirdAssistant; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The start number 1 and the argument order must agree with the tags in mergeFrom, where
        // needUpdate is tag 10 and thirdAssistant is tag 106.
        writeStrings(output, 1, needUpdate, updateVersion, updateInfo, updateDetail, downloadUrl, fileSize, fileCheck, showId, noticeDesc, downloadCtrl, assistantUrl, assistantVersion, thirdAssistant);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        // Counted from the same list as writeTo; if the two lists differ, the reported size no
        // longer matches the bytes written.
        bytes += sizeOfStrings(1, needUpdate, updateVersion, updateInfo, updateDetail, downloadUrl, fileSize, fileCheck, showId, noticeDesc, downloadCtrl, assistantUrl, assistantVersion, thirdAssistant);
        return bytes;
    }

    @Override
    public CheckVersionProtos$UpdateInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: needUpdate = input.readString(); break;
                case 18: updateVersion = input.readString(); break;
                case 26: updateInfo = input.readString(); break;
                case 34: updateDetail = input.readString(); break;
                case 42: downloadUrl = input.readString(); break;
                case 50: fileSize = input.readString(); break;
                case 58: fileCheck = input.readString(); break;
                case 66: showId = input.readString(); break;
                case 74: noticeDesc = input.readString(); break;
                case 82: downloadCtrl = input.readString(); break;
                case 90: assistantUrl = input.readString(); break;
                case 98: assistantVersion = input.readString(); break;
                // 106 is 13 * 8 + 2, which is field 13, length-delimited. A field that appears
                // twice keeps its last value.
                case 106: thirdAssistant = input.readString(); break;
                default:
                    // Unknown tags, including 0 at end of input, go to skipField; a false result
                    // ends the parse.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
