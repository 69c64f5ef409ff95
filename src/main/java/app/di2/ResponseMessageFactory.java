package app.di2;

import app.ResultState;
import c10.l_2;
import com.obvevex.connection.responseclasses.BaseResponse;
import gz.d_2;
import dagger.internal.Preconditions;

public final class ResponseMessageFactory implements d_2<l_2<ResultState<? extends BaseResponse>, String>> {
  private final ApiModule module;

  public ResponseMessageFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public l_2<ResultState<? extends BaseResponse>, String> get() {
    return provideResponseMessage(module);
  }

  public static ResponseMessageFactory create(ApiModule module) {
    return new ResponseMessageFactory(module);
  }

  public static l_2<ResultState<? extends BaseResponse>, String> provideResponseMessage(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageMapper());
  }
}
