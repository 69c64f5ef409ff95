package app.di2;

import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;
import retrofit2.Retrofit;
import api.CargoApi;

public final class OrderDetailServiceFactory implements d_2<CargoApi> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public OrderDetailServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CargoApi get() {
    return provideOrderDetailService(module, retrofitProvider.get());
  }

  public static OrderDetailServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new OrderDetailServiceFactory(module, retrofitProvider);
  }

  public static CargoApi provideOrderDetailService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCargoApi(retrofit));
  }
}
