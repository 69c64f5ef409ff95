/*
 * Hands out a new PhoneNumberParser on every get(); the factory itself is one lazily created
 * instance kept by the nested holder class.
 */
package app.personalinfo;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<PhoneNumberParser> {
  public static EmptyStateFactory create() {
    return Holder.INSTANCE;
  }

  public static PhoneNumberParser provideInstance() {
    return new PhoneNumberParser();
  }

  @Override
  public PhoneNumberParser get() {
    return provideInstance();
  }

  private static final class Holder {
    private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
