package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a SaleImageCaptureListener.
 */
public interface SaleImageCaptureListener {
    void captureSaleImage(ProductFormState returnFormData, int modifyID, boolean showPriceResult, SaleUpdater modifyFragment);
}
