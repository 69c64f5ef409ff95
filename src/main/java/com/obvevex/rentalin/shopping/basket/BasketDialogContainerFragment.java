/*
 * Full-screen swipe-dismissable dialog that runs the basket flow in a single child frame.
 * showDialog either reuses a waiting instance or replaces it with a new one carrying FragmentData,
 * from which onCreateView picks the first child fragment. Children report back through
 * containerCallback for header, close, progress and service failures, and through
 * navigationCallback to open a product page. Swipe, back button and back key are resolved by the
 * fragment currently in the frame, and dismissal asks a ReloadListener host to reload.
 */
package com.obvevex.rentalin.shopping.basket;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.utils.AppLog;
import com.elrino.view.GGMainActivity;
import com.elrino.view.ReloadListener;
import com.obvevex.app.fragmentdata.FragmentData;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.swipedismissdialog.SwipeDismissDialogFragment;
import com.obvevex.rentalin.shopping.payment.BelbeTiaSubmitFragment;
import com.obvevex.rentalin.shopping.payment.PaymentSuccessFragment;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;

import app.base.HidableLifecycleFragment;
import app.elmemex.PaymentToken;
import app.callback.AppData;
import app.callback.AppUtils;
import app.shopping.RequestThrottle;
import app.shopping.ThrottleProvider;
import payment.PaymentService;
import service.ServiceFailure;

import java.util.Date;

public class BasketDialogContainerFragment extends SwipeDismissDialogFragment {

    /**
     * Set in onAttach only when the host context implements ReloadListener; otherwise onDismiss
     * triggers no reload.
     */
    private ReloadListener hostListener;

    public enum HeaderMode {
        MODE_BACK,
        MODE_CLOSE
    }

    private ImageView backButton, closeButton;
    private GGTextView titleView;
    private View actionbarShadow;

    public interface NavigationCallback {
        void openPage(String cat2);
    }

    public interface ContainerCallback {
        void closeRequested();

        void updateHeader(HeaderMode mode, String message);

        void onFlowFinished();

        boolean onServiceFail(ServiceFailure failure);
    }

    @Override
    protected void onSwipeDismissed() {
        if (!isAdded()) {
            return;
        }
        // The basket page dismisses outright. A non-dismissible flow whose fragment has a throttle
        // only hides the window after stamping the current time as the last request, so the
        // fragment survives and showDialog can bring it back while the throttle is not ready.
        // Every other case dismisses.
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.basket_frame_main);

        if (currentFragment instanceof BasketContainerFragment) {
            dismissAllowingStateLoss();
        } else {
            if (currentFragment instanceof ThrottleProvider && fragmentData != null && (!fragmentData.isDismissible())) {
                RequestThrottle reqThrottle = ((ThrottleProvider) currentFragment).getThrottle();

                if (reqThrottle != null) {
                    reqThrottle.setLastRequestTime(new Date().getTime());
                    getDialog().hide();
                } else {
                    this.dismiss();
                }
            } else {
                this.dismiss();
            }
        }
    }

    public ContainerCallback getContainerCallback() {
        return containerCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ReloadListener) {
            hostListener = (ReloadListener) context;
        }
    }

    /**
     * Set only by createAndShow before the dialog is shown; when null, no discount reset happens
     * and showInitialFragment opens the basket page.
     */
    private FragmentData fragmentData;

    private NavigationCallback navigationCallback = new NavigationCallback() {
        @Override
        public void openPage(String cat2) {
            // Product detail can only be opened through GGMainActivity; with any other host
            // nothing happens and the dialog stays open.
            if (getActivity() == null || !(getActivity() instanceof GGMainActivity)) {
                return;
            }
            ((GGMainActivity) getGGActivity())
                    .openProductDetail(new PaymentToken(cat2, 2), true);

            dismiss();
        }
    };

    private ContainerCallback containerCallback = new ContainerCallback() {

        @Override
        public void closeRequested() {
            BasketDialogContainerFragment.this.dismiss();
        }

        @Override
        public void updateHeader(HeaderMode mode, String message) {
            // A non-empty message also becomes the content description; an empty one clears the
            // text but leaves the previous description in place.
            if (AppUtils.isNonEmpty(message)) {
                titleView.setText(message);
                titleView.setContentDescription(message);
            } else
                titleView.setText("");


            // INVISIBLE rather than GONE keeps both buttons' space in the layout while exactly one
            // of them shows.
            switch (mode) {
                case MODE_BACK: {
                    backButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.INVISIBLE);
                    break;
                }
                case MODE_CLOSE: {
                    backButton.setVisibility(View.INVISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        @Override
        public void onFlowFinished() {
            hideConnectionProgress();
            dismissConnectionRetryDialog();
        }

        @Override
        public boolean onServiceFail(ServiceFailure failure) {
            // The qualified super reaches the dialog fragment's base handler; a plain super here
            // would mean the anonymous class's superclass.
            return BasketDialogContainerFragment.super.onServiceFail(failure);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.GG_Dialog_Theme_FullScreen_Transparent_NonDimmed);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The default dialog back runs when the child back stack holds at most one entry (only the
        // initial page), on the payment success page, and for any other page. For a
        // HidableLifecycleFragment only isHidable is called and the default does not run.
        return new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_Transparent_NonDimmed) {
            @Override
            public void onBackPressed() {
                // getView here is the fragment's, since Dialog has none; the keyboard is hidden
                // before any branch.
                GGMainApplication
                        .hideKeyboardFromBinder(getView().getWindowToken());
                Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.basket_frame_main);

                if (getChildFragmentManager().getBackStackEntryCount() <= 1) {
                    super.onBackPressed();
                } else if (null != currentFragment && currentFragment instanceof PaymentSuccessFragment) {
                    super.onBackPressed();
                } else if (currentFragment instanceof HidableLifecycleFragment) {
                    ((HidableLifecycleFragment) currentFragment).isHidable();
                } else {
                    super.onBackPressed();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basket_dialog_container, container, false);

        actionbarShadow = view.findViewById(R.id.basketDialogActionbarTopShadow);
        // AppData.basketBounceShown is a static flag, so only a creation while it is false gets
        // the shadow and bounce animation. The first open, for example, bounces and shows the
        // shadow until the 1750 ms hide, and later opens use the plain animation.
        if (!AppData.basketBounceShown) {
            actionbarShadow.setVisibility(View.VISIBLE);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.basketDialogAnimationWithBounce;


            AppData.basketBounceShown = true;
        } else {
            actionbarShadow.setVisibility(View.GONE);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.basketDialogAnimationWithoutBounce;
        }

        titleView = (GGTextView) view.findViewById(R.id.pageTitle);
        backButton = (ImageView) view.findViewById(R.id.btnBack);
        closeButton = (ImageView) view.findViewById(R.id.btnClose);

        backButton.setOnClickListener(backClickListener);
        closeButton.setOnClickListener(closeClickListener);

        //default titleView
        containerCallback.updateHeader(HeaderMode.MODE_CLOSE, "");

        setSwipeContent(actionbarShadow);

        FragmentManager fMan = getChildFragmentManager();
        Fragment currentFragment = fMan.findFragmentById(R.id.basket_frame_main);

        // These entry cases start without a previously selected discount
        if (fragmentData != null && fragmentData.getPaymentToken() != null) {
            int caseType = fragmentData.getPaymentToken().getIndex();
            if (caseType == 2 || caseType == 3) {
                // Cleared before the initial child fragment is created below.
                resetBasketState();
            }
        }
        // Only an empty frame gets the initial fragment, so a view rebuilt while the child manager
        // still holds a fragment keeps that fragment.
        if (null == currentFragment) {
            showInitialFragment(fMan);
        }

        // The shadow is visible only on the bounce path, so the delayed hide is scheduled just
        // then.
        if (actionbarShadow != null && actionbarShadow.getVisibility() == View.VISIBLE) scheduleHideShadow();

        return view;
    }

    private void resetBasketState() {
        PaymentService.getInstance().setSelectedDiscount(null);
        PaymentService.getInstance().setDiscountSelectedFromBasketItems(Boolean.FALSE);
        PaymentService.getInstance().setDiscountCoupons(null);
    }

    /**
     * Chooses the first page from FragmentData. Delivery info and payment submit each hand
     * containerCallback to their data through setBasketItem before the page is created. A null
     * type, FRAGMENT_BASKET, delivery info without a payment token, or any other type opens the
     * basket page.
     */
    private void showInitialFragment(FragmentManager fMan) {
        BaseFragment fragmentInstance = null;

        if (fragmentData != null && fragmentData.getFragmentType() != null) {
            if (fragmentData.getFragmentType() == FragmentData.FragmentType.FRAGMENT_BASKET) {
                fragmentInstance = BasketContainerFragment.newInstance(containerCallback, navigationCallback);
            } else if (fragmentData.getFragmentType() == FragmentData.FragmentType.FRAGMENT_DELIVERY_INFO && fragmentData.getPaymentToken() != null) {
                fragmentData.getPaymentToken().setBasketItem(containerCallback);
                fragmentInstance = BasketDeliveryInfoFragment.newInstance(fragmentData.getPaymentToken());
            } else if (fragmentData.getFragmentType() == FragmentData.FragmentType.FRAGMENT_PAYMENT_SUBMIT) {
                if (null != fragmentData) {
                    fragmentData.getPaymentSubmitData().setBasketItem(containerCallback);
                    fragmentInstance = BelbeTiaSubmitFragment.newInstance(fragmentData.getPaymentSubmitData());
                } else {
                    fragmentInstance = BasketContainerFragment.newInstance(containerCallback, navigationCallback);
                }
            } else {
                fragmentInstance = BasketContainerFragment.newInstance(containerCallback, navigationCallback);
            }
        } else {
            fragmentInstance = BasketContainerFragment.newInstance(containerCallback, navigationCallback);
        }

        // Adding the first page to the back stack makes it the single entry that onBackPressed's
        // count check treats as the start of the flow.
        fMan.beginTransaction().replace(R.id.basket_frame_main, fragmentInstance).addToBackStack(null).commit();
    }

    private void scheduleHideShadow() {
        // Hides the top shadow 1750 ms after the view is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (actionbarShadow != null) {
                    try {
                        actionbarShadow.setVisibility(View.GONE);
                    } catch (Exception ex) {

                    }
                }
            }
        }, 1750L);
    }

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GGMainApplication.hideKeyboard(getGGActivity());
            if (getDialog() != null) {
                // Routes the on-screen back button through the same onBackPressed rules as the
                // system back key.
                getDialog().onBackPressed();
            }
        }
    };

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GGMainApplication.hideKeyboard(getGGActivity());
            dismiss();
        }
    };

    /**
     * A dialog already under the tag is kept and re-shown only while its current page has a
     * throttle that is not ready. Otherwise, including a page without a throttle, it is dismissed
     * and a fresh one is created with the new data.
     */
    public static void showDialog(FragmentData fData, FragmentManager fMan) {
        BasketDialogContainerFragment fragment = (BasketDialogContainerFragment) fMan.findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");

        if (fragment == null) {
            createAndShow(fData, fMan);
        } else {
            FragmentManager fragMan = fragment.getChildFragmentManager();
            Fragment currentFragment = fragMan.findFragmentById(R.id.basket_frame_main);

            if (currentFragment instanceof ThrottleProvider) {
                ThrottleProvider provider = (ThrottleProvider) currentFragment;

                if (provider.getThrottle() != null && !provider.getThrottle().isReady()) {
                    fragment.showAnimated();
                    return;
                }
            }

            fragment.dismiss();

            createAndShow(fData, fMan);
        }
    }

    /**
     * fData must be non-null, since isDismissible is read first. A null value, like a show after
     * onSaveInstanceState, throws inside the try and is only logged, so no dialog appears.
     */
    private static void createAndShow(FragmentData fData, FragmentManager fMan) {
        try {
            BasketDialogContainerFragment fBasketDialog = new BasketDialogContainerFragment();
            fBasketDialog.setDismissible(fData.isDismissible());
            fBasketDialog.fragmentData = fData;

            fBasketDialog.show(fMan, "BASKET_DIALOG_CONTAINER_FRAGMENT");
        } catch (IllegalStateException e) {
            AppLog.log("SampleStore", "Can not perform this action after onSaveInstanceState");
        } catch (Exception e) {
            AppLog.log("SampleStore", "Can not perform this action after onSaveInstanceState");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the base dismissal, so the host reloads once the dialog is gone.
        if (hostListener != null) {
            hostListener.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Calls showAnimated on every resume while a dialog exists, the same call showDialog uses
        // to bring back an instance that is waiting.
        if (getDialog() != null) {
            showAnimated();
        }
    }
}
