package com.iflytek.inputmethod.common.parse.interfaces;

import java.util.HashMap;

/**
 * Turns the key/value pairs of one section into an object.
 */
public interface IBaseDataParser {

    Object getParserResult(HashMap<String, String> prop, HashMap<String, String> extraProp);

    void setParserSet(IParserSet parserSet);
}
