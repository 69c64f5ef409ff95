/*
 * Supplies SellerInfoCreator, which needs no inputs, so the factory itself is one shared instance
 * reached through getInstance.
 */
package app.cargoinfo;

import dagger.internal.Factory;

public final class ReceiptFactory implements Factory<SellerInfoCreator> {
  @Override
  public SellerInfoCreator get() {
    return provideInstance();
  }

  public static ReceiptFactory getInstance() {
    return Holder.getInstance();
  }

  /**
   * The JVM initializes Holder once, on the first getInstance call.
   */
  private static final class Holder {
    private static final ReceiptFactory INSTANCE = new ReceiptFactory();

    static ReceiptFactory getInstance() {
      return INSTANCE;
    }
  }

  public static SellerInfoCreator provideInstance() {
    return new SellerInfoCreator();
  }

}
