// Stand-in for XHttp2's @RequestParams (XHttp2 is not served by any registry): only the elements this app uses.
package com.xuexiang.xhttp2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an {@link com.xuexiang.xhttp2.model.XHttpRequest} class with the URL it is posted to.
 * {@code accessToken} is kept for the declarations; the common headers (the token) are sent either way.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequestParams {

    String url();

    boolean accessToken() default true;
}
