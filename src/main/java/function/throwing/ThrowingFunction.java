package function.throwing;

/**
 * A function upon an object that returns a result and may throw an exception.
 * 
 * @param <T> the type of object to function
 * @param <R> the type of result expected from the function
 * @see java.util.function.Function
 */
public interface ThrowingFunction<T, R> {
  /**
   * Perform an operation on an object, possibly throwing an exception.
   * 
   * @param arg the object to function.
   * @return the result of the function
   * @throws Exception during processing.
   */
  public R apply(T arg) throws Exception;
}
