package app.personalinfo;

import gz.d_2;

import o00.a_2;

public final class BooleanStringFactory implements d_2<String> {
  private final a_2<Boolean> sourceProvider;

  public BooleanStringFactory(a_2<Boolean> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BooleanStringFactory create(a_2<Boolean> sourceProvider) {
    return new BooleanStringFactory(sourceProvider);
  }

  public static String provideString(boolean source) {
    return PersonalInfoModule2.INSTANCE.provideAccessToken(source);
  }

  @Override
  public String get() {
    // Unboxing the Boolean throws NullPointerException if the provider returns null. Unlike most
    // factories here, the result is not passed through g_2.e.
    return provideString(sourceProvider.get());
  }
}
