/*
 * Exposes a LiveData<Boolean> computed by CampaignsModule.observeContentVisible from the
 * UseCaseController<Unit, CampaignsResponse> that responses supplies. It shares its result type
 * with SecondaryFlagFactory, which calls observeLoading on the same kind of controller instead.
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
public final class PrimaryFlagFactory implements Factory<LiveData<Boolean>> {
  private final CampaignsModule module;

  private final Provider<UseCaseController<Unit, CampaignsResponse>> responses;

  public PrimaryFlagFactory(CampaignsModule module,
      Provider<UseCaseController<Unit, CampaignsResponse>> responses) {
    this.module = module;
    this.responses = responses;
  }

  public static PrimaryFlagFactory create(CampaignsModule module,
      Provider<UseCaseController<Unit, CampaignsResponse>> responses) { return new PrimaryFlagFactory(module, responses); }

  public static LiveData<Boolean> provide(CampaignsModule instance,
      UseCaseController<Unit, CampaignsResponse> responses) {
    // A null LiveData from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.observeContentVisible(responses));
  }

  @Override
  public LiveData<Boolean> get() {
    // responses is resolved on each get(); this factory caches nothing.
    return provide(module, responses.get());
  }
}
