package function.throwing;

/**
 * An operation upon an object that will not return a result and may throw an exception.
 * 
 * @param <T> the type of object to consume
 * @see java.util.function.Consumer
 */
public interface ThrowingConsumer<T> {
  /**
   * Perform an operation on an object. This may throw any Exception.
   * 
   * @param arg the object to consume.
   * @throws Exception during processing.
   */
  public void accept(T arg) throws Exception;
}
