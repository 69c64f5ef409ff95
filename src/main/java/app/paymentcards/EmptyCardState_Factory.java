/*
 * Makes plain ThreeDHandler objects with no dependencies, through one shared factory object held
 * in a lazily loaded holder class.
 */
package app.paymentcards;

import dagger.internal.Factory;

public final class EmptyCardState_Factory implements Factory<ThreeDHandler> {
  @Override
  public ThreeDHandler get() {
    // A new handler on every call.
    return newInstance();
  }

  public static EmptyCardState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreeDHandler newInstance() {
    return new ThreeDHandler();
  }

  private static final class InstanceHolder {
    private static final EmptyCardState_Factory INSTANCE = new EmptyCardState_Factory();
  }
}
