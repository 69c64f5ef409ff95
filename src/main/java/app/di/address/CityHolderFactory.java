package app.di.address;

import androidx.lifecycle.LiveData;

import com.v2.model.CityResponse;

import gz.d_2;

import javax.inject.Provider;

/**
 * Wraps the LiveData<CityResponse> from its provider in a new CityResponseMapper; every get() call
 * builds another mapper.
 */
public final class CityHolderFactory implements d_2<CityResponseMapper> {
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
