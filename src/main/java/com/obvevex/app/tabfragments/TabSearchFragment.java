/*
 * Hosts the search tab around a CategoriesFragment presenter, replays a pending deep link on
 * resume the same way the profile tab does, and trims its child back stack through
 * popChildFragment. isTabEnabled hides the keyboard, may switch to the home tab, and returns true
 * on every path.
 */
package com.obvevex.app.tabfragments;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.elrino.view.home.CategoriesFragment;
import com.v2.base.GGBaseActivity;

import app.elmemex.DeepLinkHandler;
import app.elmemex.ProductListState;

import app.fragment.BaseTabFragment;

import navigation2.TabHelper;

import app.base.HidableLifecycleFragment;

public class TabSearchFragment extends BaseTabFragment{

    private String deepLink;
    private Object extra;

    public TabSearchFragment() {
    }

    public void popChildFragment(){
        FragmentManager cm = getChildFragmentManager();
        // With more than two entries it pops from the top down to index 2 inclusive, leaving two;
        // for example, five entries become two.
        if (cm.getBackStackEntryCount() > 2) {
            cm.popBackStack(cm.getBackStackEntryAt(2).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }else if (cm.getBackStackEntryCount() == 1 && presenter != null && presenter instanceof CategoriesFragment){
            ((CategoriesFragment) presenter).initCategories();
            ((CategoriesFragment) presenter).initViews();
            // With one entry and a categories presenter, the categories and views are rebuilt
            // before popChildOrReset runs.
            popChildOrReset();
        }else{
            // Zero or two entries, or one entry without a categories presenter, go straight to
            // popChildOrReset.
            popChildOrReset();
        }
    }

    public void setDeepLink(String deepLink){
        this.deepLink = deepLink;
    }

    public void setExtra(Object extra){
        this.extra = extra;
    }
    
    @Override
    public void onResume(){
        super.onResume();

        if (deepLink != null) {
            // Posted 10 ms later, and deepLink is cleared afterwards so the link runs once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TabHelper.enabled = true;
                    DeepLinkHandler.create(getActivity(), deepLink, extra).navigate();
                    deepLink = null;
                }
            }, 10);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab;
    }

    @Override
    public void setupContent() {
        if(getChildFragmentManager().findFragmentById(R.id.fragment_tab_container) == null && presenter == null ) {
            // Only creates and stores the presenter; this method adds nothing to a fragment
            // manager.
            presenter = CategoriesFragment.newInstance(new ProductListState(),(GGBaseActivity) getActivity());
        }
    }

    @Override
    public boolean isTabEnabled(){
        GGMainApplication.hideKeyboard(getActivity());
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fragment_tab_container);

        // Switches home only when the container is empty or not hidable and exactly one child
        // entry exists; any exception from the cast or call is ignored.
        if((currentFragment == null || !((HidableLifecycleFragment)currentFragment).isHidable())
           && getChildFragmentManager().getBackStackEntryCount() == 1){
            try{
                ((GGMainActivity)getActivity()).selectTabWithState(TabHelper.Tab.TAB_HOME);
            }catch (Exception ignore){}
        }
        return true;

    }
}
