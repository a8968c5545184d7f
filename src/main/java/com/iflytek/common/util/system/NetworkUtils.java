package com.iflytek.common.util.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The active network: whether there is one, Wi-Fi or mobile, its access point and its sub type.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Access point kinds: a WAP access point goes through an operator proxy.
     */
    public static final class ApnType {

        public static final String WAP = "wap";
        public static final String NET = "net";
        public static final String WIFI = "wifi";

        private ApnType() {
        }

        public static boolean isWap(String apnType) {
            return apnType != null && apnType.contains(WAP);
        }
    }

    /**
     * Mobile network sub types (TelephonyManager.NETWORK_TYPE_*).
     */
    public static final class NetworkType {

        private NetworkType() {
        }

        /**
         * @return false for the 2G types, true for everything else (3G, 4G and up, Wi-Fi)
         */
        public static boolean isFastNetwork(int subType) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return false;
                default:
                    return true;
            }
        }
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * @param all true for the access point's own name (e.g. "cmwap"), false for its kind ("wap",
     *            "net" or "wifi")
     * @return null without an active network
     */
    public static String getApnType(Context context, boolean all) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return ApnType.WIFI;
        }
        String apn = info.getExtraInfo() == null ? "" : info.getExtraInfo().toLowerCase(Locale.ENGLISH);
        if (all) {
            return apn;
        }
        return ApnType.isWap(apn) ? ApnType.WAP : ApnType.NET;
    }

    public static String getNetSubName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? null : info.getSubtypeName();
    }

    /**
     * @return the active network's sub type, or -1 without one
     */
    public static int getNetSubType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? -1 : info.getSubtype();
    }
}
