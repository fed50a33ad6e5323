// Stand-in for XUtil's JSONUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtils {
    private JSONUtils() {
    }

    /**
     * The int under the key of a JSON object text, or the default when the text or key is not usable.
     */
    public static int getInt(String json, String key, int defaultValue) {
        if (json == null || key == null) {
            return defaultValue;
        }
        try {
            return new JSONObject(json).optInt(key, defaultValue);
        } catch (JSONException e) {
            return defaultValue;
        }
    }
}
