/*
 * Builds a character-to-text dictionary from a raw resource and uses it to expand strings. The
 * constructor reads every line once into a map. searchValue then replaces a single character with
 * its entry, or, for longer input, appends each character's entry after the input. Any input it
 * cannot fully resolve comes back unchanged.
 */
package com.iflytek.depend.dependency.accessibility;

import android.content.Context;
import android.text.TextUtils;

import app.ResourceIdConstants;

import com.iflytek.common.util.log.Logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Description: 语音无障碍本地字典转化文件
 * <p>
 */
public class WordDictionary {

    // 本地的文件
    private Map<String, String> mDictMap = null;

    public WordDictionary(Context context) {
        initWordData(context);
    }

    /**
     * @brief
     * 功能描述:初始化字典文件。
     */
    private void initWordData(Context context) {
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferReader = null;
        Map<String, String> mapTemp = new HashMap<String, String>();
        try {
            // An InputStreamReader created without a charset decodes with the platform default.
            inputStreamReader = new InputStreamReader(context.getResources().openRawResource(
                    ResourceIdConstants.word_dict));
            bufferReader = new BufferedReader(inputStreamReader);
            String tempString = null;
            while ((tempString = bufferReader.readLine()) != null) {
                // The first char of each line is the key and the rest is the value, so "abc" maps
                // "a" to "bc". A repeated key keeps the last line; an empty line is skipped.
                if (tempString.length() == 0) {
                    continue;
                }
                mapTemp.put(tempString.substring(0, 1), tempString.substring(1, tempString.length()));
            }
            // The map is published only after the whole file is read. On an IOException, mDictMap
            // stays null and searchValue returns every input unchanged.
            mDictMap = mapTemp;
        } catch (IOException e) {
            if (Logging.isDebugLogging()) {
                e.printStackTrace();
            }
        } finally {
            // Each reader is closed in its own try, so a failure closing one does not stop the
            // other from being closed.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e1) {
                    if (Logging.isDebugLogging()) {
                        e1.printStackTrace();
                    }
                }
            }
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException e1) {
                    if (Logging.isDebugLogging()) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * @brief 功能描述:字典搜索。
     */
    public String searchValue(String source) {
        // Null or empty input is returned as it is.
        if (!TextUtils.isEmpty(source)) {
            char[] cWords = source.toCharArray();
            if (mDictMap != null) {
                // Longer input keeps the original text as a prefix. With entries a->x and b->y,
                // "ab" gives "abxy", while "ac" gives "ac" because c has no entry.
                if (cWords.length > 1) {
                    String str = source;
                    for (char ch : cWords) {
                        String key = String.valueOf(ch);
                        String result = mDictMap.get(key);
                        if (!TextUtils.isEmpty(result)) {                            
                            str = str + result;
                        } else {
                            return source;
                        }
                    }
                    return str;
                } else {
                    // A single character is replaced, not appended to: with the entries above, "a"
                    // gives "x".
                    String result = mDictMap.get(String.valueOf(cWords[0]));
                    if (!TextUtils.isEmpty(result)) {
                        return result;
                    } else {
                        return source;
                    }
                }
            }
        }
        return source;
    }
}
