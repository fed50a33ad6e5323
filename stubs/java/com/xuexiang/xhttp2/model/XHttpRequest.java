// Stand-in for XHttp2's XHttpRequest (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.model;

import com.xuexiang.xhttp2.annotation.RequestParams;

/**
 * A request object: its public fields are posted as JSON to the URL of its {@link RequestParams}, and the
 * declared return type of {@link #getResponseEntityType()} is the type the answer's data is parsed to.
 * It declares no fields, so that only the subclass's fields are sent.
 */
public abstract class XHttpRequest {

    public String getUrl() {
        RequestParams params = getClass().getAnnotation(RequestParams.class);
        return params != null ? params.url() : "";
    }

    /**
     * Only its declared return type matters (read by reflection); the value is never used.
     */
    protected abstract <T> T getResponseEntityType();
}
