/*
 * Holds one thesaurus resource as ten string fields and converts it to and from the protobuf wire
 * format. The strings occupy fields 1 to 10 in declaration order, resId first and uptime last.
 * writeTo, computeSerializedSize and mergeFrom all follow that order. ThesaurusCategory reads its
 * field 4 entries into instances of this class.
 */
package com.inputmethod.common.pb.dict;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message ThesaurusResItem of GetClassifyDict. */
public final class GetClassifyDict$ThesaurusResItem extends PbMessage {

    /**
     * Every field is a string, including wordCount and uptime, so no numeric parsing happens here;
     * all start as the empty string.
     */
    public String resId = "";
    public String clientId = "";
    public String name = "";
    public String author = "";
    public String desc = "";
    public String linkUrl = "";
    public String version = "";
    public String wordCount = "";
    public String example = "";
    public String uptime = "";

    public static GetClassifyDict$ThesaurusResItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetClassifyDict$ThesaurusResItem(), data);
    }

    public String getResId() { return resId; }
    public String getClientId() { return clientId; }
    public String getName() { return name; }
    public String getAuthor() { return author; }
    public String getDesc() { return desc; }
    public String getLinkUrl() { return linkUrl; }
    public String getVersion() { return version; }
    public String getWordCount() { return wordCount; }
    public String getExample() { return example; }
    public String getUptime() { return uptime; }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // This argument order matches the cases in mergeFrom, resId at field 1 through uptime at
        // field 10; a new field must be added here, in computeSerializedSize and as a case in
        // mergeFrom together.
        writeStrings(output, 1, resId, clientId, name, author, desc, linkUrl, version, wordCount, example, uptime);
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, resId, clientId, name, author, desc, linkUrl, version, wordCount, example, uptime);
        return bytes;
    }

    /**
     * The tags step by 8 because each field number moves up by one in the bits above the three-bit
     * wire type: 10 is field 1 and 82 is field 10 (10<<3|2). Unmatched tags fall to skipField, and
     * a field repeated in the input keeps the last value read.
     */
    @Override
    public GetClassifyDict$ThesaurusResItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: resId = input.readString(); break;
                case 18: clientId = input.readString(); break;
                case 26: name = input.readString(); break;
                case 34: author = input.readString(); break;
                case 42: desc = input.readString(); break;
                case 50: linkUrl = input.readString(); break;
                case 58: version = input.readString(); break;
                case 66: wordCount = input.readString(); break;
                case 74: example = input.readString(); break;
                case 82: uptime = input.readString(); break;
                default:
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
