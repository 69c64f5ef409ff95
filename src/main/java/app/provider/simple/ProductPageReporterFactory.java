/*
 * Supplies ProductPageReporter objects that need no inputs. Every get() or create() call
 * constructs a new reporter, while instance() always returns the same factory object.
 */
package app.provider.simple;

public final class ProductPageReporterFactory implements dagger.internal.Factory<ProductPageReporter> {
  public static ProductPageReporterFactory instance() {
    return Holder.getInstance();
  }

  public static ProductPageReporter create() {
    return new ProductPageReporter();
  }

  @Override
  public ProductPageReporter get() {
    return create();
  }

  /**
   * The holder is initialized by the JVM on first access, so the single factory is created lazily
   * without explicit locking.
   */
  private static final class Holder {
    private static final ProductPageReporterFactory INSTANCE = new ProductPageReporterFactory();

    static ProductPageReporterFactory getInstance() {
      return INSTANCE;
    }
  }
}
