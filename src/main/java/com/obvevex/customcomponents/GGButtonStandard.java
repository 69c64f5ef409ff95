/*
 * Button that applies the Roboto asset font when it is built, in the same way as the normal button
 * class but with a separate nested cache. Every constructor calls applyFont after the superclass
 * constructor, so styles from XML are already set when the bold check runs. Only a bold current
 * typeface keeps bold; italic or bold-italic become normal.
 */
package com.obvevex.customcomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Hashtable;

public class GGButtonStandard extends Button {

   public GGButtonStandard(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      applyFont();
   }

   public GGButtonStandard(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      applyFont();
   }

   public GGButtonStandard(Context context)
   {
      super(context);
      applyFont();
   }

   public void applyFont()
   {
      // The cache returns null on a failed load, and setTypeface then uses the default family with
      // the requested style.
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
         // The synchronized block keeps the containsKey check and the put together, so concurrent
         // callers do not create duplicate typefaces.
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
                  // A failed load leaves no entry behind, so later calls retry instead of getting
                  // a cached null.
                  return null;
               }
            }

            return cache.get(assetPath);
         }
      }

   }
}
