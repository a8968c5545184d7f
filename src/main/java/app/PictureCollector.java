/*
 * Performs collect and remove requests and reports back through the given callbacks;
 * collectWithView also receives the cell's image and text views.
 */
package app;

import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.DoutuCollectCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuRemoveCallback;

interface PictureCollector {

    void collect(PictureItem item, DoutuCollectCallback callback);

    void collectWithView(PictureItem item, DoutuCollectCallback callback, ImageView imageView, TextView textView);

    void remove(final ExpPictureData item, DoutuRemoveCallback callback);

}
