package com.iflytek.common.util.data.pullxml;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Writes an XmlDoc out as UTF-8 XML text through the XmlPull serializer, text escaped.
 */
public final class XmlPacker {

    private static String sExceptionReason;

    private XmlPacker() {
    }

    /**
     * @return the document as text, starting with the XML declaration
     * @throws IOException when it cannot be written; getExceptionReason then tells why
     */
    public static String pack(XmlDoc doc) throws IOException {
        sExceptionReason = null;
        try {
            StringWriter writer = new StringWriter();
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(writer);
            serializer.startDocument("utf-8", null);
            write(serializer, doc.getRoot());
            serializer.endDocument();
            return writer.toString();
        } catch (IOException | RuntimeException e) {
            sExceptionReason = e.toString();
            throw e;
        }
    }

    /**
     * @return why the last pack failed, or null when it succeeded
     */
    public static String getExceptionReason() {
        return sExceptionReason;
    }

    private static void write(XmlSerializer serializer, XmlElement element) throws IOException {
        serializer.startTag(null, element.getName());
        if (element.getValue() != null) {
            serializer.text(element.getValue());
        }
        for (XmlElement sub : element.getSubElements()) {
            write(serializer, sub);
        }
        serializer.endTag(null, element.getName());
    }
}
