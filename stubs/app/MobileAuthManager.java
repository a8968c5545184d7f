package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the carrier's one-tap login SDK (its entry object, under the name its callers
 * use). Sign-in is not rebuilt: the phone plays the carrier's gateway. On China Mobile cellular
 * data the phone-info step answers the SIM's own number, masked (138****1234), and the login step
 * then hands out a new random token for that number; any other state answers code 200001. The app
 * id and key are not checked. Network types: 0 none, 1 cellular, 2 Wi-Fi, 3 both; operators:
 * 0 unknown, 1 China Mobile, 2 China Unicom, 3 China Telecom (from the SIM's MCC and MNC).
 */
public class MobileAuthManager {

    static final String CODE_OK = "103000";
    static final String CODE_FAILED = "200001";

    private static MobileAuthManager sInstance;

    private final Context mContext;
    private String mNumber;

    private MobileAuthManager(Context context) {
        mContext = context;
    }

    public static synchronized MobileAuthManager getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new MobileAuthManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public JSONObject getNetInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean cell = isConnected(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
        boolean wifi = isConnected(cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        JSONObject info = new JSONObject();
        try {
            info.put("networktype", cell ? (wifi ? "3" : "1") : (wifi ? "2" : "0"));
            info.put("operatortype", operatorType(operator));
        } catch (JSONException e) {
            // plain string values always go in
        }
        return info;
    }

    public synchronized void requestPhoneInfo(String appId, String appKey, JsonCallback callback) {
        mNumber = onChinaMobileData() ? lineNumber() : null;
        callback.onJsonResult(mNumber == null ? answer(CODE_FAILED, "desc", "no China Mobile data connection")
                : answer(CODE_OK, "securityphone", mNumber.substring(0, 3) + "****" + mNumber.substring(7)));
    }

    public synchronized void requestLoginAuth(String appId, String appKey, JsonCallback callback) {
        callback.onJsonResult(mNumber == null || !onChinaMobileData() ? answer(CODE_FAILED, "desc", "no phone number")
                : answer(CODE_OK, "token", UUID.randomUUID().toString()));
    }

    public synchronized void release() {
        mNumber = null;
    }

    private boolean onChinaMobileData() {
        JSONObject info = getNetInfo(mContext);
        String type = info.optString("networktype");
        return ("1".equals(type) || "3".equals(type)) && "1".equals(info.optString("operatortype"));
    }

    /**
     * @return the SIM's number as its last 11 digits, or null without one
     */
    private String lineNumber() {
        String number;
        try {
            number = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
        number = number == null ? "" : number.replaceAll("\\D", "");
        return number.length() < 11 ? null : number.substring(number.length() - 11);
    }

    private static boolean isConnected(NetworkInfo info) {
        return info != null && info.isConnected();
    }

    private static String operatorType(String mccMnc) {
        if (TextUtils.isEmpty(mccMnc) || !mccMnc.startsWith("460")) {
            return "0";
        }
        switch (mccMnc.substring(3)) {
            case "00":
            case "02":
            case "04":
            case "07":
            case "08":
                return "1";
            case "01":
            case "06":
            case "09":
                return "2";
            case "03":
            case "05":
            case "11":
                return "3";
            default:
                return "0";
        }
    }

    private static JSONObject answer(String code, String key, String value) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("resultCode", code).put(key, value);
        } catch (JSONException e) {
            // plain string values always go in
        }
        return answer;
    }
}
