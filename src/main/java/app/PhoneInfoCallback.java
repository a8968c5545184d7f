/*
 * Handles the phone-info JSON reply. When resultCode is "103000" and securityphone fits the
 * masked-number pattern, it hands the same requestId, startTime and callback to helper.fetchToken
 * to continue the request. Any other code, a non-matching number, or an exception such as a
 * missing key reports -3 with a null token and extra.
 */
package app;

import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.common.mobile.MobileLoginHelper;
import com.iflytek.inputmethod.common.mobile.MobileTokenCallBack;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class PhoneInfoCallback implements JsonCallback
{
    final MobileLoginHelper helper;
    final MobileTokenCallBack callback;
    final String requestId;
    final long startTime;

    public PhoneInfoCallback(MobileLoginHelper helper, String requestId, long startTime, MobileTokenCallBack callback)
    {
        this.helper = helper;
        this.requestId = requestId;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onJsonResult(JSONObject result)
    {
        try
        {
            if(Logging.isDebugLogging())
                Logging.d("MobileLoginHelper", (new StringBuilder()).append("getPhoneInfo:").append(result.toString()).toString());
            if(TextUtils.equals("103000", result.getString("resultCode")))
            {
                String securityPhone = result.getString("securityphone");
                // masked mobile number: "1", two digits, four hidden characters, four digits
                if(Pattern.compile("^1\\d{2}.{4}\\d{4}$").matcher(securityPhone).matches())
                {
                    // Passing startTime on keeps elapsed time counted from the original request.
                    helper.fetchToken(requestId, startTime, securityPhone, callback);
                    return;
                }
            }
            callback.onTokenPhoneNumber(requestId, System.currentTimeMillis() - startTime, -3, null, null);
        }
        catch(Exception exception)
        {
            if(Logging.isDebugLogging())
                Logging.e("MobileLoginHelper", exception.getMessage(), exception);
            callback.onTokenPhoneNumber(requestId, System.currentTimeMillis() - startTime, -3, null, null);
        }
    }
}
