/*
 * Exposes the module's report function for Dagger: a Kotlin Function1 that takes
 * ReporterData<String, Object> and returns Unit. With no Provider inputs, get() comes down to a
 * single module call. Whether repeated calls return the same function object is up to
 * getReportFunction.
 */
package app.sellerprofile;

import com.elrino.reporter.ReporterData;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

/**
 * Needs only the module. The report function comes from getReportFunction and passes through Preconditions.checkNotNullFromProvides
 * on every get() call.
 */
public final class SellerProfileReporterFactory implements Factory<Function1<ReporterData<String, Object>, Unit>> {
  private final SellerProfileModule module;

  public SellerProfileReporterFactory(SellerProfileModule sellerProfileModule) {
    this.module = sellerProfileModule;
  }

  public static SellerProfileReporterFactory create(SellerProfileModule sellerProfileModule) {
    return new SellerProfileReporterFactory(sellerProfileModule);
  }

  public static Function1<ReporterData<String, Object>, Unit> provide(
      SellerProfileModule sellerProfileModule) {
    // Throws if getReportFunction returns null, so the function handed to consumers is never null.
    return Preconditions.checkNotNullFromProvides(sellerProfileModule.getReportFunction());
  }

  @Override
  public Function1<ReporterData<String, Object>, Unit> get() {
    return provide(module);
  }
}
