package com.iflytek.mmp.core.webcore.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.iflytek.mmp.core.componentsManager.BaseComponents;
import com.iflytek.mmp.core.componentsManager.ComponentsResult;
import com.iflytek.util.LogUtil;

import org.json.JSONArray;

import java.util.Arrays;

/**
 * The page-change animation that BrowserContainer plays between two local pages, chosen by the
 * page as the "WebPageAnimation" component. Index 0 of each array is forward, index 1 back.
 * Slides are the default; "setFlipAnimation" [duration, direction] switches to a page flip, with
 * no slides, and "setSlideAnimation" switches back.
 */
public class WebPageAnimationComponents extends BaseComponents {
    private static final int SLIDE_DURATION = 300;

    public final Animation[] commonInAnimations = new Animation[2];
    public final Animation[] commonOutAnimations = new Animation[2];
    /**
     * The flip's length in ms, or -1 when the page slides.
     */
    public int flipPageDuration = -1;
    public boolean flipPageDirection = true;

    public WebPageAnimationComponents() {
        setSlideAnimations();
    }

    private void setSlideAnimations() {
        commonOutAnimations[0] = slide(0f, -1f);
        commonInAnimations[0] = slide(1f, 0f);
        commonOutAnimations[1] = slide(0f, 1f);
        commonInAnimations[1] = slide(-1f, 0f);
        flipPageDuration = -1;
    }

    private static Animation slide(float fromX, float toX) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(SLIDE_DURATION);
        return animation;
    }

    @Override
    public ComponentsResult exec(String action, String arguments) {
        try {
            if ("setSlideAnimation".equals(action)) {
                setSlideAnimations();
            } else if ("setFlipAnimation".equals(action)) {
                JSONArray params = new JSONArray(arguments);
                flipPageDuration = params.getInt(0);
                flipPageDirection = params.optBoolean(1, true);
                Arrays.fill(commonOutAnimations, null);
                Arrays.fill(commonInAnimations, null);
            } else {
                return new ComponentsResult("Error", "unknown action " + action);
            }
        } catch (Exception e) {
            LogUtil.e(action, "exec error", e);
            return new ComponentsResult("Error", "");
        }
        return new ComponentsResult();
    }
}
