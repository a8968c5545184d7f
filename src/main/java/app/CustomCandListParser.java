/*
 * Builds a CustomCandList from the SUPPORT property. Each comma-separated id is resolved through
 * parser type 14 of the shared set, which CustomCandParseFrame registers as CustomCandItemParser,
 * and the results become the list's items in the given order. Any other key returns false.
 */
package app;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.parse.dataparse.AbsComplexDataParser;

import java.util.ArrayList;

public class CustomCandListParser extends AbsComplexDataParser {
    private CustomCandList list;

    @Override
    protected Object obtainResult() {
        return getList();
    }

    @Override
    public void newParserData() {
        list = new CustomCandList();
    }

    @Override
    protected void newPreParser() {

    }

    protected CustomCandList getList() {
        return list;
    }

    @Override
    protected boolean parserProperty(String key, String value) {
        boolean isSuccess = true;
        // Unlike the other parsers here, this key match is case-sensitive.
        if (key.equals("SUPPORT")) {
            String[] itemIds = StringUtils.splitString(value, ',');
            // A null or empty split leaves the list's items untouched but still reports success.
            if (itemIds != null && itemIds.length > 0) {
                ArrayList<CustomCandItemData> items = new ArrayList<>(itemIds.length);
                for (String id : itemIds) {
                    CustomCandItemData item = (CustomCandItemData) mParserSet.getParserData(14, id, null);
                    // A lookup that returns null is added all the same.
                    items.add(item);
                }
                list.setItems(items);
            }
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }

}
