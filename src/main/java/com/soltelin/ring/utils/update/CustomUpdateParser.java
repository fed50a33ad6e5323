/*
 * Turns a version-check JSON response into XUpdate's UpdateEntity by reading it as AppVersionInfo
 * and copying its fields across.
 */
package com.soltelin.ring.utils.update;

import com.soltelin.ring.core.http.entity.AppVersionInfo;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser;
import com.xuexiang.xutil.net.JsonUtil;

public class CustomUpdateParser extends AbstractUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        AppVersionInfo versionInfo = JsonUtil.fromJson(json, AppVersionInfo.class);
        if (versionInfo != null) {
            UpdateEntity updateInfo = new UpdateEntity();
            // Every response that parses is reported as an available update that the user cannot
            // ignore, with no comparison against the installed version.
            updateInfo.setHasUpdate(true)
                    .setIsIgnorable(false)
                    .setVersionCode(versionInfo.getVersionCode())
                    .setVersionName(versionInfo.getVersionName())
                    .setUpdateContent(versionInfo.getModifyContent())
                    .setDownloadUrl(versionInfo.getDownloadUrl())
                    .setSize(versionInfo.getApkSize());
            return updateInfo;
        }
        // If JSON parsing yields no object, null is returned.
        return null;
    }
}
