package com.iflytek.inputmethod.common.parse.dataparse;

/**
 * Parses one section into a new object whose values may name other sections, which the parser
 * reads through mParserSet; each parser prepares its own object in newPreParser.
 */
public abstract class AbsComplexDataParser extends AbsSimpleDataParser {

    @Override
    public abstract void newParserData();

    @Override
    protected abstract void newPreParser();
}
