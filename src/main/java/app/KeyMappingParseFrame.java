/*
 * Parses a key-mapping asset file into KeyMappingData and serves it through KeyMappingSource, with
 * get() returning the frame itself as that source.
 */
package app;

import android.content.Context;

import com.iflytek.inputmethod.common.parse.PropFileParseFrame;
import com.iflytek.inputmethod.service.data.interfaces.IBusinessEntity;

public class KeyMappingParseFrame extends PropFileParseFrame implements
        KeyMappingSource, IBusinessEntity {
    private Context context;

    @Override
    public Object get() {
        return getProvider();
    }

    public KeyMappingParseFrame(Context context) {
        this.context = context;
    }

    public KeyMappingData parseKeyMapping(String keyFileName) {
        KeyMappingData keyMapping;
        // Each call first drops earlier search paths and afterwards clears intermediate and parsed
        // data and unregisters again, so no state carries over to the next file.
        unRegisteParserSearchPath();

        // All four types read the same file because its entries refer to each other by name:
        // groups look up items through type 2, and items look up actions through type 1.
        registeParserSearchPath(1, keyFileName);
        registeParserSearchPath(2, keyFileName);
        registeParserSearchPath(3, keyFileName);
        registeParserSearchPath(4, keyFileName);

        keyMapping = (KeyMappingData) getParserResult(4,
                "Key_Mapping");
        clearAllMiddleData();
        clearAllPasedData();
        unRegisteParserSearchPath();
        return keyMapping;
    }

    @Override
    protected void registerAllDataParser() {
        registeDataParser(1, new KeyActionParser());
        registeDataParser(2, new KeyMappingItemParser());
        registeDataParser(3, new KeyMappingGroupParser());
        registeDataParser(4, new KeyMappingItemsParser());
        registeDataParser(0, new KeyMappingBaseParser());
    }

    @Override
    protected boolean isFilesInAssets() {
        return true;
    }

    @Override
    protected Context getApplacationContext() {
        return context;
    }

    @Override
    public void recycle() {

    }

    @Override
    public KeyMappingData loadKeyMapping(String keyFileName) {
        // Delegates to parseKeyMapping, so every call parses the file again.
        return parseKeyMapping(keyFileName);
    }

    @Override
    public void init() {

    }

    public KeyMappingSource getProvider() {
        return this;
    }

}
