// Stand-in for XUpdate's OnFileDownloadListener (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Progress of a package download run by an {@link com.xuexiang.xupdate.proxy.IUpdateDownloader}.
 */
public interface OnFileDownloadListener {

    void onStart();

    void onProgress(float progress, long total);

    /**
     * @return whether the package should now be installed
     */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
