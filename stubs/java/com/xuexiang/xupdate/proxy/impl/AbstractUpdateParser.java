// Stand-in for XUpdate's AbstractUpdateParser (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Base of the app's update parsers; subclasses write {@link #parseJson(String)}.
 */
public abstract class AbstractUpdateParser implements IUpdateParser {
}
