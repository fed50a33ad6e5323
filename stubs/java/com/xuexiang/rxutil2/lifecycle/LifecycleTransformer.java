// Stand-in for RxUtil2's LifecycleTransformer (RxUtil2 is not served by any registry): only the members this app calls.
package com.xuexiang.rxutil2.lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Cuts the stream off (disposing the upstream, completing downstream) when the end signal emits.
 */
public class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    private final Observable<?> mEnd;

    LifecycleTransformer(Observable<?> end) {
        mEnd = end;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(mEnd);
    }
}
