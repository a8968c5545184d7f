/*
 * Turns a login-auth JSON reply into a token report on MobileTokenCallBack. It reports status 1
 * with the token when resultCode is "103000" and the token is non-empty, and -4 with a null token
 * otherwise. Elapsed time is counted in milliseconds from startTime, and requestId and extraInfo
 * pass through unchanged.
 */
package app;

import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.common.mobile.MobileLoginHelper;
import com.iflytek.inputmethod.common.mobile.MobileTokenCallBack;

import org.json.JSONObject;

public class LoginAuthCallback implements JsonCallback
{
    final MobileTokenCallBack callback;
    final MobileLoginHelper helper;
    final String extraInfo;
    final String requestId;
    final long startTime;

    public LoginAuthCallback(MobileLoginHelper helper, MobileTokenCallBack callback, String requestId, long startTime, String extraInfo)
    {
        this.helper = helper;
        this.callback = callback;
        this.requestId = requestId;
        this.startTime = startTime;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onJsonResult(JSONObject result)
    {
        try
        {
            if(Logging.isDebugLogging())
                Logging.d("MobileLoginHelper", (new StringBuilder()).append("loginAuth:").append(result.optString("resultCode")).toString());
            // getString throws when "token" is absent, so such a reply falls to the catch and
            // reports -4 before the result code is checked.
            String token = result.getString("token");
            if(TextUtils.equals("103000", result.getString("resultCode")))
            {
                // For example, a startTime of 5000 read back at 5320 reports 320 ms.
                long l = System.currentTimeMillis() - startTime;
                if(!TextUtils.isEmpty(token))
                    callback.onTokenPhoneNumber(requestId, l, 1, token, extraInfo);
                else
                    callback.onTokenPhoneNumber(requestId, l, -4, null, extraInfo);
                // Returning here skips the -4 report at the end; any other result code falls
                // through to it.
                return;
            }
        }
        catch(Exception exception)
        {
            if(Logging.isDebugLogging())
                Logging.e("MobileLoginHelper", exception.getMessage(), exception);
        }
        // Reached after any other result code or an exception.
        callback.onTokenPhoneNumber(requestId, System.currentTimeMillis() - startTime, -4, null, extraInfo);
        return;
    }
}
