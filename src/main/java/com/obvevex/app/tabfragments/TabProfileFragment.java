/*
 * Hosts the profile tab: setupContent creates one ProfileMainFragment as presenter, onResume
 * replays a deep link stored by setDeepLink and setExtra, and isTabEnabled hides the keyboard and
 * returns a boolean based on the child back stack and the fragment in the container.
 */
package com.obvevex.app.tabfragments;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.v2.base.GGBaseActivity;
import com.v2.profile.ProfileMainFragment;

import app.elmemex.DeepLinkHandler;

import app.fragment.BaseTabFragment;

import navigation2.TabHelper;

import app.base.HidableLifecycleFragment;

public class TabProfileFragment extends BaseTabFragment{
    /**
     * Non-null means the next onResume navigates to it once.
     */
    private String deepLink;
    private Object extra;
    public TabProfileFragment() {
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
            // Posted 10 ms later instead of running inside onResume; the runnable reads deepLink
            // and extra when it fires, then clears deepLink so a later resume does not replay it.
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
        // Adds the screen only when the container is empty and no presenter is kept, so repeated
        // calls add it at most once; it goes through the activity's ggFragmentManager, not the
        // child manager.
        if(getChildFragmentManager().findFragmentById(R.id.fragment_tab_container) == null && presenter == null ) {
            GGBaseActivity activity = (GGBaseActivity) getActivity();
            ProfileMainFragment fragment = ProfileMainFragment.Companion.newInstance();
            presenter = fragment;
            activity.ggFragmentManager.addFragment(fragment, false);
        }
    }

    @Override
    public boolean isTabEnabled(){
        GGMainApplication.hideKeyboard(getActivity());
        // With exactly one child entry it switches to the home tab and returns true; if the cast
        // or call throws, it falls through to the check below.
        if(getChildFragmentManager().getBackStackEntryCount() == 1){
            try{
                ((GGMainActivity)getActivity()).selectTabWithState(TabHelper.Tab.TAB_HOME);
                return true;
            }catch (Exception ignore){}
        }
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fragment_tab_container);
        // An empty container or a non-hidable fragment gives false; the cast expects a
        // HidableLifecycleFragment there.
        if(currentFragment == null || !((HidableLifecycleFragment)currentFragment).isHidable()){
            return false;
        }else{
            return true;
        }
    }
}
