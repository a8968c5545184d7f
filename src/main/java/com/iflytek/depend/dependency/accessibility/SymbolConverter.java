/*
 * Loads an INI asset of text tables and answers lookups against them. The constructor opens the
 * asset, parses it into named sections, and keeps four of those sections as maps: nine-key pinyin,
 * symbols, key codes and layouts. Each convert method looks up one map and returns null when the
 * input or the entry is absent.
 */
package com.iflytek.depend.dependency.accessibility;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.common.util.system.AssetHelper;
import com.iflytek.depend.dependency.common.frame.parse.fileparse.IniPropFileReader;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * <p>
 * Description: 符号转义
 * </p>
 */
public class SymbolConverter {
    /**
     * 9宫拼音映射表
     */
    private Map<String, String> mNineKeyPinyinMap = null;

    /**
     * 符号映射表
     */
    private Map<String, String> mSymbolMap = null;

    /**
     * keycode转义
     */
    private Map<String, String> mKeyCodeMap = null;

    /**
     * 键盘类型
     */
    private Map<String, String> mLayoutMap = null;
    private final String NINEKEY_PINYIN = "NineKeyPinyin";
    private final String SYMBOL = "Symbol";
    private final String KEYCODE = "KeyCode";
    private final String LAYOUT = "Layout";
    private final String DIR_NAME = "symbol";
    private final String FILE_NAME = "symbol_explain.ini";

    // 键盘类型支持列表
    private final String LAYOUT_PINYIN_9 = "PY_9";
    private final String LAYOUT_ENGLISH_9 = "ENGLISH_9";
    private final String LAYOUT_PINYIN_26 = "PY_26";
    private final String LAYOUT_ENGLISH_26 = "ENGLISH_26";
    private final String LAYOUT_AB = "AB";
    private final String LAYOUT_NUMBER = "NUMBER";
    
    public SymbolConverter(Context context) {
        InputStream is = null;
        // The asset path joins the folder and file names with the platform separator, which gives
        // symbol/symbol_explain.ini on Android.
        String assetsFileName = DIR_NAME + File.separator + FILE_NAME;
        HashMap<String, HashMap<String, String>> hmps = null;
        try {
            is = AssetHelper.open(context.getAssets(), assetsFileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hmps = new IniPropFileReader().readPropFile(is);

        // A section missing from the file leaves its map null. convert9KeyPinyin, convertSymbol
        // and convertKeyCode check for that before looking up.
        mNineKeyPinyinMap = hmps.get(NINEKEY_PINYIN);
        mSymbolMap = hmps.get(SYMBOL);
        mKeyCodeMap = hmps.get(KEYCODE);
        mLayoutMap = hmps.get(LAYOUT);
    }

    /**
     * @brief 取得9宫拼音。
     */
    public String convert9KeyPinyin(String source) {
        String target = null;
        // A null or empty source returns null without a lookup.
        if (!TextUtils.isEmpty(source) && mNineKeyPinyinMap != null) {
            target = mNineKeyPinyinMap.get(source);
        }
        return target;
    }

    /**
     * @brief 取得符号转义。
     */
    public String convertSymbol(String source) {
        String target = null;
        if (!TextUtils.isEmpty(source) && mSymbolMap != null) {
            target = mSymbolMap.get(source);
        }
        return target;
    }

    /**
     * @brief 取得keycode转义。
     */
    public String convertKeyCode(int source) {
        String target = null;
        if (mKeyCodeMap != null) {
            // Keys in the KeyCode section are decimal strings, so a code of 67 is looked up as
            // "67".
            target = mKeyCodeMap.get(String.valueOf(source));
        }
        return target;
    }

    /**
     * @brief 取得键盘类型转义。
     */
    public String convertLayout(int source) {
        String target = null;
        // Each listed layout value picks a fixed key in the Layout section; for example, 16 reads
        // ENGLISH_9. Any other value returns null.
        switch (source) {
            case 0:
                target = mLayoutMap.get(LAYOUT_PINYIN_9);
                break;
            case 1:
                target = mLayoutMap.get(LAYOUT_PINYIN_26);
                break;
            case 16:
                target = mLayoutMap.get(LAYOUT_ENGLISH_9);
                break;
            case 17:
                target = mLayoutMap.get(LAYOUT_ENGLISH_26);
                break;
            case 768:
                target = mLayoutMap.get(LAYOUT_NUMBER);
                break;
            case 1792:
                target = mLayoutMap.get(LAYOUT_AB);
                break;
            default:
                break;
        }
        return target;
    }
}
