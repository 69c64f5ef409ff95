// Library classes under the names this code uses for them (README: library classes under other names).
package subscriptions

typealias SubscriptionHandle = io.reactivex.disposables.Disposable
