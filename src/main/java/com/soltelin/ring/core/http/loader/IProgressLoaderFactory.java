/*
 * Creates a progress loader for a context, with an optional message in the second overload.
 */
package com.soltelin.ring.core.http.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public interface IProgressLoaderFactory {

    IProgressLoader create(Context context);

    IProgressLoader create(Context context, String msg);
}
