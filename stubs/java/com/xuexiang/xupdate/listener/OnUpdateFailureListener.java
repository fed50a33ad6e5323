// Stand-in for XUpdate's OnUpdateFailureListener (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * Told when a check or an update fails, or finds no newer version. It is called on a thread of its own (not the
 * main thread), which may prepare a Looper of its own.
 */
public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
