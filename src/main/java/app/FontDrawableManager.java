package app;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps, without holding them alive, the drawables the input method shows keys with.
 */
public class FontDrawableManager {

    private final Set<AbsDrawable> mDrawables = Collections.newSetFromMap(new WeakHashMap<AbsDrawable, Boolean>());

    public synchronized void putDrawable(AbsDrawable drawable) {
        mDrawables.add(drawable);
    }

}
