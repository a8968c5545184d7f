/*
 * Sets out what the picture panel's presenter does: refresh, collect a picture with or without its
 * cell views, and remove collected pictures or items. It also reports category events, renders
 * overlay text either directly or through a LoadDataCallback, tracks a loading flag per resource
 * id and releases resources.
 */
package app;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.inputmethod.common.mvp.BasePresenter;
import com.iflytek.inputmethod.depend.input.chatbg.LoadDataCallback;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.DoutuCollectCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuRemoveCallback;

public interface DoutuPresenter extends BasePresenter {

    void refresh();

    void collectPicture(PictureItem item, DoutuCollectCallback callback);

    /**
     * Same as collectPicture, but it also takes the cell's ImageView and TextView along with the
     * item.
     */
    void collectPictureWithView(PictureItem item, DoutuCollectCallback callback,ImageView imageView,TextView textView);

    void removePicture(ExpPictureData picture, DoutuRemoveCallback callback);

    void removePictureItem(PictureItem picture);

    /**
     * All three category values are passed as strings, including the index.
     */
    void reportEvent(String categoryId, String categoryName, String categoryIndex);

    void renderText(PictureItem pictureItem, Drawable drawable, TextView textView);

    /**
     * Asynchronous counterpart of renderText; the outcome arrives as a LoadResult through the
     * callback.
     */
    void renderTextAsync(PictureItem pictureItem, Drawable drawable,
                         TextView textView, LoadDataCallback<LoadResult> callback);

    /**
     * Sends the picture at url; isLoading when it has to be downloaded first.
     */
    void setLoadingState(String resId,boolean isLoading);

    void release();
}
