package callback;

/**
 * What the main activity does for the screens that hold it as a SaleImageCaptureListener.
 */
public interface SaleImageCaptureListener {
}
