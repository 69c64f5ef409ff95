package function.throwing;

/**
 * Performs an operation on two arguments, possibly throwing an exception.
 * 
 * @param <T1> the type of the first operand
 * @param <T2> the type of the second operand
 * @see java.util.function.BiConsumer
 */
public interface ThrowingBiConsumer<T1, T2> {
  /**
   * Perform an operation on the objects, possibly throwing an exception.
   * 
   * @param a the first object to consume
   * @param b the second object to consume
   */
  public void accept(T1 a, T2 b) throws Exception;
}
