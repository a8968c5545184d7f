/*
 * Adapts the generic add notification to the presenter: the payload is cast to a single picture
 * data object and passed to onPictureAdded.
 */
package app;

import com.iflytek.inputmethod.common.mvp.observer.DataAddObserver;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;

class PictureAddObserver implements DataAddObserver {

    final ExpressionPresenter owner;

    PictureAddObserver(ExpressionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdd(Object params) {
        addPicture((ExpPictureData) params);
    }

    public void addPicture(ExpPictureData data) {
        owner.onPictureAdded(data);
    }
}
