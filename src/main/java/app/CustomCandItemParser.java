/*
 * Builds one CustomCandItemData per parse: newParserData creates it, parserProperty fills it key
 * by key with case-insensitive matching, and obtainResult returns it. STYLE values are turned into
 * style objects through parser type 5 of the shared parser set, which CustomCandParseFrame
 * registers as a StyleParser. Unknown keys return false.
 */
package app;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.parse.dataparse.AbsComplexDataParser;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

public class CustomCandItemParser extends AbsComplexDataParser {
    private CustomCandItemData item;

    @Override
    protected Object obtainResult() {
        return getItem();
    }

    @Override
    public void newParserData() {
        item = new CustomCandItemData();
    }

    @Override
    protected void newPreParser() {

    }

    protected CustomCandItemData getItem() {
        return item;
    }

    @Override
    protected boolean parserProperty(String key, String value) {
        boolean isSuccess = true;
        if (key.equalsIgnoreCase("ID")) {
            item.setId(ConvertUtils.getInt(value));
        } else if (key.equalsIgnoreCase("NAME")) {
            item.setName(value);
        } else if (key.equalsIgnoreCase("PLUGIN_ID")) {
            item.setPluginName(value);
        } else if (key.equalsIgnoreCase("DESC")) {
            item.setDesc(value);
        } else if (key.equalsIgnoreCase("KEYCODE")) {
            int keyCode = ConvertUtils.getInt(value);
            item.setKeyCode(keyCode);
        } else if (key.equalsIgnoreCase("SELECT")) {
            boolean selected = ConvertUtils.getBool(value);
            item.setSelected(selected);
        } else if (key.equalsIgnoreCase("TYPE")) {
            int type = ConvertUtils.getInt(value);
            item.setType(type);
        } else if (key.equalsIgnoreCase("STYLE")) {
            // Each comma-separated id is looked up as the section "STYLE" + id, so "3,7" asks for
            // "STYLE3" and "STYLE7". A null or empty split leaves the item's styles unchanged.
            String[] styleIds = StringUtils.splitString(value, ',');
            if (styleIds != null && styleIds.length > 0) {
                BaseStyleData[] styles = new BaseStyleData[styleIds.length];
                for (int k = 0; k < styleIds.length; ++k) {
                    // A lookup that finds nothing leaves a null slot in the array, and only the
                    // styles that were found get setStyleFrom(2).
                    styles[k] = (BaseStyleData) mParserSet.getParserData(5, "STYLE" + styleIds[k], null);
                    if (styles[k] != null) {
                        styles[k].setStyleFrom(2);
                    }
                }
                item.setStyles(styles);
            }
        } else if (key.equalsIgnoreCase("LONG_PRESS")) {
            int longPress = ConvertUtils.getInt(value);
            item.setLongPress(longPress);
        }
        else {
            isSuccess = false;
        }
        return isSuccess;
    }

}
