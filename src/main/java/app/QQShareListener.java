/*
 * QQ callback with three outcomes: complete, error and cancel. Each one ends by closing the wait
 * dialog, and the response, code and message are ignored.
 */
package app;

import com.iflytek.depend.dependency.share.ShareHelper;

/**
 * Closes ShareHelper's wait dialog however the share through QQ ends.
 */
public class QQShareListener implements fxc {

    final ShareHelper helper;

    public QQShareListener(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Object response) {
        helper.dismissWaitDialog();
    }

    @Override
    public void onError(int code, String message) {
        helper.dismissWaitDialog();
    }

    @Override
    public void onCancel() {
        helper.dismissWaitDialog();
    }
}
