package callback;

import data.ReListData;

/**
 * What the main activity does for the screens that hold it as a ReListProductListener.
 */
public interface ReListProductListener {
    void openReListProduct(ReListData reListData);
}
