package app.personalinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooleanStringFactory implements Factory<String> {
  private final Provider<Boolean> sourceProvider;

  public BooleanStringFactory(Provider<Boolean> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BooleanStringFactory create(Provider<Boolean> sourceProvider) {
    return new BooleanStringFactory(sourceProvider);
  }

  public static String provideString(boolean source) {
    return PersonalInfoModule2.INSTANCE.provideAccessToken(source);
  }

  @Override
  public String get() {
    // Unboxing the Boolean throws NullPointerException if the provider returns null. Unlike most
    // factories here, the result is not passed through Preconditions.checkNotNullFromProvides.
    return provideString(sourceProvider.get());
  }
}
