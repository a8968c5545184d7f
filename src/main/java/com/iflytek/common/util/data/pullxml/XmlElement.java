package com.iflytek.common.util.data.pullxml;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of an XmlDoc: a name, a text value and child elements, kept in the order added.
 */
public class XmlElement {

    private final String mName;
    private String mValue;
    private final List<XmlElement> mSubElements = new ArrayList<XmlElement>();

    XmlElement(String name) {
        mName = name;
    }

    /**
     * Appends a child element of that name.
     */
    public XmlElement addSubElement(String name) {
        XmlElement element = new XmlElement(name);
        mSubElements.add(element);
        return element;
    }

    /**
     * Sets the element's text; null leaves the element empty.
     */
    public void setValue(String value) {
        mValue = value;
    }

    String getName() {
        return mName;
    }

    String getValue() {
        return mValue;
    }

    List<XmlElement> getSubElements() {
        return mSubElements;
    }
}
