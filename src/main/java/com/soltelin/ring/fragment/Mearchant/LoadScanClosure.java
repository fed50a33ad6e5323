/*
 * Wraps the refund page's scan body so the permission aspect can run it: run takes the fragment
 * and join point out of state, calls loadScanBody and returns null.
 */
package com.soltelin.ring.fragment.Mearchant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadScanClosure extends AroundClosure {

    public LoadScanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MearchantOrderRefundFragment.loadScanBody((MearchantOrderRefundFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
