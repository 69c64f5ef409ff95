/*
 * Has the same shape as StringListFactory but takes its MutableContent<String> from
 * PersonalInfoModule2.provideVerifyTokenEvent.
 */
package app.personalinfo;

import datasource.MutableContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringListProviderFactory implements Factory<MutableContent<String>> {
  public static StringListProviderFactory create() {
    return Holder.INSTANCE;
  }

  public static MutableContent<String> provideList() {
    // Both string stream factories share one type, so only which factory is bound tells the login
    // and token streams apart.
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideVerifyTokenEvent());
  }

  @Override
  public MutableContent<String> get() {
    return provideList();
  }

  private static final class Holder {
    private static final StringListProviderFactory INSTANCE = new StringListProviderFactory();
  }
}
