// Stand-in for XHttp2's IProgressLoader (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.subsciber.impl;

/**
 * A progress indicator shown while a request runs.
 */
public interface IProgressLoader {

    void updateMessage(String msg);

    void showLoading();

    void dismissLoading();
}
