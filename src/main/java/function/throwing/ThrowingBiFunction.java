package function.throwing;

/**
 * Represents a function that accepts two arguments and produces a result, possibly throwing an
 * exception.
 * 
 * @param <T1> the type of the first operand
 * @param <T2> the type of the second operand
 * @param <R> the type of the result
 * @see java.util.function.BiFunction
 */
public interface ThrowingBiFunction<T1, T2, R> {
  /**
   * Apply the function to the objects, possibly throwing an exception.
   * 
   * @param a the first object to apply the function
   * @param b the second object to apply the function
   * @return the result of the operation
   * @throws Exception during the computation of the function
   */
  public R apply(T1 a, T2 b) throws Exception;
}
