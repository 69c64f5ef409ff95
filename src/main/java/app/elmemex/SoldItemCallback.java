/*
 * Both methods are empty, so calls do nothing unless a subclass overrides them.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsSoldItem;

public class SoldItemCallback {

    public void onSoldItemSelected(ClsSoldItem clsSoldItem) {

    }

    public void onPageSelected(int position) {

    }
}
