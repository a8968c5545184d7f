/*
 * Passes each collect result to the callback that the owning presenter stored for that file path,
 * then updates the view and drops the stored entry.
 */
package app;

import com.iflytek.inputmethod.depend.input.expression.DoutuCollectCallback;

/**
 * 收藏表情的回调
 */
class CollectCallbackDispatcher implements DoutuCollectCallback {

    final ExpressionPresenter owner;

    CollectCallbackDispatcher(ExpressionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCollectSuccess(String filePath) {
        // A missing entry is allowed; the view update still runs, so a collect started without a
        // callback still gets its feedback.
        DoutuCollectCallback collectCallback = owner.collectCallbacks.get(filePath);
        if (collectCallback != null) {
            collectCallback.onCollectSuccess(filePath);
        }
        owner.view.hideLoading();
        // The entry is dropped on success and on failure alike, so each stored callback is
        // released after the first result for its path.
        owner.collectCallbacks.remove(filePath);
    }

    @Override
    public void onCollectFail(String filePath) {
        DoutuCollectCallback collectCallback = owner.collectCallbacks.get(filePath);
        if (collectCallback != null) {
            collectCallback.onCollectFail(filePath);
        }
        owner.view.showCollectResult(owner.tips.getCollectFailedTip());
        owner.collectCallbacks.remove(filePath);
    }
}
