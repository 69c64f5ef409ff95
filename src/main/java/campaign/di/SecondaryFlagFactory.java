/*
 * Exposes a LiveData<Boolean> from CampaignsModule.observeLoading, fed with the
 * UseCaseController<Unit, CampaignsResponse> that responses supplies. Its result type matches
 * PrimaryFlagFactory's, so the type alone does not tell a consumer such as
 * CampaignViewModelFactory which flag it receives.
 */
package campaign.di;

import androidx.lifecycle.LiveData;

import com.v2.campaign.model.CampaignsResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings("WeakerAccess")
public final class SecondaryFlagFactory implements Factory<LiveData<Boolean>> {
  private final CampaignsModule module;

  private final Provider<UseCaseController<Unit, CampaignsResponse>> responses;

  public SecondaryFlagFactory(CampaignsModule module,
      Provider<UseCaseController<Unit, CampaignsResponse>> responses) {
    this.module = module;
    this.responses = responses;
  }

  public static SecondaryFlagFactory create(CampaignsModule module,
      Provider<UseCaseController<Unit, CampaignsResponse>> responses) { return new SecondaryFlagFactory(module, responses); }

  public static LiveData<Boolean> provide(CampaignsModule instance,
      UseCaseController<Unit, CampaignsResponse> responses) {
    // A null result from observeLoading is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.observeLoading(responses));
  }

  @Override
  public LiveData<Boolean> get() {
    // Delegates to provide after resolving responses; nothing is kept between calls.
    return provide(module, responses.get());
  }
}
