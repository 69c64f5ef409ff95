package callback;

import com.elrino.view.profile.boughtandwon.BoughtSoldItemFilterFragment;
import java.util.Map;

/**
 * What the main activity does for the screens that hold it as a ItemFilterListener.
 */
public interface ItemFilterListener {
    void openItemFilter(BoughtSoldItemFilterFragment.FilterType filterType, Map<String, String> params, BoughtSoldItemFilterFragment.FilterResultListener filterResultListener);
}
