package app;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.parse.dataparse.AbsComplexDataParser;

/**
 * Builds a KeyMappingData from a section whose GROUP_SET lists group sections, each parsed by
 * parser id 3 and added as returned, null included, in listed order.
 */
public class KeyMappingBaseParser extends AbsComplexDataParser {
    private KeyMappingData keyMappingData;

    @Override
    protected Object obtainResult() {
        return keyMappingData;
    }

    @Override
    public void newParserData() {
        keyMappingData = new KeyMappingData();
    }

    @Override
    protected void newPreParser() {

    }

    @Override
    protected boolean parserProperty(String key, String value) {
        if (!key.equalsIgnoreCase("GROUP_SET")) {
            return false;
        }
        String[] groups = StringUtils.splitString(value, ',');
        if (groups != null) {
            for (String group : groups) {
                keyMappingData.addGroup((KeyMappingGroup) mParserSet.getParserData(3, group, null));
            }
        }
        return true;
    }
}
