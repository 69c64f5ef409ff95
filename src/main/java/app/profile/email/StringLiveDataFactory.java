/*
 * Supplies the MutableContent<String> returned by
 * ChangeEmailModule.provideVerifyTokenErrorSubject. EmailRepositoryFactory takes a provider of
 * this same type to build its TokenErrorHandler.
 */
package app.profile.email;

import datasource.MutableContent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringLiveDataFactory implements Factory<MutableContent<String>> {
  private final ChangeEmailModule module;

  public StringLiveDataFactory(ChangeEmailModule module) {
    this.module = module;
  }

  public static StringLiveDataFactory create(ChangeEmailModule module) {
    return new StringLiveDataFactory(module);
  }

  public static MutableContent<String> proxyLiveString(ChangeEmailModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTokenErrorSubject());
  }

  @Override
  public MutableContent<String> get() {
    return proxyLiveString(module);
  }
}
