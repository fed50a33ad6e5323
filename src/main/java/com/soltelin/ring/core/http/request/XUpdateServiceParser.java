package com.soltelin.ring.core.http.request;

import com.soltelin.ring.utils.UpdateChecker;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * Reads the version check's answer (UpdateChecker.UpdateInfo as JSON) into XUpdate's entity.
 */
public class XUpdateServiceParser extends AbstractUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        UpdateChecker.UpdateInfo info = JsonUtil.fromJson(json, UpdateChecker.UpdateInfo.class);
        if (info == null) {
            return null;
        }
        return new UpdateEntity()
                .setHasUpdate(info.isHasUpdate())
                .setVersionCode(info.getVersionCode())
                .setVersionName(info.getVersionName())
                .setUpdateContent(info.getModifyContent())
                .setDownloadUrl(info.getDownloadUrl())
                .setSize(info.getApkSize());
    }
}
