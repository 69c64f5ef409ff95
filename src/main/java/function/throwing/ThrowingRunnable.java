package function.throwing;

/**
 * Something that can be run, doing work that is allowed to throw an exception.
 * 
 * @see java.lang.Runnable
 */
public interface ThrowingRunnable {
  /**
   * Run the task. This may throw any Exception.
   */
  public void run() throws Exception;
}
