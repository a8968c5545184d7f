/*
 * Passes each removal result to the callback that the owning presenter stored for that picture
 * data, updates the view, and then drops the stored entry.
 */
package app;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.DoutuRemoveCallback;

/**
 * 移除表情的回调
 */
class RemoveCallbackDispatcher implements DoutuRemoveCallback {

    final ExpressionPresenter owner;

    RemoveCallbackDispatcher(ExpressionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onRemoveSuccess(ExpPictureData data) {
        DoutuRemoveCallback removeCallback = owner.removeCallbacks.get(data);
        // A missing callback is allowed, and the view update still runs.
        if (removeCallback != null) {
            removeCallback.onRemoveSuccess(data);
        }
        // On success the view's showEmptyView is called, which the panel turns into the
        // controller's removed notification.
        owner.view.showEmptyView();
        owner.removeCallbacks.remove(data);
    }

    @Override
    public void onRemoveFail(ExpPictureData data) {
        DoutuRemoveCallback removeCallback = owner.removeCallbacks.get(data);
        if (removeCallback != null) {
            removeCallback.onRemoveFail(data);
        }
        // On failure the presenter's remove-failed tip is shown as a toast, and the entry is still
        // dropped.
        owner.view.showRemoveResult(owner.tips.getRemoveFailedTip());
        owner.removeCallbacks.remove(data);
    }
}
