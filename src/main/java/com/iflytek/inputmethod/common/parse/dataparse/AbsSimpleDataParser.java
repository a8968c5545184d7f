package com.iflytek.inputmethod.common.parse.dataparse;

import com.iflytek.inputmethod.common.parse.interfaces.IBaseDataParser;
import com.iflytek.inputmethod.common.parse.interfaces.IParserSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses one section whose values name no other section: a fresh object (newParserData) gets
 * every pair of the section and then of extraProp through parserProperty.
 */
public abstract class AbsSimpleDataParser implements IBaseDataParser {

    protected IParserSet mParserSet;

    @Override
    public void setParserSet(IParserSet parserSet) {
        mParserSet = parserSet;
    }

    @Override
    public Object getParserResult(HashMap<String, String> prop, HashMap<String, String> extraProp) {
        newParserData();
        parserProperties(prop);
        parserProperties(extraProp);
        return obtainResult();
    }

    private void parserProperties(HashMap<String, String> prop) {
        if (prop == null) {
            return;
        }
        for (Map.Entry<String, String> entry : prop.entrySet()) {
            parserProperty(entry.getKey(), entry.getValue());
        }
    }

    protected abstract void newParserData();

    protected abstract boolean parserProperty(String key, String value);

    protected abstract Object obtainResult();
}
