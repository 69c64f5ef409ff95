package app.messaging.module;

import gz.d_2;

public final class ConstantIntegerFactory implements d_2<Integer> {
  @Override
  public Integer get() {
    // The int result is autoboxed to fit the Integer type parameter.
    return provideConstantInteger();
  }

  /**
   * The factory is stateless, so the holder class creates one shared instance on first use.
   */
  public static ConstantIntegerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideConstantInteger() {
    return MessagingTabFactory.getFilterContainerId();
  }

  private static final class InstanceHolder {
    private static final ConstantIntegerFactory INSTANCE = new ConstantIntegerFactory();
  }
}
