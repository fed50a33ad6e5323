// Stand-in for RxUtil2's LifecycleManager (RxUtil2 is not served by any registry): only the members this app calls.
package com.xuexiang.rxutil2.lifecycle;

/**
 * Binds streams to a lifecycle owner.
 */
public interface LifecycleManager {
    /**
     * A transformer that ends the stream when the owner is destroyed.
     */
    <T> LifecycleTransformer<T> bindToLifecycle();
}
