// Stand-in for XUpdate's IUpdateParser (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Turns the version check's answer into an {@link UpdateEntity} (null when nothing could be read).
 */
public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;
}
