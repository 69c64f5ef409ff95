/*
 * Hands out new ShippingSelectionUpdater objects through one shared factory with no fields:
 * getInstance returns the holder's instance, and get() calls createRepository, which takes no
 * arguments.
 */
package payment.delivery.viewmodel;

import dagger.internal.Factory;

public final class DeliveryRepositoryFactory implements Factory<ShippingSelectionUpdater> {
  public static DeliveryRepositoryFactory getInstance() {
    return DeliveryRepositoryFactoryHolder.getInstance();
  }

  public static ShippingSelectionUpdater createRepository() {
    return new ShippingSelectionUpdater();
  }

  @Override
  public ShippingSelectionUpdater get() {
    return createRepository();
  }

  // Holds the single shared factory instance.
  private static final class DeliveryRepositoryFactoryHolder {
    /**
     * The JVM builds this once, when the holder class is initialized on the first getInstance
     * call.
     */
    private static final DeliveryRepositoryFactory INSTANCE = new DeliveryRepositoryFactory();

    static DeliveryRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
