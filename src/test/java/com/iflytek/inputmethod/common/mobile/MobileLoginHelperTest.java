/*
 * Checks MobileLoginHelper's network check and token request against shadowed telephony and
 * connectivity state. Each callback answer is stored in answers as {status, token, phoneNumber}.
 * setUp grants the phone-state permission, sets a line number and a cellular-only network with
 * operator code 46000, and only then creates the helper. So every test starts from that state and
 * may change the network before calling.
 */
package com.iflytek.inputmethod.common.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.LoginAuthCallback;

@RunWith(RobolectricTestRunner.class)
public class MobileLoginHelperTest {

    private Application app;
    private MobileLoginHelper helper;
    /**
     * Each callback call adds one entry, so counting the entries shows the answer arrived exactly
     * once.
     */
    private final List<Object[]> answers = new ArrayList<Object[]>();
    private final MobileTokenCallBack callBack = new MobileTokenCallBack() {
        @Override
        public void onTokenPhoneNumber(String requestId, long elapsedMillis, int status, String token, String phoneNumber) {
            answers.add(new Object[] {status, token, phoneNumber});
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The number has a country prefix and spaces. The first test expects it back as
        // "138****1234": the eleven digits after "+86" are 13812341234, and the middle four are
        // replaced by stars.
        shadowOf(telephony).setLine1Number("+86 138 1234 1234");
        network("46000", true, false);
        helper = new MobileLoginHelper(app);
    }

    /**
     * Sets the SIM operator code and marks the mobile and Wi-Fi networks connected or
     * disconnected. Both networks are set on every call, so each call fully replaces the previous
     * state.
     */
    private void network(String simOperator, boolean cellular, boolean wifi) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_MOBILE, 0, true, cellular ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void aMaskedNumberAndTokenReachTheCallback() {
        // From the setUp state, the status is OK and one answer is expected: status 1, a non-empty
        // token and the masked number.
        assertEquals(MobileLoginHelper.NetStatus.OK, helper.getNetStatus(app));
        helper.getToken(callBack);

        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0)[0]);
        assertFalse(TextUtils.isEmpty((String) answers.get(0)[1]));
        assertEquals("138****1234", answers.get(0)[2]);
    }

    @Test
    public void withoutChinaMobileDataTheFailureReachesTheCallback() {
        // Operator 46001 on cellular gives ERROR_NOTMOBILE, and operator 46000 on Wi-Fi only gives
        // ERROR_CELL. A token request in that last state is expected to answer status -3 with a
        // null token.
        network("46001", true, false);
        assertEquals(MobileLoginHelper.NetStatus.ERROR_NOTMOBILE, helper.getNetStatus(app));
        network("46000", false, true);
        assertEquals(MobileLoginHelper.NetStatus.ERROR_CELL, helper.getNetStatus(app));

        helper.getToken(callBack);
        assertEquals(-3, answers.get(0)[0]);
        assertNull(answers.get(0)[1]);
    }

    @Test
    public void aLoginResultOtherThanSuccessReportsNoToken() throws Exception {
        // Builds the auth callback directly, with request id "id" and elapsed time 0, and feeds it
        // a result with code "200001" and an empty token. Exactly one answer is expected, with
        // status -4.
        new LoginAuthCallback(helper, callBack, "id", 0, "138****1234")
                .onJsonResult(new JSONObject("{\"resultCode\":\"200001\",\"token\":\"\"}"));

        assertEquals(1, answers.size());
        assertEquals(-4, answers.get(0)[0]);
    }
}
