/*
 * Holds a theme category: two strings as fields 1 and 2, then lists of banners, icons,
 * subcategories and resource items as fields 3 to 6. It converts this to and from the protobuf
 * nano wire format. Subcategories are ThemeCategory objects themselves, so writing, sizing and
 * parsing recurse through the whole category tree. writeTo and computeSerializedSize walk the
 * lists in the same order.
 */
package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Operations-server message ThemeCategory of GetThemeProtos. */
public final class GetThemeProtos$ThemeCategory extends PbMessage {

    /**
     * Both strings start empty, so a missing field 1 or 2 reads back as the empty string.
     */
    public String catId = "";
    public String name = "";
    /**
     * The four lists are final and never null; empty lists write nothing.
     */
    public final List<GetThemeProtos$ThemeBanner> banner = new ArrayList<GetThemeProtos$ThemeBanner>();
    /**
     * Field 4 in writeTo and tag 34 in mergeFrom.
     */
    public final List<GetThemeProtos$ThemeSusICon> susICon = new ArrayList<GetThemeProtos$ThemeSusICon>();
    /**
     * Holds nested categories of this same type, forming a tree; a category must not appear among
     * its own descendants, or writing and sizing would recurse without end.
     */
    public final List<GetThemeProtos$ThemeCategory> subCat = new ArrayList<GetThemeProtos$ThemeCategory>();
    /**
     * Field 6 in writeTo and tag 50 in mergeFrom.
     */
    public final List<GetThemeProtos$ThemeResItem> res = new ArrayList<GetThemeProtos$ThemeResItem>();

    /**
     * Parses into a fresh instance, so every list holds only what data contains.
     */
    public static GetThemeProtos$ThemeCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new GetThemeProtos$ThemeCategory(), data);
    }

    public String getCatId() { return catId; }
    public String getName() { return name; }
    /**
     * Each indexed getter uses ArrayList.get, so an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    public int getBannerCount() { return banner.size(); }
    public GetThemeProtos$ThemeBanner getBanner(int index) { return banner.get(index); }
    public int getSusIConCount() { return susICon.size(); }
    public GetThemeProtos$ThemeSusICon getSusICon(int index) { return susICon.get(index); }
    public int getSubCatCount() { return subCat.size(); }
    public GetThemeProtos$ThemeCategory getSubCat(int index) { return subCat.get(index); }
    public int getResCount() { return res.size(); }
    public GetThemeProtos$ThemeResItem getRes(int index) { return res.get(index); }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Passes first field number 1 with catId and name, read back as fields 1 and 2; the lists
        // then start at field 3.
        writeStrings(output, 1, catId, name);
        // Each list is written entry by entry in list order, one list after another from field 3
        // to field 6.
        for (GetThemeProtos$ThemeBanner item : banner) output.writeMessage(3, item);
        for (GetThemeProtos$ThemeSusICon item : susICon) output.writeMessage(4, item);
        // Writing a subcategory runs its own writeTo, which writes its own subcategories in turn.
        for (GetThemeProtos$ThemeCategory item : subCat) output.writeMessage(5, item);
        for (GetThemeProtos$ThemeResItem item : res) output.writeMessage(6, item);
    }

    @Override
    protected int computeSerializedSize() {
        // Must add exactly what writeTo emits, in the same order of fields, because the library
        // uses this size for buffers and for the length prefix when this category is nested in
        // another.
        int bytes = super.computeSerializedSize();
        bytes += sizeOfStrings(1, catId, name);
        for (GetThemeProtos$ThemeBanner item : banner) bytes += CodedOutputByteBufferNano.computeMessageSize(3, item);
        for (GetThemeProtos$ThemeSusICon item : susICon) bytes += CodedOutputByteBufferNano.computeMessageSize(4, item);
        // Sizing a subcategory calls its own computeSerializedSize, so the total covers the whole
        // subtree.
        for (GetThemeProtos$ThemeCategory item : subCat) bytes += CodedOutputByteBufferNano.computeMessageSize(5, item);
        for (GetThemeProtos$ThemeResItem item : res) bytes += CodedOutputByteBufferNano.computeMessageSize(6, item);
        return bytes;
    }

    @Override
    public GetThemeProtos$ThemeCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tags 10 and 18 are fields 1 and 2 as strings, i.e. field number times eight plus
                // 2.
                case 10: catId = input.readString(); break;
                case 18: name = input.readString(); break;
                // Tags 26, 34, 42 and 50 are fields 3 to 6; each entry is appended, so merging
                // into a used instance adds to the existing lists.
                case 26: banner.add(readMessage(input, new GetThemeProtos$ThemeBanner())); break;
                case 34: susICon.add(readMessage(input, new GetThemeProtos$ThemeSusICon())); break;
                // Parses a nested category with this same mergeFrom, so subcategories nested at
                // any depth are read back.
                case 42: subCat.add(readMessage(input, new GetThemeProtos$ThemeCategory())); break;
                case 50: res.add(readMessage(input, new GetThemeProtos$ThemeResItem())); break;
                default:
                    // Any other tag goes to skipField, and the loop ends only when it returns
                    // false.
                    if (!skipField(input, tag)) return this;
            }
        }
    }
}
