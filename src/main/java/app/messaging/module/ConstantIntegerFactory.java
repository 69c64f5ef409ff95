/*
 * Hands dependency injection an Integer from MessagingTabFactory.getFilterContainerId(), through
 * one shared factory instance.
 */
package app.messaging.module;

import dagger.internal.Factory;

public final class ConstantIntegerFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideConstantInteger();
  }

  public static ConstantIntegerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideConstantInteger() {
    return MessagingTabFactory.getFilterContainerId();
  }

  /**
   * Holder class that creates the shared instance when create() first touches it, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ConstantIntegerFactory INSTANCE = new ConstantIntegerFactory();
  }
}
