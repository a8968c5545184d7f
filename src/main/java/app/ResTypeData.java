/*
 * Parses each section's key-value map into a style once, at construction, and keeps the results
 * for lookup by name; applyResources then loads animation frames for the parsed styles.
 */
package app;

import android.content.Context;

import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;
import com.iflytek.inputmethod.service.data.module.animation.AnimationStyleData;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;
import com.iflytek.inputmethod.service.data.parser.style.StyleParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The styles a skin has for one resolution folder, by section name.
 */
public class ResTypeData {

    private final HashMap<String, BaseStyleData> mStyles = new HashMap<String, BaseStyleData>();

    public ResTypeData(HashMap<String, HashMap<String, String>> sections) {
        StyleParser parser = new StyleParser();
        for (Map.Entry<String, HashMap<String, String>> section : sections.entrySet()) {
            // One StyleParser serves every section. A parse result that is not a BaseStyleData
            // throws ClassCastException and stops the construction.
            mStyles.put(section.getKey(), (BaseStyleData) parser.getParserResult(section.getValue(), null));
        }
    }

    public BaseStyleData getStyle(String name) {
        // Returns null for a section name the skin did not have.
        return mStyles.get(name);
    }

    /**
     * Loads the frames of every animation through the loader.
     */
    public void applyResources(Context context, IDrawableLoader loader, boolean fullscreen, ITheme theme, boolean convert, float scale) {
        for (BaseStyleData style : mStyles.values()) {
            // Only animation styles have frames to load, and HashMap order means they load in no
            // fixed order.
            if (style instanceof AnimationStyleData) {
                ((AnimationStyleData) style).loadAnimationDrawable(context, loader, convert);
            }
        }
    }
}
