/*
 * Fills one KeyMappingItem from properties. MODE and EXTRA_MODE are comma-separated integer lists,
 * while CLICK and LONG_CLICK name entries that are resolved through parser type 1, which
 * KeyMappingParseFrame registers as KeyActionParser. Unknown keys return false.
 */
package app;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.parse.dataparse.AbsComplexDataParser;

public class KeyMappingItemParser extends AbsComplexDataParser {
    private KeyMappingItem keyMappingItem;

    @Override
    protected Object obtainResult() {
        return getMappingItem();
    }

    @Override
    public void newParserData() {
        keyMappingItem = new KeyMappingItem();
    }

    @Override
    protected void newPreParser() {

    }

    protected KeyMappingItem getMappingItem() {
        return keyMappingItem;
    }

    @Override
    protected boolean parserProperty(String key, String value) {
        boolean isSuccess = true;
        if (key.equalsIgnoreCase("MODE")) {
            // For example, "1,3" gives {1, 3}.
            int[] arrays = StringUtils.splitInt(value, ',');
            keyMappingItem.setModes(arrays);
        } else if (key.equalsIgnoreCase("EXTRA_MODE")) {
            int[] arrays = StringUtils.splitInt(value, ',');
            keyMappingItem.setExtraModes(arrays);
        } else if (key.equalsIgnoreCase("CLICK")) {
            // The value is used unchanged as the lookup name, and whatever parser 1 returns, null
            // included, is stored.
            KeyMappingAction mapAction = (KeyMappingAction) mParserSet.getParserData(1, value, null);
            keyMappingItem.setClick(mapAction);
        } else if (key.equalsIgnoreCase("LONG_CLICK")) {
            KeyMappingAction mapAction = (KeyMappingAction) mParserSet.getParserData(1, value, null);
            keyMappingItem.setLongClick(mapAction);
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }
}
