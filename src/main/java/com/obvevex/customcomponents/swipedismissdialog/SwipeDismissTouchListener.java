/*
 * Touch listener that drags a view vertically with the finger. On release it either slides the
 * view off and collapses it, or springs it back. A gesture is tracked only if canDismiss returns
 * true at ACTION_DOWN, and the VelocityTracker created there gates all later MOVE, UP and CANCEL
 * handling. Dismissal runs a slide by the view's height, then a height collapse to 1 px, then
 * onDismissed. When a scroll target is set, it is shown during moves and hidden after lift, each
 * 75 ms after the event.
 */
package com.obvevex.customcomponents.swipedismissdialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeDismissTouchListener implements
        View.OnTouchListener {

    private long animationDuration;
    /**
     * Starts below 2 so the first touch reads the real width, and it is read again while still
     * below 2, for example 0 before layout.
     */
    private int width = 1;

    private float lastY;
    private float downY;

    private float offsetX;

    private View view;
    private Object token;
    private VelocityTracker velocityTracker;
    private SwipeDismissTouchListener.SwipeCallback callback;

    private View scrollTarget;

    /**
     * The callback interface used by {@link com.obvevex.customcomponents.swipedismissdialog.SwipeDismissTouchListener} to inform its client
     * about a successful dismissal of the view for which it was created.
     */
    public interface SwipeCallback {

        /**
         * Called to determine whether the view can be dismissed.
         */
        boolean canDismiss(Object token);

        /**
         * Called once the view has been swiped away and collapsed.
         *
         * @param view  The originating {@link android.view.View} to be dismissed.
         * @param token The optional token passed to this object's constructor.
         */
        void onDismissed(View view, Object token);
    }

    public SwipeDismissTouchListener(View view, Object token, SwipeDismissTouchListener.SwipeCallback callback) {
        ViewConfiguration.get(view.getContext());
        // The system short animation time, used by every animation here.
        animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.callback = callback;
    }

    /**
     * Shrinks the layout height frame by frame from the current height to 1. It then reports the
     * dismissal and restores alpha, X translation, rotation and height so the view can be reused.
     * Y translation is left at the view's height, and translateViewTo(0) undoes it.
     */
    private void animateCollapse() {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final int originalHeight = view.getHeight();

        ValueAnimator animator =
                ValueAnimator.ofInt(
                        originalHeight,
                        1).setDuration(animationDuration);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onDismissed(view, token);
                // Reset view to be interacted immediately
                view.setAlpha(1f);
                view.setTranslationX(0);
                view.setRotation(0);
                lp.height = originalHeight;
                view.setLayoutParams(lp);
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the animated int into the shared params and reapplies them so
                // the layout changes.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });

        animator.start();
    }

    public void setScrollTarget(View scroller) {
        scrollTarget = scroller;
    }

    public void translateViewTo(int i) {
        view.setTranslationY(i);
    }

    public void setSwipeEnabled(boolean enabled) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        motionEvent.offsetLocation(offsetX, 0);

        if (width < 2) {
            width = this.view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {

            case MotionEvent.ACTION_DOWN: {

                downY = motionEvent.getRawY();
                lastY = motionEvent.getRawY();

                // Consulted only here, so if it returns false the whole gesture is ignored.
                if (callback.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                downY = 0;
                if (velocityTracker == null) {
                    break;
                }
                // A cancelled drag animates back to the resting position.
                this.view.animate()
                        .translationX(0)
                        .translationY(0)
                        .rotation(0)
                        .alpha(1)
                        .setDuration(animationDuration)
                        .setListener(null);
                velocityTracker.recycle();
                velocityTracker = null;
                offsetX = 0;
                lastY = 0;
                break;
            }

            case MotionEvent.ACTION_UP: {

                // hide the scroll target once the finger lifts
                if (scrollTarget != null) {
                    // Posted on a new Handler of the current thread's looper, and any exception
                    // while hiding is ignored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                scrollTarget.setVisibility(View.GONE);
                            } catch (Exception exc) {
                            }
                        }
                    }, 75);
                }

                downY = 0;

                if (velocityTracker == null) {
                    break;
                }

                // getY is the layout top plus translationY, and the threshold uses integer
                // division. For a view of height 1000 at top 0, dragging 250 gives 250 ≥ 200, so
                // it dismisses. Dragging 150 springs back.
                boolean dismiss = this.view.getY() >= this.view.getHeight() / 5;

                if (dismiss) {
                    this.view.animate()
                            .translationY(this.view.getHeight())
                            .setDuration(animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    animateCollapse();
                                }
                            });
                } else {
                    this.view.animate()
                            .translationY(0)
                            .rotation(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                }

                velocityTracker.recycle();
                velocityTracker = null;
                offsetX = 0;
                lastY = 0;

                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // show the scroll target while dragging
                if (scrollTarget != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                scrollTarget.setVisibility(View.VISIBLE);
                            } catch (Exception exc) {
                            }
                        }
                    }, 75);
                }

                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                // lastY is set only at DOWN, so y is the total drag since the finger went down,
                // not the step since the last move. For example, down at 400 and a move to 520
                // gives 120.
                float y = motionEvent.getRawY() - lastY;

                // Translation updates only while the finger is below its DOWN point. Moving above
                // it leaves the last downward offset in place.
                if (motionEvent.getRawY() > downY) {
                    this.view.setTranslationY(y);
                }

                break;
            }
        }
        // Returning false lets the view's own handling, such as a clickable layout, keep receiving
        // the gesture.
        return false;
    }
}
