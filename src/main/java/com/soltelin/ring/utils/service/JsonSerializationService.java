/*
 * Lets the router turn objects into JSON and back by handing every call to JsonUtil.
 */
package com.soltelin.ring.utils.service;

import android.content.Context;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xutil.net.JsonUtil;

import java.lang.reflect.Type;

/**
 * JSON 序列化方式
 */
public class JsonSerializationService implements SerializationService {

    /**
     * JsonUtil is used through static calls, so there is nothing to set up here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtil.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtil.fromJson(input, clazz);
    }
}
