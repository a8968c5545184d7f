package app;

import org.json.JSONObject;

/**
 * Stand-in for the one-tap login SDK's answer listener (the SDK is not served; this is the name
 * its callers use). Each step of the login answers once with a JSON object whose "resultCode" is
 * "103000" on success.
 */
public interface JsonCallback {

    void onJsonResult(JSONObject result);
}
