package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's entry object (the SDK is not served; this is the name its
 * obfuscated callers use). QQ sign-in is not rebuilt: login asks the QQ app for a result under
 * request code 11101, and the result's extras "openid" and "access_token" are handed to the
 * listener as the JSON answer.
 */
public class fxd {

    public static final int REQUEST_LOGIN = 11101;
    public static final String ACTION_LOGIN = "app.fxd.LOGIN";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String mAppId;

    private fxd(String appId) {
        mAppId = appId;
    }

    /**
     * createInstance
     */
    public static fxd a(String appId, Context context) {
        return new fxd(appId);
    }

    /**
     * login
     */
    public void a(Activity activity, String scope, fxc listener) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(QQ_PACKAGE);
        intent.putExtra("app_id", mAppId).putExtra("scope", scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
    }

    /**
     * handleResultData: a cancel, a complete answer, or an error for a result without both values.
     */
    public static boolean a(int requestCode, int resultCode, Intent data, fxc listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        String openId = data == null ? null : data.getStringExtra("openid");
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else if (resultCode != Activity.RESULT_OK || openId == null || token == null) {
            listener.onError(resultCode, "no sign-in answer");
        } else {
            try {
                listener.onComplete(new JSONObject().put("openid", openId).put("access_token", token));
            } catch (JSONException e) {
                listener.onError(resultCode, e.getMessage());
            }
        }
        return true;
    }
}
