package com.iflytek.inputmethod.common.parse.dataparse;

import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.common.parse.interfaces.IBaseDataParser;
import com.iflytek.inputmethod.common.parse.interfaces.IParserSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses one section: each call starts a fresh object (newParserData, then newPreParser), hands
 * every pair of the section and then of extraProp to parserProperty, and returns obtainResult.
 * A pair that parserProperty refuses is skipped.
 */
public abstract class AbsSimpleDataParser implements IBaseDataParser {

    private static final String TAG = "AbsSimpleDataParser";

    protected IParserSet mParserSet;

    @Override
    public void setParserSet(IParserSet parserSet) {
        mParserSet = parserSet;
    }

    @Override
    public Object getParserResult(HashMap<String, String> prop, HashMap<String, String> extraProp) {
        newParserData();
        newPreParser();
        parserProperties(prop);
        parserProperties(extraProp);
        return obtainResult();
    }

    private void parserProperties(HashMap<String, String> prop) {
        if (prop == null) {
            return;
        }
        for (Map.Entry<String, String> entry : prop.entrySet()) {
            if (!parserProperty(entry.getKey(), entry.getValue()) && Logging.isDebugLogging()) {
                Logging.d(TAG, "skipped " + entry.getKey() + "=" + entry.getValue());
            }
        }
    }

    protected abstract void newParserData();

    protected void newPreParser() {
    }

    protected abstract boolean parserProperty(String key, String value);

    protected abstract Object obtainResult();
}
