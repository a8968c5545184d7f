package com.iflytek.common.util.system;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

/**
 * SIM and cell facts. Each read needs the phone-state or location permission and gives null
 * without it.
 */
public final class SimUtils {

    private SimUtils() {
    }

    /**
     * The serving cell: country and network codes, area code and cell id.
     */
    public static class MobileCellInfo {
        public String mcc;
        public String mnc;
        public int lac;
        public int cid;

        /**
         * @return "mcc,mnc,lac,cid"
         */
        public String getString() {
            return mcc + "," + mnc + "," + lac + "," + cid;
        }
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getIMSINumber(Context context) {
        try {
            TelephonyManager tm = getTelephonyManager(context);
            return tm == null ? null : tm.getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getIMEINumber(Context context) {
        try {
            TelephonyManager tm = getTelephonyManager(context);
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * @return the serving cell, or null when the operator is unknown or the cell cannot be read
     */
    public static MobileCellInfo getMobileCellInfo(Context context) {
        try {
            TelephonyManager tm = getTelephonyManager(context);
            String operator = tm == null ? null : tm.getNetworkOperator();
            if (TextUtils.isEmpty(operator) || operator.length() < 4) {
                return null;
            }
            MobileCellInfo info = new MobileCellInfo();
            info.mcc = operator.substring(0, 3);
            info.mnc = operator.substring(3);
            if (tm.getCellLocation() instanceof GsmCellLocation) {
                GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                info.lac = location.getLac();
                info.cid = location.getCid();
            }
            return info;
        } catch (SecurityException e) {
            return null;
        }
    }
}
