/*
 * Streams category lists from the local database and refreshes them from the API when needed. Each
 * subscriber to observeCategories gets its own emitter. loadCategories emits Loading and checks
 * the row count. If the table is empty or not fresh for two hours, it starts an API fetch whose
 * response replaces the stored rows, then subscribes to the database list. Inner subscriptions are
 * registered per emitter and disposed when that subscriber cancels. Errors at each stage are
 * emitted as Result.Error values rather than ending the stream.
 */
package category2

import api.CategoryApi
import app.api.Result
import app.api.RetryPolicy
import category.CategoryEntity
import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsCategoryResponse
import com.v2.data.local.categories.CategoriesDao
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Repository for loading category list.
 *
 * Categories are emitted from the local database; the API is queried when
 * the table is empty or older than the cache duration.
 */
class CategoryRepository(
    private val categoriesApi: CategoryApi,
    private val categoriesDao: CategoriesDao,
) : RetryPolicy {
    private val cacheDurationMillis = TimeUnit.HOURS.toMillis(2)
    /**
     * Maps each live emitter to the disposables it owns. An entry exists from loadCategories until
     * that emitter's cancellation removes it.
     */
    private val emitterDisposables = ConcurrentHashMap<FlowableEmitter<*>, CompositeDisposable>()

    /**
     * If the emitter was already cancelled its entry is gone, so a subscription created late is
     * disposed at once instead of left running.
     */
    private fun track(emitter: FlowableEmitter<*>, disposable: Disposable) {
        val owned = emitterDisposables[emitter]
        if (owned == null) disposable.dispose() else owned.add(disposable)
    }

    private fun loadCategories(emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>) {
        val owned = CompositeDisposable()
        emitterDisposables[emitter] = owned
        // Set before any work starts, so cancelling removes the map entry and disposes the tracked
        // subscriptions.
        emitter.setCancellable {
            emitterDisposables.remove(emitter)
            owned.dispose()
        }
        emitter.onNext(Result.Loading)
        val disposable = categoriesDao.getCount().subscribeOn(Schedulers.io())
            .subscribe(
                { integer -> onRowCountChecked(emitter, integer) },
                { throwable -> emitCountError(emitter, throwable) }
            )
        track(emitter, disposable)
    }

    // Refreshes from the API when the table is empty or stale; cached rows are emitted either way.
    private fun onRowCountChecked(
        emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>,
        integer: Int
    ) {
        // For example, a count of 0, or rows the DAO reports as not fresh for the two-hour
        // duration, triggers a fetch; a fresh, non-empty table skips it.
        if (integer <= 0 || !categoriesDao.isFresh(cacheDurationMillis)) {
            fetchFromApi(emitter)
        }
        // Runs right after the fetch is started, not after it finishes, so the rows already stored
        // are emitted without waiting for the API.
        emitFromDb(emitter)
    }

    private fun emitCountError(
        emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>,
        throwable: Throwable
    ) {
        emitter.onNext(Result.Error(throwable))
    }

    private fun emitFromDb(emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>) {
        val disposable = categoriesDao.getCategories()
            .subscribe(
                { list: List<CategoryEntity> -> onDbListLoaded(emitter, list) },
                { throwable -> emitDbError(emitter, throwable) }
            )
        // Tied to this subscriber; disposed when it cancels.
        track(emitter, disposable)
    }

    private fun onDbListLoaded(
        emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>,
        list: List<CategoryEntity>
    ) {
        // An empty list emits nothing, leaving Loading as the last value until a non-empty list
        // arrives.
        if (!list.isEmpty()) {
            val collection: MutableList<ClsBaseCategory> = ArrayList(list.size)
            val entityIterator: Iterator<CategoryEntity> = list.iterator()
            while (entityIterator.hasNext()) {
                collection.add(entityIterator.next().toBaseCategory())
            }
            emitter.onNext(Result.Success(collection))
        }
    }

    private fun emitDbError(
        emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>,
        throwable: Throwable
    ) {
        emitter.onNext(Result.Error(throwable))
    }

    private fun fetchFromApi(emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>) {
        // Failures go through the retry policy first; only an error it gives up on reaches
        // emitApiError.
        val disposable = categoriesApi.getCategories()
            .retryWhen { throwables: Flowable<Throwable> -> wrapRetry(throwables) }
            .subscribe(
                { response -> saveCategories(response!!) },
                { throwable -> emitApiError(emitter, throwable) }
            )
        track(emitter, disposable)
    }

    private fun wrapRetry(throwables: Flowable<Throwable>): Publisher<*> {
        return retry(throwables)
    }

    private fun saveCategories(response: ClsCategoryResponse) {
        categoriesDao.clearCategories().subscribe()
        val entities: List<CategoryEntity> = response.categories.asIterable()
            .map { category -> CategoryEntity(category) }
        categoriesDao.insertCategories(entities).subscribe()
        categoriesDao.saveTableInfo().subscribe()
    }

    private fun emitApiError(
        emitter: FlowableEmitter<Result<List<ClsBaseCategory>>>,
        throwable: Throwable
    ) {
        emitter.onNext(Result.Error(throwable))
    }

    fun observeCategories(): Flowable<Result<List<ClsBaseCategory>>> {
        // LATEST keeps only the newest Result when the downstream is slower than the emissions.
        val observable = Flowable.create<Result<List<ClsBaseCategory>>>(
            { emitter -> loadCategories(emitter) },
            BackpressureStrategy.LATEST
        )
        return observable
    }
}
