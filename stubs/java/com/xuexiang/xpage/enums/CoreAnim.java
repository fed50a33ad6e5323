// Stand-in for XPage's CoreAnim (XPage is not served by any registry): only the members this app calls.
package com.xuexiang.xpage.enums;

/**
 * How a page comes on screen when it opens in a new activity.
 */
public enum CoreAnim {
    none,
    slide
}
