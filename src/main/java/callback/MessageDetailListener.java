package callback;

import com.v2.model.MessagingModels;

/**
 * What the main activity does for the screens that hold it as a MessageDetailListener.
 */
public interface MessageDetailListener {
    void openMessageDetail(String sellerName, MessagingModels.SaleDto sellerMessage);
}
