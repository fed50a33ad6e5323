// Stand-in for XHttp2's IProgressResponseCallBack (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.callback.impl;

/**
 * Upload progress, called on the sending thread as the body is written.
 */
public interface IProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
