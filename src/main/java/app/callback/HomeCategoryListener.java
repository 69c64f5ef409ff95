package app.callback;

import com.obvevex.connection.responseclasses.ClsHomePageCategory;

/**
 * Told which category row of a category plugin was tapped.
 */
public interface HomeCategoryListener {
    void onHomeCategoryClicked(ClsHomePageCategory category);
}
