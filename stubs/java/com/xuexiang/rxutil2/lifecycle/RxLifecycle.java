// Stand-in for RxUtil2's RxLifecycle (RxUtil2 is not served by any registry): only the members this app calls.
package com.xuexiang.rxutil2.lifecycle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.subjects.BehaviorSubject;

/**
 * RxLifecycle.with(fragment).bindToLifecycle(): streams composed with it stop when the fragment is
 * destroyed. Must be called on the main thread (it observes the fragment's Lifecycle).
 */
public final class RxLifecycle implements LifecycleManager, LifecycleEventObserver {
    private final BehaviorSubject<Lifecycle.Event> mDestroyed = BehaviorSubject.create();

    private RxLifecycle(Lifecycle lifecycle) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            mDestroyed.onNext(Lifecycle.Event.ON_DESTROY);
        } else {
            lifecycle.addObserver(this);
        }
    }

    public static LifecycleManager with(Fragment fragment) {
        return new RxLifecycle(fragment.getLifecycle());
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return new LifecycleTransformer<>(mDestroyed);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            mDestroyed.onNext(event);
        }
    }
}
