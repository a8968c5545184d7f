package com.iflytek.depend.dependency.common.frame;

import org.json.JSONObject;

/**
 * An object that is read from and written to JSON.
 */
public interface JsonParcelObject {

    void fromJson(String json);

    JSONObject toJson();
}
