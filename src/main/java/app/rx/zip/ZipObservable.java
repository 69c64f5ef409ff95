/*
 * Combines several Reactive Streams publishers item by item: the n-th output is the zipper applied
 * to the n-th item of every source. subscribeActual collects the sources, gives a ZipCoordinator
 * to the downstream as its Subscription, and then subscribes one ZipInnerObserver per source. Each
 * inner observer buffers its source and calls the coordinator's drain. Drain fills one row slot
 * per source, emits once every slot holds a value, and then requests more from every source. The
 * stream ends when any source is finished with an empty queue, or on an error.
 */
package app.rx.zip;

import io.reactivex.internal.queue.SpscArrayQueue;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.BackpressureHelper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;

import io.reactivex.exceptions.Exceptions;

import function.throwing.Function;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;

public final class ZipObservable<T, R> extends Flowable<R> {
    /**
     * Sources given as an array. When this is null, subscribeActual reads the sources from
     * iterable instead.
     */
    final Publisher[] sources;
    final Iterable<? extends Publisher<? extends T>> iterable;
    final Function<? super Object[], ? extends R> zipper;
    /**
     * Sets each source's queue capacity and initial request, and from it the inner replenish
     * limit.
     */
    final int bufferSize;
    /**
     * When false, the first error cancels everything and is signalled at once. When true, errors
     * are collected and reported only when some source has finished with an empty queue.
     */
    final boolean delayErrors;

    public ZipObservable(Publisher[] sources, Iterable iterable, Function zipper, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.iterable = iterable;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> subscriber) {
        int length;
        Publisher[] publishers = this.sources;
        if (publishers == null) {
            // Collect the sources from the iterable, growing the array by a quarter when full
            publishers = new Publisher[8];
            int i = 0;
            for (Publisher publisher : this.iterable) {
                if (i == publishers.length) {
                    // The array grows by a quarter: 8 slots become 10, then 12, 15 and 18.
                    Publisher[] expanded = new Publisher[((i >> 2) + i)];
                    System.arraycopy(publishers, 0, expanded, 0, i);
                    publishers = expanded;
                }
                length = i + 1;
                publishers[i] = publisher;
                i = length;
            }
            length = i;
        } else {
            length = publishers.length;
        }
        // With no sources no row can ever be formed, so the subscriber is completed immediately.
        if (length == 0) {
            EmptySubscription.complete(subscriber);
            return;
        }
        ZipCoordinator zipCoordinator = new ZipCoordinator(subscriber, this.zipper, length, this.bufferSize, this.delayErrors);
        // The downstream receives the coordinator before any source is subscribed, so its requests
        // and cancel are in place when the first items arrive.
        subscriber.onSubscribe(zipCoordinator);
        zipCoordinator.subscribe(publishers, length);
    }

    /**
     * Subscriber for one source. It holds that source's queue and, as an AtomicReference, the
     * upstream Subscription, and it wakes the parent's drain on every signal.
     */
    static final class ZipInnerObserver<T, R> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription {
        SimpleQueue<T> queue;
        long produced;
        /**
         * Set when the source completes or fails. In drain, done together with an empty queue ends
         * the whole zip.
         */
        volatile boolean done;
        int fusionMode;
        final ZipCoordinator<T, R> parent;
        final int bufferSize;
        final int limit;

        ZipInnerObserver(ZipCoordinator<T, R> zipCoordinator, int bufferSize) {
            this.parent = zipCoordinator;
            this.bufferSize = bufferSize;
            // The batch threshold is three quarters of bufferSize. With 128 it is 96, so upstream
            // is asked again only after 96 items have been consumed.
            this.limit = bufferSize - (bufferSize >> 2);
        }

        @Override
        public void onError(Throwable error) {
            this.parent.innerError(this, error);
        }

        @Override
        public void onNext(T value) {
            // In fusion mode 2 nothing is offered here. The call only serves as a signal for
            // drain, which polls the fused queue.
            if (this.fusionMode != 2) {
                this.queue.offer(value);
            }
            this.parent.drain();
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // setOnce keeps only the first Subscription; a second one is cancelled by the helper.
            if (SubscriptionHelper.setOnce(this, subscription)) {
                if (subscription instanceof QueueSubscription) {
                    QueueFuseable fusionSubscription = (QueueSubscription) subscription;
                    int requestFusion = fusionSubscription.requestFusion(7);
                    // In mode 1 the source's queue is polled directly and an empty poll means the
                    // end. Done is therefore set at once, and no request is ever made (see
                    // request).
                    if (requestFusion == 1) {
                        this.fusionMode = requestFusion;
                        this.queue = fusionSubscription;
                        this.done = true;
                        this.parent.drain();
                        return;
                    } else if (requestFusion == 2) {
                        this.fusionMode = requestFusion;
                        this.queue = fusionSubscription;
                        subscription.request(this.bufferSize);
                        return;
                    }
                }
                // Without fusion, items are copied into a single-producer single-consumer array
                // queue of bufferSize, matching the initial request.
                this.queue = new SpscArrayQueue<>(this.bufferSize);
                subscription.request(this.bufferSize);
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void request(long count) {
            // drain calls this with the number of rows emitted. Counts are summed until they reach
            // limit and are then requested from upstream in one batch: with a limit of 96, calls
            // of 50 and 50 give a single upstream request for 100. Mode 1 sources are never asked.
            if (this.fusionMode != 1) {
                long total = this.produced + count;
                if (total >= this.limit) {
                    this.produced = 0;
                    ((Subscription) get()).request(total);
                    return;
                }
                this.produced = total;
            }
        }
    }

    /**
     * Coordinator and downstream Subscription. Its own integer value is the drain work counter:
     * only the caller that raises it from zero runs the loop, and later callers just record a
     * missed pass.
     */
    static final class ZipCoordinator<T, R> extends AtomicInteger implements Subscription {
        volatile boolean cancelled;
        final Subscriber<? super R> downstream;
        final Function<? super Object[], ? extends R> zipper;
        final boolean delayErrors;
        /**
         * The current row, with one slot per source. Null marks a slot that is still waiting for
         * that source's next item.
         */
        final Object[] row;
        final ZipInnerObserver[] inner;
        final AtomicLong requested;
        /**
         * Collects errors from the sources and the zipper. terminate() hands out the combined
         * error and blocks further additions.
         */
        final AtomicThrowable errors;

        ZipCoordinator(Subscriber<? super R> subscriber, Function<? super Object[], ? extends R> zipper, int count, int bufferSize, boolean delayErrors) {
            this.downstream = subscriber;
            this.zipper = zipper;
            this.delayErrors = delayErrors;
            ZipInnerObserver[] observers = new ZipInnerObserver[count];
            for (int i = 0; i < count; i++) {
                observers[i] = new ZipInnerObserver(this, bufferSize);
            }
            this.row = new Object[count];
            this.inner = observers;
            this.requested = new AtomicLong();
            this.errors = new AtomicThrowable();
        }

        void cancelAll() {
            for (ZipInnerObserver observer : this.inner) {
                observer.cancel();
            }
        }

        void drain() {
            // If another thread is already draining, the increment records a missed pass and this
            // call returns.
            if (getAndIncrement() == 0) {
                Subscriber subscriber = this.downstream;
                ZipInnerObserver[] observers = this.inner;
                int length = observers.length;
                Object[] values = this.row;
                int missed = 1;
                do {
                    long requestedCount = this.requested.get();
                    long emitted = 0;
                    // Emit one zipped row per requested item while every source has a value ready
                    while (requestedCount != emitted) {
                        if (this.cancelled) {
                            return;
                        }
                        if (!this.delayErrors && this.errors.get() != null) {
                            cancelAll();
                            subscriber.onError(this.errors.terminate());
                            return;
                        }
                        boolean empty = false;
                        for (int index = 0; index < length; index++) {
                            ZipInnerObserver observer = observers[index];
                            // Only empty slots are polled, so a value taken in an earlier pass
                            // that could not complete a row is kept.
                            if (values[index] == null) {
                                try {
                                    // done is read before polling. If it was true and the poll
                                    // still finds nothing, the source has really ended.
                                    boolean done = observer.done;
                                    SimpleQueue queue = observer.queue;
                                    Object value = queue != null ? queue.poll() : null;
                                    boolean isEmpty = value == null;
                                    // A finished source with nothing queued can never fill its
                                    // slot, so the zip ends. A collected error takes precedence
                                    // over completion.
                                    if (done && isEmpty) {
                                        cancelAll();
                                        if (this.errors.get() != null) {
                                            subscriber.onError(this.errors.terminate());
                                        } else {
                                            subscriber.onComplete();
                                        }
                                        return;
                                    }
                                    if (!isEmpty) {
                                        values[index] = value;
                                        continue;
                                    }
                                } catch (Throwable error) {
                                    Exceptions.throwIfFatal(error);
                                    this.errors.addThrowable(error);
                                    if (!this.delayErrors) {
                                        cancelAll();
                                        subscriber.onError(this.errors.terminate());
                                        return;
                                    }
                                }
                                // Reached when this source has nothing yet, or when a poll error
                                // is being delayed, so no full row is possible.
                                empty = true;
                            }
                        }
                        if (empty) {
                            break;
                        }
                        Object result;
                        try {
                            // The zipper gets a copy of the row because the row is cleared and
                            // reused right after emission. A null result becomes an error.
                            result = ObjectHelper.requireNonNull(this.zipper.apply(values.clone()), "The zipper returned a null value");
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            // A zipper failure is never delayed, whatever delayErrors says.
                            cancelAll();
                            this.errors.addThrowable(error);
                            subscriber.onError(this.errors.terminate());
                            return;
                        }
                        subscriber.onNext(result);
                        emitted++;
                        Arrays.fill(values, null);
                    }
                    // Demand is used up, or was zero. Empty slots are still polled so that a
                    // finished, empty source ends the stream without waiting for another request,
                    // and so that the row is filled ahead of time.
                    if (requestedCount == emitted) {
                        if (this.cancelled) {
                            return;
                        }
                        if (this.delayErrors || this.errors.get() == null) {
                            for (int index = 0; index < length; index++) {
                                ZipInnerObserver observer = observers[index];
                                if (values[index] == null) {
                                    try {
                                        boolean done = observer.done;
                                        SimpleQueue queue = observer.queue;
                                        Object value = queue != null ? queue.poll() : null;
                                        boolean isEmpty = value == null;
                                        if (!done || !isEmpty) {
                                            if (!isEmpty) {
                                                values[index] = value;
                                            }
                                        } else {
                                            cancelAll();
                                            if (this.errors.get() != null) {
                                                subscriber.onError(this.errors.terminate());
                                            } else {
                                                subscriber.onComplete();
                                            }
                                            return;
                                        }
                                    } catch (Throwable error) {
                                        Exceptions.throwIfFatal(error);
                                        this.errors.addThrowable(error);
                                        if (!this.delayErrors) {
                                            cancelAll();
                                            subscriber.onError(this.errors.terminate());
                                            return;
                                        }
                                    }
                                }
                            }
                        } else {
                            cancelAll();
                            subscriber.onError(this.errors.terminate());
                            return;
                        }
                    }
                    // Each emitted row consumed one item from every source, so every inner
                    // observer is credited with the same count.
                    if (emitted != 0) {
                        for (ZipInnerObserver observer : observers) {
                            observer.request(emitted);
                        }
                        // Unbounded demand is left as it is instead of being decremented.
                        if (requestedCount != Long.MAX_VALUE) {
                            this.requested.addAndGet(-emitted);
                        }
                    }
                    // Subtracts the passes handled. A non-zero result means drain was called in
                    // the meantime, so the loop runs again.
                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }

        void innerError(ZipInnerObserver<T, R> zipInnerObserver, Throwable error) {
            // addThrowable fails once errors have been terminated. In that case the error goes to
            // the global RxJavaPlugins handler instead.
            if (this.errors.addThrowable(error)) {
                // Marking the source done lets drain end the zip once its queue is empty, even
                // when errors are delayed.
                zipInnerObserver.done = true;
                drain();
                return;
            }
            RxJavaPlugins.onError(error);
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                cancelAll();
            }
        }

        void subscribe(Publisher<? extends T>[] sources, int count) {
            ZipInnerObserver[] observers = this.inner;
            // Stops subscribing further sources once cancelled, or once an earlier source has
            // reported an error and errors are not delayed.
            for (int i = 0; i < count && !this.cancelled; i++) {
                if (this.delayErrors || this.errors.get() == null) {
                    sources[i].subscribe(observers[i]);
                } else {
                    return;
                }
            }
        }

        @Override
        public void request(long count) {
            // validate rejects zero or negative amounts. Valid amounts are added with a cap at
            // Long.MAX_VALUE before draining.
            if (SubscriptionHelper.validate(count)) {
                BackpressureHelper.add(this.requested, count);
                drain();
            }
        }
    }
}
