package app.di.address;

import androidx.lifecycle.MutableLiveData;

import com.obvevex.connection.responseclasses.ClsCity;
import com.v2.model.CountyResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CountyManager from the ClsCity MutableLiveData and a UseCaseController that maps Integer keys
 * to CountyResponse. Both are read from their providers on every get() call.
 */
public final class CountyStoreFactory implements Factory<CountyManager> {
  private final Provider<MutableLiveData<ClsCity>> cityLiveData;

  private final Provider<UseCaseController<Integer, CountyResponse>> countyCache;

  public CountyStoreFactory(Provider<MutableLiveData<ClsCity>> cityLiveData,
      Provider<UseCaseController<Integer, CountyResponse>> countyCache) {
    this.cityLiveData = cityLiveData;
    this.countyCache = countyCache;
  }

  @Override
  public CountyManager get() {
    return provideCountyStore(cityLiveData.get(), countyCache.get());
  }

  public static CountyStoreFactory create(Provider<MutableLiveData<ClsCity>> cityLiveData,
      Provider<UseCaseController<Integer, CountyResponse>> countyCache) {
    return new CountyStoreFactory(cityLiveData, countyCache);
  }

  public static CountyManager provideCountyStore(MutableLiveData<ClsCity> cityLiveData,
      UseCaseController<Integer, CountyResponse> countyCache) {
    return new CountyManager(cityLiveData, countyCache);
  }
}
