package app;

import android.content.Context;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;

/**
 * Makes a drawable from a style, with its files found through the loader.
 */
public interface DrawableFactory {

    /**
     * @return the drawable scaled by scale (converted by the loader when convert is set), or null
     *         when its file is missing
     */
    AbsDrawable create(Context context, IDrawableLoader loader, boolean inAsserts, boolean convert, float scale);
}
