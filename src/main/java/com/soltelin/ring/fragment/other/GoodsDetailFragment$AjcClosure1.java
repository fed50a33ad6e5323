/*
 * Holds the fragment, clicked view and join point given at construction. When run, it passes them
 * from its state to GoodsDetailFragment.onClick_aroundBody0, so the click aspect can proceed into
 * the real click handling.
 */
package com.soltelin.ring.fragment.other;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailFragment$AjcClosure1 extends AroundClosure {
    public GoodsDetailFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state  = this.state;
        GoodsDetailFragment.onClick_aroundBody0((GoodsDetailFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
