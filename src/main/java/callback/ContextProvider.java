package callback;

import android.content.Context;

/**
 * What the main activity does for the screens that hold it as a ContextProvider.
 */
public interface ContextProvider {
    Context getContext();
}
