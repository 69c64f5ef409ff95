package app.di.address;

import androidx.lifecycle.MutableLiveData;

import com.obvevex.connection.responseclasses.ClsCounty;
import com.v2.model.NeighbourhoodResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NeighbourhoodManager from the ClsCounty MutableLiveData and a UseCaseController that maps
 * Integer keys to NeighbourhoodResponse. Both are read from their providers on every call. The
 * county source comes first because the constructor takes its arguments in that order.
 */
public final class NeighbourhoodStoreFactory implements Factory<NeighbourhoodManager> {
  private final Provider<MutableLiveData<ClsCounty>> countyLiveData;

  private final Provider<UseCaseController<Integer, NeighbourhoodResponse>> neighbourhoodCache;

  public NeighbourhoodStoreFactory(Provider<MutableLiveData<ClsCounty>> countyLiveData,
      Provider<UseCaseController<Integer, NeighbourhoodResponse>> neighbourhoodCache) {
    this.countyLiveData = countyLiveData;
    this.neighbourhoodCache = neighbourhoodCache;
  }

  @Override
  public NeighbourhoodManager get() {
    return provideNeighbourhoodStore(countyLiveData.get(), neighbourhoodCache.get());
  }

  public static NeighbourhoodStoreFactory create(Provider<MutableLiveData<ClsCounty>> countyLiveData,
      Provider<UseCaseController<Integer, NeighbourhoodResponse>> neighbourhoodCache) {
    return new NeighbourhoodStoreFactory(countyLiveData, neighbourhoodCache);
  }

  public static NeighbourhoodManager provideNeighbourhoodStore(
      MutableLiveData<ClsCounty> countyLiveData,
      UseCaseController<Integer, NeighbourhoodResponse> neighbourhoodCache) {
    return new NeighbourhoodManager(countyLiveData, neighbourhoodCache);
  }
}
