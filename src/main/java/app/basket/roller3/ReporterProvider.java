/*
 * Dagger factory with no dependencies that hands out the reporter function, a Kotlin Function1
 * taking ReporterData and returning Unit, got from CymeDexFactory.INSTANCE.getReporter() and
 * null-checked before it is returned.
 */
package app.basket.roller3;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class ReporterProvider implements Factory<Function1<ReporterData<String, Object>, Unit>> {
  public ReporterProvider() {}

  /**
   * Returns the shared holder instance instead of constructing one, since this factory holds no
   * state.
   */
  public static ReporterProvider create() {
    return SingletonHolder.getInstance();
  }

  public static Function1<ReporterData<String, Object>, Unit> provideReporter() {
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.getReporter());
  }

  @Override  public Function1<ReporterData<String, Object>, Unit> get() {
    return provideReporter();
  }

  /**
   * The JVM initializes this holder class once, on the first getInstance call, so the instance is
   * created lazily and shared by every create() call.
   */
  private static final class SingletonHolder {
    private static final ReporterProvider instance = new ReporterProvider();

    static ReporterProvider getInstance() {
      return instance;
    }
  }
}
