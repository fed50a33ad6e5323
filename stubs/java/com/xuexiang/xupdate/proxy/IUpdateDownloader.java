// Stand-in for XUpdate's IUpdateDownloader (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

/**
 * Downloads the package of an update once the user has chosen "更新".
 */
public interface IUpdateDownloader {

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);

    void cancelDownload();

    void backgroundDownload();
}
