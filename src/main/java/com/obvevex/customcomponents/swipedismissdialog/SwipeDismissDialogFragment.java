/*
 * Dialog fragment whose dialog can be dragged downward to dismiss it. On the first onStart while
 * shown as a dialog, the window's content is wrapped in a SwipeDismissLayout driven by a
 * SwipeDismissTouchListener that moves the decor view. Whether a drag may start is decided by
 * isCancelable and cancelOnSwipe. A completed swipe dismisses only if isDismissing returns false
 * and dismissible is true. setSwipeContent must run before onStart, because the view is handed to
 * the listener there.
 */
package com.obvevex.customcomponents.swipedismissdialog;

import android.view.View;
import android.view.ViewGroup;

import com.elrino.base.BaseConnectionFragment;

public class SwipeDismissDialogFragment extends BaseConnectionFragment{

    private boolean dismissible = true;
    private boolean cancelOnSwipe = true;
    private boolean swipeEnabled = true;

    /**
     * Keeps the window from being wrapped again on later onStart calls, such as returning from the
     * background.
     */
    private boolean attached = false;
    private SwipeDismissLayout swipeLayout;
    private SwipeDismissTouchListener swipeListener = null;
    private View contentView;

    protected void onSwipeDismissed(){
        if(dismissible) {
            dismiss();
        }
    }

    public void setDismissible(boolean isDisDiss)
    {
        this.dismissible = isDisDiss;
    }

    public void setSwipeContent(View view)
    {
        contentView = view;
    }

    /**
     * Has an effect only after onStart has created the listener. It clears the vertical offset
     * left by a slide-off and shows the dialog again, and any exception is ignored.
     */
    public void showAnimated()
    {
        try
        {
            swipeListener.translateViewTo(0);
            getDialog().show();
        }
        catch(Exception exc)
        {}
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!attached && getShowsDialog()) {
            // The decor view's first child is the dialog content. It is moved under the swipe
            // layout so the drag layer sits between the window and the content.
            ViewGroup decor = (ViewGroup) getDialog().getWindow().getDecorView();
            View mainView = decor.getChildAt(0);
            decor.removeView(mainView);

            swipeLayout = new SwipeDismissLayout(getActivity());
            swipeLayout.addView(mainView);
            decor.addView(swipeLayout);

            // The whole decor view is what gets dragged, and the token "layout" is simply passed
            // back to the callbacks.
            swipeListener = new SwipeDismissTouchListener(
                    decor,
                    "layout",
                    new SwipeDismissTouchListener.SwipeCallback() {
                        @Override
                        public boolean canDismiss(Object token) {
                            return isCancelable() && cancelOnSwipe;
                        }

                        @Override
                        public void onDismissed(View view, Object token) {
                            if(!isDismissing()){
                                onSwipeDismissed();
                            }
                        }
                    });

            // Null if setSwipeContent was never called, in which case no visibility toggling
            // happens.
            swipeListener.setScrollTarget(contentView);
            swipeListener.setSwipeEnabled(swipeEnabled);

            swipeLayout.setSwipeDismissTouchListener(swipeListener);
            swipeLayout.setOnTouchListener(swipeListener);
            // The listener's onTouch always returns false, so making the layout clickable lets it
            // consume ACTION_DOWN and receive the rest of the gesture.
            swipeLayout.setClickable(true);
            attached = true;
        }
    }

    // Overridable hook; by default a completed swipe always dismisses
    public boolean isDismissing() {
        return false;
    }
}
