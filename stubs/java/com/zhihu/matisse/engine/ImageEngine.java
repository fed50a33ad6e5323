// Stand-in for Matisse's ImageEngine (not served by any registry): only the members this app calls.
package com.zhihu.matisse.engine;

/** Loads thumbnails for the picking UI, which this stand-in does not have: no methods are called. */
public interface ImageEngine {
}
