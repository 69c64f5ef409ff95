package app.di.address;

import androidx.lifecycle.LiveData;

import com.v2.model.CityResponse;

import gz.d_2;

import o00.a_2;

/**
 * Wraps the LiveData<CityResponse> from its provider in a new CityResponseMapper; every get() call
 * builds another mapper.
 */
public final class CityHolderFactory implements d_2<CityResponseMapper> {
  private final a_2<LiveData<CityResponse>> cityLiveData;

  public CityHolderFactory(a_2<LiveData<CityResponse>> cityLiveData) {
    this.cityLiveData = cityLiveData;
  }

  @Override
  public CityResponseMapper get() {
    return provideCityHolder(cityLiveData.get());
  }

  public static CityHolderFactory create(a_2<LiveData<CityResponse>> cityLiveData) {
    return new CityHolderFactory(cityLiveData);
  }

  public static CityResponseMapper provideCityHolder(LiveData<CityResponse> cityLiveData) {
    return new CityResponseMapper(cityLiveData);
  }
}
