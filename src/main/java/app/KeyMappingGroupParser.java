/*
 * Fills a KeyMappingGroup: KEY_CODE sets the code, and MAP_STATUS_SET resolves each
 * comma-separated name through parser type 2, which KeyMappingParseFrame registers as
 * KeyMappingItemParser. Keys match case-insensitively.
 */
package app;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.parse.dataparse.AbsComplexDataParser;

public class KeyMappingGroupParser extends AbsComplexDataParser {
    private KeyMappingGroup keyMappingGroup;

    @Override
    protected Object obtainResult() {
        return getMappingGroup();
    }

    @Override
    public void newParserData() {
        keyMappingGroup = new KeyMappingGroup();
    }

    @Override
    protected void newPreParser() {

    }

    protected KeyMappingGroup getMappingGroup() {
        return keyMappingGroup;
    }

    @Override
    protected boolean parserProperty(String key, String value) {
        // Starts as false and is set to true only by the two known keys, so any other key reports
        // failure.
        boolean isSuccess = false;
        if (key.equalsIgnoreCase("KEY_CODE")) {
            int keyCode = ConvertUtils.getInt(value);
            keyMappingGroup.setKeyCode(keyCode);
            isSuccess = true;
        } else if (key.equalsIgnoreCase("MAP_STATUS_SET")) {
            String[] itemList = StringUtils.splitString(value, ',');
            if (itemList != null) {
                for (int i = 0; i < itemList.length; ++i) {
                    // Each name is added in order even when its lookup returns null. A null split
                    // adds nothing but still reports success.
                    KeyMappingItem item = (KeyMappingItem) mParserSet.getParserData(2, itemList[i], null);
                    keyMappingGroup.addItem(item);
                }
            }
            isSuccess = true;
        }
        return isSuccess;
    }
}
