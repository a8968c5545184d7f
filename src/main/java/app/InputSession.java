package app;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;

/**
 * What the input method's views draw with: the skin, the animation players, the input state, the
 * configured drawables and the key background.
 */
public class InputSession {

    private final ITheme mTheme;
    private final AnimationHost mAnimationHost;
    private final InputStateManager mInputState;
    private final InputConfig mConfig;
    private final AbsDrawable mKeyStyle;

    public InputSession(ITheme theme, AnimationHost animationHost, InputStateManager inputState, InputConfig config,
            AbsDrawable keyStyle) {
        mTheme = theme;
        mAnimationHost = animationHost;
        mInputState = inputState;
        mConfig = config;
        mKeyStyle = keyStyle;
    }

    public ITheme getTheme() {
        return mTheme;
    }

    public AnimationHost getAnimationHost() {
        return mAnimationHost;
    }

    public InputStateManager getInputState() {
        return mInputState;
    }

    public InputConfig getConfig() {
        return mConfig;
    }

    public AbsDrawable getKeyStyle() {
        return mKeyStyle;
    }

}
