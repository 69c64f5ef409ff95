/*
 * Supplies CollectionReporter objects that need no inputs. Every get() or create() call builds a
 * new reporter, while instance() returns one shared factory.
 */
package app.provider.simple;

public final class CollectionReporterFactory implements dagger.internal.Factory<CollectionReporter> {
  public static CollectionReporterFactory instance() {
    return Holder.getInstance();
  }

  public static CollectionReporter create() {
    return new CollectionReporter();
  }

  @Override
  public CollectionReporter get() {
    return create();
  }

  /**
   * JVM class initialization of this holder creates the shared factory lazily, on the first
   * instance() call.
   */
  private static final class Holder {
    private static final CollectionReporterFactory INSTANCE = new CollectionReporterFactory();

    static CollectionReporterFactory getInstance() {
      return INSTANCE;
    }
  }
}
