package app.di2;

import ads.AdEventApi;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;
import retrofit2.Retrofit;

public final class OrderServiceFactory implements d_2<AdEventApi> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public OrderServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdEventApi get() {
    return provideOrderService(module, retrofitProvider.get());
  }

  public static OrderServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new OrderServiceFactory(module, retrofitProvider);
  }

  public static AdEventApi provideOrderService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdEventsApi(retrofit));
  }
}
