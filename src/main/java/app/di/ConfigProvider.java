/*
 * Supplies WatchItemMapper objects, which need no dependencies; one shared factory is reused, but
 * each get() constructs a new mapper.
 */
package app.di;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory<WatchItemMapper> {
  public static ConfigProvider getInstance() {
    return Holder.getInstance();
  }

  /**
   * Needs no module or inputs, so it can be called directly.
   */
  public static WatchItemMapper provideConfig() {
    return new WatchItemMapper();
  }

  @Override
  public WatchItemMapper get() {
    return provideConfig();
  }

  // Holds the single shared factory, created on first access.
  private static final class Holder {
    private static final ConfigProvider instance = new ConfigProvider();

    static ConfigProvider getInstance() {
      return instance;
    }
  }
}
