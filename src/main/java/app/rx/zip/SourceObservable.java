/*
 * Base for operators that wrap a single upstream Flowable. It rejects a null source at
 * construction with a NullPointerException.
 */
package app.rx.zip;

import io.reactivex.Flowable;

import io.reactivex.internal.functions.ObjectHelper;

abstract class SourceObservable<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    SourceObservable(Flowable<T> flowable) {
        this.source = ObjectHelper.requireNonNull(flowable, "source is null");
    }
}
