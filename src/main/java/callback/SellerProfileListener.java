package callback;

import com.obvevex.app.fragmentdata.SellerProfileData;

/**
 * What the main activity does for the screens that hold it as a SellerProfileListener.
 */
public interface SellerProfileListener {
    void openSellerProfile(SellerProfileData data);
}
