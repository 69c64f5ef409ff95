/*
 * Declares callbacks that each take a RecyclerView.d0_2 holder; attach and detach get only the
 * holder, while bound and unbound also receive a g0_2 argument.
 */
package recycler;

import androidx.core.view.g0_2;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallbacks {
    void onAttached(RecyclerView.d0_2 holder);

    void onDetached(RecyclerView.d0_2 holder);

    void onBound(RecyclerView.d0_2 holder, g0_2 factory);

    void onUnbound(RecyclerView.d0_2 holder, g0_2 factory);
}
