/*
 * Supplies Dagger with a new LocationSelectionViewModel on each get(). Its first argument is the
 * CityResponseMapper that CityHolderFactory builds. Next come three MutableLiveData holders for
 * ClsCity, ClsCounty and ClsNeighbourhood, then a CountyManager and a NeighbourhoodManager of the
 * types the county and neighbourhood store factories build, then three FieldState<String> values.
 * create() only stores the providers, so nothing is resolved until get() runs. get() then calls
 * each provider once, in constructor order, and passes the results through provideViewModel() to
 * the constructor unchanged.
 */
package app.di.address;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsCounty;
import com.obvevex.connection.responseclasses.ClsNeighbourhood;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModelFactory implements Factory<LocationSelectionViewModel> {
  private final Provider<CityResponseMapper> parent;

  private final Provider<MutableLiveData<ClsCity>> cityLiveData;

  private final Provider<MutableLiveData<ClsCounty>> countyLiveData;

  private final Provider<MutableLiveData<ClsNeighbourhood>> neighbourhoodLiveData;

  /**
   * Despite its name, this field holds the CountyManager provider, and countyStore below holds the
   * NeighbourhoodManager provider. They fill the fifth and sixth constructor positions.
   */
  private final Provider<CountyManager> cityStore;

  private final Provider<NeighbourhoodManager> countyStore;

  /**
   * The title, subtitle and hint providers share the type FieldState<String>, so the compiler
   * cannot catch them being swapped. Their order here, in create() and in provideViewModel() must
   * match the LocationSelectionViewModel constructor.
   */
  private final Provider<FieldState<String>> titleLiveData;

  private final Provider<FieldState<String>> subtitleLiveData;

  private final Provider<FieldState<String>> hintLiveData;

  public LocationViewModelFactory(Provider<CityResponseMapper> parent,
      Provider<MutableLiveData<ClsCity>> cityLiveData, Provider<MutableLiveData<ClsCounty>> countyLiveData,
      Provider<MutableLiveData<ClsNeighbourhood>> neighbourhoodLiveData,
      Provider<CountyManager> cityStore, Provider<NeighbourhoodManager> countyStore,
      Provider<FieldState<String>> titleLiveData, Provider<FieldState<String>> subtitleLiveData,
      Provider<FieldState<String>> hintLiveData) {
    this.parent = parent;
    this.cityLiveData = cityLiveData;
    this.countyLiveData = countyLiveData;
    this.neighbourhoodLiveData = neighbourhoodLiveData;
    this.cityStore = cityStore;
    this.countyStore = countyStore;
    this.titleLiveData = titleLiveData;
    this.subtitleLiveData = subtitleLiveData;
    this.hintLiveData = hintLiveData;
  }

  @Override
  public LocationSelectionViewModel get() {
    // Every call returns a new view model. Whether the LiveData and managers inside it are shared
    // with other objects depends on how their providers are bound.
    return provideViewModel(parent.get(), cityLiveData.get(), countyLiveData.get(), neighbourhoodLiveData.get(), cityStore.get(), countyStore.get(), titleLiveData.get(), subtitleLiveData.get(), hintLiveData.get());
  }

  public static LocationViewModelFactory create(Provider<CityResponseMapper> parent,
      Provider<MutableLiveData<ClsCity>> cityLiveData, Provider<MutableLiveData<ClsCounty>> countyLiveData,
      Provider<MutableLiveData<ClsNeighbourhood>> neighbourhoodLiveData,
      Provider<CountyManager> cityStore, Provider<NeighbourhoodManager> countyStore,
      Provider<FieldState<String>> titleLiveData, Provider<FieldState<String>> subtitleLiveData,
      Provider<FieldState<String>> hintLiveData) {
    return new LocationViewModelFactory(parent, cityLiveData, countyLiveData, neighbourhoodLiveData, cityStore, countyStore, titleLiveData, subtitleLiveData, hintLiveData);
  }

  public static LocationSelectionViewModel provideViewModel(CityResponseMapper parent,
      MutableLiveData<ClsCity> cityLiveData, MutableLiveData<ClsCounty> countyLiveData,
      MutableLiveData<ClsNeighbourhood> neighbourhoodLiveData, CountyManager cityStore,
      NeighbourhoodManager countyStore, FieldState<String> titleLiveData,
      FieldState<String> subtitleLiveData, FieldState<String> hintLiveData) {
    return new LocationSelectionViewModel(parent, cityLiveData, countyLiveData, neighbourhoodLiveData, cityStore, countyStore, titleLiveData, subtitleLiveData, hintLiveData);
  }
}
