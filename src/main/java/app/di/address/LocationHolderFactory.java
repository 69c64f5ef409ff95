package app.di.address;

import api.CityApi;

import app.CityCache;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new CityRepository. The field dataSource holds the CityCache and mapper holds the
 * CityApi, and they are passed in that constructor order.
 */
public final class LocationHolderFactory implements d_2<CityRepository> {
  private final a_2<CityCache> dataSource;

  private final a_2<CityApi> mapper;

  public LocationHolderFactory(a_2<CityCache> dataSource, a_2<CityApi> mapper) {
    this.dataSource = dataSource;
    this.mapper = mapper;
  }

  @Override
  public CityRepository get() {
    return provideLocationHolder(dataSource.get(), mapper.get());
  }

  public static LocationHolderFactory create(a_2<CityCache> dataSource,
      a_2<CityApi> mapper) {
    return new LocationHolderFactory(dataSource, mapper);
  }

  public static CityRepository provideLocationHolder(CityCache dataSource, CityApi mapper) {
    return new CityRepository(dataSource, mapper);
  }
}
