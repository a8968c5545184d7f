package com.iflytek.inputmethod.common.parse.interfaces;

import java.util.HashMap;

/**
 * Gives parsers the parsed data of another section: parserKey picks the parser and its search
 * paths, secondTag the section.
 */
public interface IParserSet {

    Object getParserData(int parserKey, String secondTag, HashMap<String, String> extraProp);
}
