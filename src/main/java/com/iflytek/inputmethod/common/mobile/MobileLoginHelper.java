/*
 * Wraps MobileAuthManager for a two-step phone login. getToken starts a phone-info request tagged
 * with a fresh session id and start time, and fetchToken, given that id, requests login
 * authorization. mId holds the one session id still accepted: each getToken replaces it and reset
 * clears it, so checkSessionId rejects older or released sessions. getNetStatus reads the network
 * info on its own and maps it to a NetStatus code.
 */
package com.iflytek.inputmethod.common.mobile;

import android.content.Context;
import android.text.TextUtils;

import app.LoginAuthCallback;
import app.MobileAuthManager;
import app.PhoneInfoCallback;

import com.iflytek.common.util.log.Logging;

import java.util.UUID;

import org.json.JSONObject;

public class MobileLoginHelper {
    private static final String TAG = "MobileLoginHelper";
    private final Context mContext;
    private final MobileAuthManager mHelper;

    private static final String APPID = "YOUR_APP_ID";
    private static final String KEY = "YOUR_APP_KEY";

    private static final String REG_PHONE = "^1\\d{2}.{4}\\d{4}$";
    /**
     * Session id of the latest getToken call, or null before any call and after reset.
     */
    private String mId;

    private static final String PARAM_NETWORK_TYPE = "networktype";
    private static final String PARAM_OPERATOR_TYPE = "operatortype";
    private static final String PARAM_PHONE = "securityphone";
    private static final String NET_UNKNOWN = "0";
    private static final String NET_AP = "1";
    private static final String CELL_MOBILE = "1";

    private static final String VALUE_OK = "103000";
    private static final String PARAM_RESULT_CODE = "resultCode";
    private static final String PARAM_TOKEN = "token";

    private static final String NET_WIFI = "2";
    private static final String NET_AP_WIFI = "3";
    private static final String CELL_TELCOM = "3";
    private static final String CELL_UNICOM = "2";

    /**
     * Holds the int codes returned by getNetStatus.
     */
    public @interface NetStatus {
        int OK = 0;
        int ERROR_CELL = 1;
        int ERROR_NOTMOBILE = 2;
    }

    public MobileLoginHelper(Context context) {
        mContext = context;
        mHelper = MobileAuthManager.getInstance(context);
    }

    @NetStatus
    public int getNetStatus(Context context) {
        // Looks up the manager for the passed context instead of using mHelper.
        MobileAuthManager helper = MobileAuthManager.getInstance(context);
        if (helper != null) {
            try {
                JSONObject loginInfo = helper.getNetInfo(context);
                // Network type "1" with operator "1" gives OK, network type "1" with any other
                // operator gives ERROR_NOTMOBILE, and any other network type gives ERROR_CELL.
                if (NET_AP.equals(loginInfo.getString(PARAM_NETWORK_TYPE))) {
                    return CELL_MOBILE.equals(loginInfo.getString(PARAM_OPERATOR_TYPE)) ? NetStatus.OK : NetStatus.ERROR_NOTMOBILE;
                } else {
                    return NetStatus.ERROR_CELL;
                }
            } catch (Exception e) {
                if (Logging.isDebugLogging()) {
                    Logging.e(TAG, e.getMessage(), e);
                }
            }
        }

        return NetStatus.ERROR_CELL;
    }

    public void getToken(MobileTokenCallBack cb) {
        final String tid = UUID.randomUUID().toString();
        final long time = System.currentTimeMillis();
        // With a null callback no request is made and the current session id is kept.
        if (cb != null) {
            // Only the callback of the latest session id is accepted
            mId = tid;
            mHelper.requestPhoneInfo(APPID, KEY, new PhoneInfoCallback(this, tid, time, cb));
        }
    }

    final public void fetchToken(final String id, final long startTime, final String phone, MobileTokenCallBack callback) {
        // A stale or cleared session id drops the call, so no login authorization is requested for
        // it.
        if (!checkSessionId(id)) {
            return;
        }
        mHelper.requestLoginAuth(APPID, KEY, new LoginAuthCallback(this, callback, id, startTime, phone));
    }

    public void reset() {
        // Clearing mId after releasing the manager makes every pending non-null session id fail
        // checkSessionId.
        if (mHelper != null) {
            mHelper.release();
        }
        mId = null;
    }

    public boolean checkSessionId(String id) {
        return TextUtils.equals(id, mId);
    }
}
