/*
 * Supplies the MutableContent<String> from PersonalInfoModule2.provideLoginEvent, null-checked,
 * through one lazily created factory instance.
 */
package app.personalinfo;

import datasource.MutableContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringListFactory implements Factory<MutableContent<String>> {
  public static StringListFactory create() {
    return Holder.INSTANCE;
  }

  public static MutableContent<String> provideList() {
    // Whether each get() yields a new stream depends on provideLoginEvent.
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideLoginEvent());
  }

  @Override
  public MutableContent<String> get() {
    return provideList();
  }

  private static final class Holder {
    private static final StringListFactory INSTANCE = new StringListFactory();
  }
}
