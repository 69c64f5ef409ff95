/*
 * A ScrollView that intercepts touches only when its own logic wants to and a gesture detector
 * also sees a mostly vertical scroll, so horizontal drags stay with child views.
 */
package com.elrino.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView
{

	View.OnTouchListener mGtureListener;
	private final GestureDetector mGestureDetector;

	public CustomScrollView(Context context, AttributeSet atrs)
	{
		super(context, atrs);
		mGestureDetector = new GestureDetector(context, new VerticalScrollListener());
		setFadingEdgeLength(0);
	}

	/*
	 * Return false if we're scrolling in the x direction
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Both checks must return true to steal the gesture from the children.
		return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
	}

	class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener
	{
		// only accept mostly vertical scrolls
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			// For example, distanceX 3 and distanceY 10 count as vertical; equal distances do not.
			return (Math.abs(distanceY) > Math.abs(distanceX));
		}
	}

}
