/*
 * Sets out what the picture panel view does: it extends the load-more view over lists of
 * PictureItem and adds loading, error and empty states, collected-picture list changes and collect
 * or remove result messages.
 */
package app;

import com.iflytek.inputmethod.common.mvp.load.ILoadMoreView;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import java.util.List;

public interface DoutuView<U extends DoutuPresenter> extends ILoadMoreView<U, List<PictureItem>> {

    void showLoading();

    void hideLoading();

    void showError(String obj);

    void showPictures(List<ExpPictureData> pictures);

    void addPicture(ExpPictureData picture);

    void removePicture(ExpPictureData picture);

    void showEmptyView();

    void showCollectResult(String result);

    void showRemoveResult(String result);

}
