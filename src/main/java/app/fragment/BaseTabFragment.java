/*
 * Base for a tab screen that hosts its own stack of child fragments. Subclasses supply the layout,
 * the tab flag and the initial content. This class inflates one root view and reuses it when the
 * view is recreated. It passes hidden and resume changes on to hidable children, and it handles
 * back and refresh by popping the child back stack or resetting the presenter. requestRefresh
 * defers the refresh to the next onResume, and while a refresh is pending, onActivityCreated skips
 * setupContent.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.obvevex.app.fragmentdata.ProductListFragmentData;
import com.v2.base.GGBaseActivity;
import com.v2.ui.search.ProductListFragment;

import java.util.List;

import app.base.HidableLifecycleFragment;

public abstract class BaseTabFragment extends Fragment {
    /**
     * Set by requestRefresh and cleared in onResume just before the deferred popChildOrReset runs.
     */
    private boolean pendingRefresh;
    /**
     * This class never assigns it. popChildOrReset resets it only when it implements
     * ChildResettable.
     */
    protected HidableLifecycleFragment presenter;
    private View rootView;
    private RelativeLayout tabContainer;

    public abstract int getLayoutResId();

    public abstract boolean isTabEnabled();

    public abstract void setupContent();

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!this.pendingRefresh) {
            setupContent();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and then reused, so its view state survives the view being
        // destroyed and recreated.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        this.tabContainer = (RelativeLayout) this.rootView.findViewById(R.id.fragment_tab_container);
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        View view = this.rootView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // Removes every child of the old parent, not just this root, so the reused root
                // has no parent when onCreateView returns it again.
                parent.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean hidden) {
        List<Fragment> childFragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : childFragmentList) {
            // The loop stops at the first child that has no parent fragment and is already hidden.
            // In that case super.onHiddenChanged is skipped as well.
            if (fragment.getParentFragment() != null || !fragment.isHidden()) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    baseFragment.setHidableEnabled(hidden);
                } else if (fragment instanceof HidableLifecycleFragment) {
                    HidableLifecycleFragment lifeCycleFragment = (HidableLifecycleFragment) fragment;
                    lifeCycleFragment.setHidableEnabled(hidden);
                }
            } else {
                return;
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        List<Fragment> childFragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : childFragmentList) {
            // When a child's parent fragment is hidden, this returns early. The remaining children
            // are skipped, and a pending refresh stays pending.
            if (fragment.getParentFragment() != null && fragment.getParentFragment().isHidden()) {
                return;
            }
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onHidableReady();
            } else if (fragment instanceof HidableLifecycleFragment) {
                HidableLifecycleFragment lifeCycleFragment = (HidableLifecycleFragment) fragment;
                lifeCycleFragment.onHidableReady();
            }
        }
        if (this.pendingRefresh) {
            // The flag is cleared before popping so that each request triggers exactly one
            // refresh.
            this.pendingRefresh = false;
            popChildOrReset();
        }
    }

    public RelativeLayout getTabContainer() {
        return this.tabContainer;
    }

    public void openProductList(ProductListFragmentData data) {
        ((GGBaseActivity) requireActivity()).ggFragmentManager.addFragment(ProductListFragment.Companion.newInstance(data), true);
    }

    public void requestRefresh() {
        this.pendingRefresh = true;
    }

    public void refresh() {
        popChildOrReset();
    }

    // Pops the child back stack down to its first entry, or resets the root content if nothing is stacked.
    protected void popChildOrReset() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            try {
                FragmentManager fm = getChildFragmentManager();
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, so entry 1 and everything above it are
                // popped, leaving only entry 0. With 4 entries, entries 1 to 3 go and the first
                // stays.
                fm.popBackStack(fm.getBackStackEntryAt(1).getId(), 1);
                return;
            } catch (Exception e) {
                // A failure while popping is swallowed, and in that case the presenter is not
                // reset either.
                return;
            }
        }
        HidableLifecycleFragment hidableLifecycleFragment = this.presenter;
        if (hidableLifecycleFragment instanceof ChildResettable) {
            ((ChildResettable) hidableLifecycleFragment).reset();
        }
    }

    // Back goes to the screen on top first, then pops the tab's own stack; false when only the root is left.
    public boolean handleBackPressed() {
        List<Fragment> children = getChildFragmentManager().getFragments();
        // Only the last fragment in the child list gets the first chance to consume back, and only
        // if it is a BaseFragment.
        if (!children.isEmpty() && children.get(children.size() - 1) instanceof BaseFragment
                && ((BaseFragment) children.get(children.size() - 1)).onBackPressed()) {
            return true;
        }
        // With only the root entry left, back is not consumed, so the host can handle it.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    public void popAllFragments() {
        popChildOrReset();
    }
}
