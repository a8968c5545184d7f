package com.iflytek.mmp.core.componentsManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a component's action gives back to the page: a status ("OK" unless set) and a result text.
 */
public class ComponentsResult {
    private final String status;
    private final String result;

    public ComponentsResult() {
        this("OK", "");
    }

    public ComponentsResult(String status, String result) {
        this.status = status;
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    /**
     * The JSON object handed to the page: {"status": ..., "result": ...}.
     */
    @Override
    public String toString() {
        try {
            return new JSONObject().put("status", status).put("result", result).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
