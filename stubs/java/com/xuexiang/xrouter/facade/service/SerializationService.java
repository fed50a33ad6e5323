// Stand-in for XRouter's SerializationService (XRouter is not served by any registry): only the members this app calls.
package com.xuexiang.xrouter.facade.service;

import com.xuexiang.xrouter.facade.template.IProvider;

import java.lang.reflect.Type;

/**
 * Turns objects into JSON and back for argument injection.
 */
public interface SerializationService extends IProvider {
    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
