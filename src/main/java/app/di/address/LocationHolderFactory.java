/*
 * Supplies Dagger with a new CityRepository on each get(), built from the CityCache and the
 * CityApi that the providers return at that moment. The field and parameter named mapper holds the
 * CityApi provider. The constructor takes the cache first and the API second, so keep that order
 * when rewiring.
 */
package app.di.address;

import api.CityApi;

import app.CityCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHolderFactory implements Factory<CityRepository> {
  private final Provider<CityCache> dataSource;

  private final Provider<CityApi> mapper;

  public LocationHolderFactory(Provider<CityCache> dataSource, Provider<CityApi> mapper) {
    this.dataSource = dataSource;
    this.mapper = mapper;
  }

  @Override
  public CityRepository get() {
    return provideLocationHolder(dataSource.get(), mapper.get());
  }

  public static LocationHolderFactory create(Provider<CityCache> dataSource,
      Provider<CityApi> mapper) {
    return new LocationHolderFactory(dataSource, mapper);
  }

  public static CityRepository provideLocationHolder(CityCache dataSource, CityApi mapper) {
    return new CityRepository(dataSource, mapper);
  }
}
