package app;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.dependency.thirdparty.tencent.qq.QQLoginBaseActivity;

import org.json.JSONObject;

/**
 * The QQ sign-in listener of QQLoginBaseActivity: a complete answer that holds both the open id
 * and the access token goes to handleLoginCallback; an error, a cancel or an incomplete answer is
 * only logged.
 */
public class QQLoginListener implements fxc {

    private static final String TAG = "QQLoginBaseActivity";

    final QQLoginBaseActivity activity;

    public QQLoginListener(QQLoginBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        if (response instanceof JSONObject) {
            String openId = ((JSONObject) response).optString("openid");
            String token = ((JSONObject) response).optString("access_token");
            if (!openId.isEmpty() && !token.isEmpty()) {
                activity.handleLoginCallback(openId, token);
                return;
            }
        }
        Logging.i(TAG, "login answer without open id or token");
    }

    @Override
    public void onError(int code, String message) {
        Logging.i(TAG, "login error " + code + ": " + message);
    }

    @Override
    public void onCancel() {
        Logging.i(TAG, "login cancelled");
    }
}
