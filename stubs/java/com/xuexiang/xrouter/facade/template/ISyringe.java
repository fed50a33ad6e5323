// Stand-in for XRouter's ISyringe (XRouter is not served by any registry): only the members this app calls.
package com.xuexiang.xrouter.facade.template;

/**
 * Implemented by the generated <Class>$$XRouter$$AutoWired classes: fills the target's fields.
 */
public interface ISyringe {
    void inject(Object target);
}
