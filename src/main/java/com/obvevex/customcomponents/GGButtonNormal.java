/*
 * Button that switches its typeface to the bundled Roboto asset as soon as it is built. Each
 * constructor first calls the superclass, which applies any XML attributes, and then calls
 * applyFont. applyFont gets the font through a nested static cache, so after one successful load
 * every instance reuses the same Typeface. A bold inherited typeface stays bold; every other style
 * becomes normal.
 */
package com.obvevex.customcomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Hashtable;

public class GGButtonNormal extends Button {

    public GGButtonNormal(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        applyFont();
    }

    public GGButtonNormal(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyFont();
    }

    public GGButtonNormal(Context context)
    {
        super(context);
        applyFont();
    }

    public void applyFont()
    {

        // If loading failed, tf is null and setTypeface falls back to the default family with the
        // chosen style.
        Typeface tf = TypefaceCache.loadTypeface(getContext(), "font/Roboto.ttf");
        Typeface currentTypeface = getTypeface();

        // Keep bold text bold; everything else uses the normal style
        if (currentTypeface != null && currentTypeface.getStyle() == Typeface.BOLD)
            setTypeface(tf, Typeface.BOLD);

        else
            setTypeface(tf, Typeface.NORMAL);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    public static class TypefaceCache
    {
        private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

        public static Typeface loadTypeface(Context context, String assetPath)
        {
            // Locking on the map makes the check and the put one atomic step, so two threads
            // cannot both load the same path.
            synchronized (cache)
            {
                if (!cache.containsKey(assetPath))
                {
                    try
                    {
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                        cache.put(assetPath, typeface);
                    }
                    catch (Exception e)
                    {
                        // Nothing is cached on failure, so the next call tries to load the asset
                        // again.
                        return null;
                    }
                }

                return cache.get(assetPath);
            }
        }

    }
}
