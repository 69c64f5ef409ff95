/*
 * Supplies Dagger with a new CityResponseMapper on each get(). It is built around the
 * LiveData<CityResponse> that the provider returns at that moment. provideCityHolder() does the
 * same construction without going through a provider.
 */
package app.di.address;

import androidx.lifecycle.LiveData;

import com.v2.model.CityResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityHolderFactory implements Factory<CityResponseMapper> {
  private final Provider<LiveData<CityResponse>> cityLiveData;

  public CityHolderFactory(Provider<LiveData<CityResponse>> cityLiveData) {
    this.cityLiveData = cityLiveData;
  }

  @Override
  public CityResponseMapper get() {
    return provideCityHolder(cityLiveData.get());
  }

  public static CityHolderFactory create(Provider<LiveData<CityResponse>> cityLiveData) {
    return new CityHolderFactory(cityLiveData);
  }

  public static CityResponseMapper provideCityHolder(LiveData<CityResponse> cityLiveData) {
    return new CityResponseMapper(cityLiveData);
  }
}
