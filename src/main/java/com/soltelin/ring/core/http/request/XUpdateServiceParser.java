package com.soltelin.ring.core.http.request;

import com.soltelin.ring.utils.UpdateChecker;
import com.soltelin.ring.utils.update.CustomUpdateParser;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * Reads the version check's answer (UpdateChecker.UpdateInfo as JSON, with AppVersionInfo's keys) as
 * CustomUpdateParser does, with whether the version is newer than the running one.
 */
public class XUpdateServiceParser extends CustomUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        UpdateEntity entity = super.parseJson(json);
        if (entity != null) {
            entity.setHasUpdate(JsonUtil.fromJson(json, UpdateChecker.UpdateInfo.class).isHasUpdate());
        }
        return entity;
    }
}
