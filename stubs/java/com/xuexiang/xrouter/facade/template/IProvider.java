// Stand-in for XRouter's IProvider (XRouter is not served by any registry): only the members this app calls.
package com.xuexiang.xrouter.facade.template;

import android.content.Context;

/**
 * A service that XRouter.navigation(Class) hands out; init runs once when it is first created.
 */
public interface IProvider {
    void init(Context context);
}
