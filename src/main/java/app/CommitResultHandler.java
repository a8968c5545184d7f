/*
 * Handles commit outcomes from the doutu service: success does nothing, and failure shows the
 * failed file path as an error through the presenter's view.
 */
package app;

import com.iflytek.inputmethod.depend.input.expression.DoutuCommitResultCallback;

class CommitResultHandler implements DoutuCommitResultCallback {
    final ExpressionPresenter owner;

    CommitResultHandler(ExpressionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCommitSuccess() {
    }

    @Override
    public void onCommitFail(String filePath) {
        owner.view.showError(filePath);
    }
}
