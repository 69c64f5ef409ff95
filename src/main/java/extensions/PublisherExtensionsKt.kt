/*
 * Exposes a Reactive Streams Publisher as LiveData. It subscribes when the LiveData becomes active
 * and cancels when it becomes inactive.
 */
package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)
