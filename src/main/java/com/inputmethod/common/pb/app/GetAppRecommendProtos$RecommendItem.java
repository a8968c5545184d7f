/*
 * Holds one recommended app as seventeen string fields and converts it to and from the protobuf
 * wire format. parseFrom makes a fresh instance and passes it with the bytes to the two-argument
 * mergeFrom. The instance mergeFrom below fills the fields from tags. writeTo and
 * computeSerializedSize walk the same fields in the same order, clientid at field 1 through
 * downcount at field 17. Every field starts as the empty string, so a field absent from the input
 * reads back as empty rather than null.
 */
package com.inputmethod.common.pb.app;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.inputmethod.common.pb.PbMessage;
import java.io.IOException;

/** Operations-server message RecommendItem of GetAppRecommendProtos. */
public final class GetAppRecommendProtos$RecommendItem extends PbMessage {

    public String clientid = "";
    public String desc = "";
    public String detaildesc = "";
    public String imgurl = "";
    public String linkurl = "";
    public String logourl = "";
    public String pkgname = "";
    public String pkgsize = "";
    public String title = "";
    public String version = "";
    public String source = "";
    public String filecheck = "";
    public String sortno = "";
    public String typeid = "";
    public String stars = "";
    public String subctg = "";
    public String downcount = "";

    /**
     * Each call starts from a new object, so nothing carries over between parses; bytes that
     * cannot be parsed surface as InvalidProtocolBufferNanoException.
     */
    public static GetAppRecommendProtos$RecommendItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetAppRecommendProtos$RecommendItem(), data);
    }

    public String getClientid() { return clientid; }
    public String getDesc() { return desc; }
    public String getDetaildesc() { return detaildesc; }
    public String getImgurl() { return imgurl; }
    public String getLinkurl() { return linkurl; }
    public String getLogourl() { return logourl; }
    public String getPkgname() { return pkgname; }
    public String getPkgsize() { return pkgsize; }
    public String getTitle() { return title; }
    public String getVersion() { return version; }
    public String getSource() { return source; }
    public String getFilecheck() { return filecheck; }
    public String getSortno() { return sortno; }
    public String getTypeid() { return typeid; }
    public String getStars() { return stars; }
    public String getSubctg() { return subctg; }
    public String getDowncount() { return downcount; }

    /**
     * mergeFrom expects clientid at field 1 through downcount at field 17, which is the order of
     * this argument list, so inserting or moving a name here would put it out of step with the
     * reader.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        writeStrings(output, 1, clientid, desc, detaildesc, imgurl, linkurl, logourl, pkgname, pkgsize, title, version, source, filecheck, sortno, typeid, stars, subctg, downcount);
    }

    /**
     * Adds to the inherited count the size of exactly the strings writeTo writes, with the same
     * start number and order; when a message is embedded in another, the nano library writes this
     * total as its length prefix, so the two methods must change together.
     */
    @Override
    protected int computeSerializedSize() {
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, clientid, desc, detaildesc, imgurl, linkurl, logourl, pkgname, pkgsize, title, version, source, filecheck, sortno, typeid, stars, subctg, downcount);
        return bytes;
    }

    /**
     * Each tag is the field number shifted left three bits plus wire type 2 for length-delimited
     * strings: 10 is 1<<3|2 for clientid, 130 is 16<<3|2 for subctg and 138 is 17<<3|2 for
     * downcount. A field that appears twice in the input overwrites the earlier value, so the last
     * one wins.
     */
    @Override
    public GetAppRecommendProtos$RecommendItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 10: clientid = input.readString(); break;
                case 18: desc = input.readString(); break;
                case 26: detaildesc = input.readString(); break;
                case 34: imgurl = input.readString(); break;
                case 42: linkurl = input.readString(); break;
                case 50: logourl = input.readString(); break;
                case 58: pkgname = input.readString(); break;
                case 66: pkgsize = input.readString(); break;
                case 74: title = input.readString(); break;
                case 82: version = input.readString(); break;
                case 90: source = input.readString(); break;
                case 98: filecheck = input.readString(); break;
                case 106: sortno = input.readString(); break;
                case 114: typeid = input.readString(); break;
                case 122: stars = input.readString(); break;
                case 130: subctg = input.readString(); break;
                case 138: downcount = input.readString(); break;
                default:
                    // Tags with no case, including the 0 that readTag returns at end of input, go
                    // to skipField, which lets the input carry fields this class does not know; a
                    // false result returns the message with whatever was read so far.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
