package com.iflytek.common.util.data.pullxml;

/**
 * An XML document being built: one root element holding the tree. XmlPacker writes it out.
 */
public class XmlDoc {

    private XmlElement mRoot;

    /**
     * Starts the document with a root element of that name, replacing any earlier root.
     */
    public XmlElement addRoot(String name) {
        mRoot = new XmlElement(name);
        return mRoot;
    }

    XmlElement getRoot() {
        return mRoot;
    }
}
