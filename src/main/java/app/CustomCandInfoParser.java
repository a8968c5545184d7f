/*
 * Fills a CustomCandInfo from key/value properties: newParserData creates a fresh object,
 * parserProperty sets fields from the keys it recognises, and obtainResult hands that object back.
 * Keys match case-insensitively, and any other key makes parserProperty return false.
 */
package app;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.parse.dataparse.AbsSimpleDataParser;
import com.iflytek.depend.common.customcand.entities.CustomCandInfo;

public class CustomCandInfoParser extends AbsSimpleDataParser {
    private CustomCandInfo info;

    @Override
    protected Object obtainResult() {
        return getInfo();
    }

    @Override
    protected void newParserData() {
        info = new CustomCandInfo();
    }

    protected CustomCandInfo getInfo() {
        return info;
    }

    @Override
    protected boolean parserProperty(String key, String value) {
        boolean isSuccess = true;
        if (key.equalsIgnoreCase("VERSION")) {
            info.setVersion(ConvertUtils.getInt(value));
        } else if (key.equalsIgnoreCase("DEFAULT_RES")) {
            // accepted but not stored
        } else if (key.equalsIgnoreCase("RESOLUTION")) {
            // The value is split on commas, so "a,b" becomes a two-element array that is stored as
            // is.
            String[] res = StringUtils.splitString(value, ',');
            info.setResolution(res);
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }

}
