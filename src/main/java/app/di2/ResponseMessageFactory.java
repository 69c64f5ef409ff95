/*
 * Provides the function that maps a ResultState to a String, taken without any inputs from
 * ApiModule.provideErrorMessageMapperFunction. Callers may invoke it on a ResultState whose
 * payload is any BaseResponse subtype.
 */
package app.di2;

import app.ResultState;
import kotlin.jvm.functions.Function1;
import com.obvevex.connection.responseclasses.BaseResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseMessageFactory implements Factory<Function1<ResultState<? extends BaseResponse>, String>> {
  private final ApiModule module;

  public ResponseMessageFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Function1<ResultState<? extends BaseResponse>, String> get() {
    return provideResponseMessage(module);
  }

  public static ResponseMessageFactory create(ApiModule module) {
    return new ResponseMessageFactory(module);
  }

  public static Function1<ResultState<? extends BaseResponse>, String> provideResponseMessage(ApiModule instance) {
    // The function object itself is null-checked; what it returns for a given state is decided by
    // the module.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageMapperFunction());
  }
}
