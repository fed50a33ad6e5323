/*
 * Holds the fragment and join point as state; when the permission aspect proceeds, run passes both
 * to OrderRefundFragment.loadScanImpl and returns null.
 */
package com.soltelin.ring.fragment.other;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadScanClosure extends AroundClosure {
    public LoadScanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderRefundFragment.loadScanImpl((OrderRefundFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
