// Stand-in for XHttp2's HttpHeaders (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.model;

import java.util.LinkedHashMap;

/**
 * A set of request headers.
 */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /**
     * Sets a header; a null value removes it.
     */
    public void put(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            headersMap.remove(key);
        } else {
            headersMap.put(key, value);
        }
    }
}
