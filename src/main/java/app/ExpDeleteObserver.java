/*
 * Adapts the generic delete notification to the presenter: the payload is cast to a list of
 * picture data and passed to onPicturesDeleted.
 */
package app;

import com.iflytek.inputmethod.common.mvp.observer.DataDeleteObserver;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import java.util.List;

class ExpDeleteObserver implements DataDeleteObserver {

    final ExpressionPresenter owner;

    ExpDeleteObserver(ExpressionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete(Object params) {
        deletePictures((List<ExpPictureData>) params);
    }

    public void deletePictures(List<ExpPictureData> datas) {
        owner.onPicturesDeleted(datas);
    }
}
