/*
 * Builds one style object from a style section's properties. The section's own properties and the
 * extra ones are merged first, and the style kind is chosen by which keys are present. Only that
 * kind's fields are filled, and then the id and foreground that all kinds share are set last.
 */
package com.iflytek.inputmethod.service.data.parser.style;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.parse.interfaces.IBaseDataParser;
import com.iflytek.inputmethod.common.parse.interfaces.IParserSet;
import com.iflytek.inputmethod.service.data.module.animation.AnimationStyleData;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

import java.util.HashMap;

import app.TtfDrawableFactory;

/**
 * Reads a style section: an animation when it has FRAMES, a font text when it has TEXT, else a
 * picture style. Every kind takes ID and FOREGROUND.
 */
public class StyleParser implements IBaseDataParser {

    @Override
    public Object getParserResult(HashMap<String, String> prop, HashMap<String, String> extraProp) {
        // Copies prop so the caller's map is never changed; putAll then lets an extraProp value
        // replace a prop value with the same key.
        HashMap<String, String> all = new HashMap<String, String>(prop);
        if (extraProp != null) {
            all.putAll(extraProp);
        }
        BaseStyleData style;
        // FRAMES is tested before TEXT, so a section that has both becomes an animation and its
        // TEXT is ignored.
        if (all.containsKey("FRAMES")) {
            AnimationStyleData animation = new AnimationStyleData();
            animation.setFrameNames(StringUtils.splitString(all.get("FRAMES"), ','));
            animation.setDuration(ConvertUtils.getInt(all.get("DURATION")));
            animation.setAnimationDelay(ConvertUtils.getInt(all.get("DELAY")));
            // Each comma-separated GRID entry becomes one int id, so "1,2,3" gives {1, 2, 3}; the
            // grid ids are set only when the split gives an array.
            String[] grid = StringUtils.splitString(all.get("GRID"), ',');
            if (grid != null) {
                int[] ids = new int[grid.length];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = ConvertUtils.getInt(grid[i]);
                }
                animation.setGridIds(ids);
            }
            // Set only when the key exists, so a section without it keeps the animation object's
            // own default.
            if (all.containsKey("VISIBLE_ON_DELAY")) {
                animation.setVisibleOnAnimationDelay(ConvertUtils.getBool(all.get("VISIBLE_ON_DELAY")));
            }
            style = animation;
        } else if (all.containsKey("TEXT")) {
            TtfDrawableFactory ttf = new TtfDrawableFactory();
            ttf.setText(all.get("TEXT"));
            ttf.setSize(ConvertUtils.getInt(all.get("SIZE")));
            ttf.setColor(ConvertUtils.getInt(all.get("COLOR")));
            ttf.setPath(all.get("PATH"));
            // As with VISIBLE_ON_DELAY, the path type is left at its default unless the key is
            // given.
            if (all.containsKey("PATH_TYPE")) {
                ttf.setPathType(ConvertUtils.getInt(all.get("PATH_TYPE")));
            }
            style = ttf;
        } else {
            style = new BaseStyleData();
        }
        // Done after the branch so every one of the three kinds gets its id and foreground.
        style.setStyleID(ConvertUtils.getInt(all.get("ID")));
        style.setForeground(all.get("FOREGROUND"));
        return style;
    }

    @Override
    public void setParserSet(IParserSet parserSet) {
        // styles name no other sections
    }
}
