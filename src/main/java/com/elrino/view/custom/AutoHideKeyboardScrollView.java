/*
 * Scroll container that hides the soft keyboard whenever a touch goes down or comes up inside it,
 * and then scrolls as usual.
 */
package com.elrino.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.elrino.base.GGMainApplication;

public class AutoHideKeyboardScrollView extends NestedScrollView
{

	public AutoHideKeyboardScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		// Hiding happens only when the view's context is an AppCompatActivity; in any other
		// context touches pass through unchanged.
		if (getContext() instanceof AppCompatActivity)
		{
			int maskedEvent = event.getActionMasked();

			switch (maskedEvent)
			{
			case MotionEvent.ACTION_DOWN:
				// Both intercept and onTouchEvent hide the keyboard, so a single gesture may
				// request hiding more than once.
				GGMainApplication.hideKeyboardFromBinder(getWindowToken());
				break;
			case MotionEvent.ACTION_UP:
				GGMainApplication.hideKeyboardFromBinder(getWindowToken());
				break;
			}
		}

		// The keyboard hiding never consumes the event, so scrolling and child touches behave as
		// in the base class.
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (getContext() instanceof AppCompatActivity)
		{
			int maskedEventType = event.getActionMasked();

			switch (maskedEventType)
			{
			case MotionEvent.ACTION_DOWN:
				GGMainApplication.hideKeyboardFromBinder(getWindowToken());
				break;
			case MotionEvent.ACTION_UP:
				GGMainApplication.hideKeyboardFromBinder(getWindowToken());
				break;
			}
		}

		return super.onTouchEvent(event);
	}
}
