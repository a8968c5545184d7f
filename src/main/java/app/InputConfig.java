package app;

import android.util.LongSparseArray;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;

/**
 * Drawables the input method configures by type (262144: the label of tool key 4001).
 */
public class InputConfig {

    private final LongSparseArray<AbsDrawable> mValues = new LongSparseArray<AbsDrawable>();

    public boolean hasValue(long type) {
        return mValues.get(type) != null;
    }

    public AbsDrawable getValue(long type) {
        return mValues.get(type);
    }

    public void setValue(long type, AbsDrawable value) {
        mValues.put(type, value);
    }
}
