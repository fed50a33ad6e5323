/*
 * Wraps a state array so the permission aspect can resume a click. run ignores its arguments and
 * calls performScanClick with the listener, view and join point stored at indexes 0, 1 and 2.
 */
package com.soltelin.ring.fragment.Quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanClickClosure extends AroundClosure {
    public ScanClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanClickListener.performScanClick((ScanClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
