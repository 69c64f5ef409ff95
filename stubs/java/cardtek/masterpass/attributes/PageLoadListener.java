/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: told when the
 * 3-D Secure page of a MasterPassWebView starts and finishes loading.
 */
package cardtek.masterpass.attributes;

public interface PageLoadListener {
    void onPageStartLoad();

    void onPageFinishLoad();
}
