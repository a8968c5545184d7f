/*
 * Opens a QQ login as soon as the activity is created and sends the login result back through the
 * same listener. onCreate gets an fxd object for a fixed app id and the application context, then
 * calls its a method with this activity, the scope "all" and mLoginListener. onActivityResult
 * passes only results with request code 11101 to the static fxd.a, together with that same
 * listener. Subclasses supply handleLoginCallback to take the openId and accessToken.
 */
package com.iflytek.depend.dependency.thirdparty.tencent.qq;

import android.content.Intent;
import android.os.Bundle;

import app.QQLoginListener;
import app.fxc;
import app.fxd;

import com.iflytek.common.util.log.Logging;
import com.iflytek.figi.services.FlytekActivity;

/**
 * qq登录基类
 */
public abstract class QQLoginBaseActivity extends FlytekActivity
{
    /** Qq登录app id */
    private static final String OLD_APP_ID = "QQ_APP_ID_PLACEHOLDER";

    /** 当前类名 */
    private static final String TAG = "QQLoginBaseActivity";

    /** 登录回调 */
    private fxc mLoginListener = new QQLoginListener(this);

    /** qq登录 */
    public fxd mTencent;

    /**
     * 处理登录回调
     * @param openId         openid
     * @param accessToken    accesstoken
     */
    public abstract void handleLoginCallback(String openId, String accessToken);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When fxd.a returns null, no login is started, yet the activity stays open and only logs
        // below.
        mTencent = fxd.a(OLD_APP_ID, getApplicationContext());
        if (mTencent != null)
        {
            try
            {
                // qq登录
                mTencent.a(this, "all", mLoginListener);
            }
            catch (Exception e)
            {
                // qq登录异常
                if (Logging.isDebugLogging())
                {
                    Logging.i(TAG, "login exception:" + e.toString());
                }
                // A failed login start closes the activity, so a subclass does not stay on screen
                // with no login running.
                finish();
            }
        }

        // qq登录
        if (Logging.isDebugLogging())
        {
            Logging.i(TAG, "oncreate, qq login");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only this request code goes to the login helper with mLoginListener; every result,
        // matched or not, still reaches the superclass below.
        if (requestCode == 11101)
        {
            fxd.a(requestCode, resultCode, data, mLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
