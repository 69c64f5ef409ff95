package com.obvevex.rentalin.ui.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.elrino.GGMainApplication;

/**
 * Hides the soft keyboard when the user touches or releases inside the scroll view, without
 * changing how scrolling works.
 */
public class AutoHideKeyboardScrollView extends ScrollView {

    /**
     * Instantiates a new auto hide keyboard scroll view.
     *
     * @param context the context
     */
    public AutoHideKeyboardScrollView(final Context context) {
        super(context);
    }

    /**
     * Instantiates a new auto hide keyboard scroll view.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public AutoHideKeyboardScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new auto hide keyboard scroll view.
     *
     * @param context the context
     * @param attrs the attrs
     * @param defStyle the def style
     */
    public AutoHideKeyboardScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.ScrollView#onInterceptTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {

        // The keyboard is only hidden when the view's context is an AppCompatActivity. Otherwise
        // it behaves as a plain ScrollView.
        if (getContext() instanceof AppCompatActivity) {

            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    // Falls through to the empty default. The return value is still the
                    // ScrollView's own, so interception is unaffected.
                    GGMainApplication.hideKeyboardFromWindowToken(getWindowToken());
                // Do nothing
                default:
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {

        if (getContext() instanceof AppCompatActivity) {

            switch (ev.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    // Once the view has intercepted a gesture, later events such as ACTION_UP
                    // arrive here instead of onInterceptTouchEvent, so the keyboard is hidden here
                    // too.
                    GGMainApplication.hideKeyboardFromWindowToken(getWindowToken());
                default:
            }
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Bu metod input fiedl tiklandiginda yapilacak scroll(animasyonlu) aksiyonu icin kullanilir.
     *
     * @param inputField Scroll a gidilecek view
     * @param scrollEndOffSet animasyon bittiginde yukari kaydirma miktari
     * @param scrollDelay animasyonu yukari kaydirma sonrasi baslatmak icin delay
     * @param isBottom nereye kaydiralacagini ayirt etmek icin kullanilir
     */
    public void scrollToView(final View inputField, final int scrollEndOffSet, final int scrollDelay, final boolean isBottom) {

        // A null field makes the call a no-op.
        if (inputField == null) {
            return;
        }

        // The Handler binds to the calling thread's Looper, so call this from the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // getTop and getBottom are relative to inputField's parent, so this matches the
                // scroll position when that parent is the scroll content. Example: top 400, offset
                // 100 gives scrollY 300.
                int yoffset = isBottom ? inputField.getBottom() - scrollEndOffSet : inputField.getTop() - scrollEndOffSet;
                ObjectAnimator animation = ObjectAnimator.ofInt(AutoHideKeyboardScrollView.this, "scrollY", yoffset);
                animation.setDuration(250);
                animation.start();
            }
        }, scrollDelay + 50);
    }
}
