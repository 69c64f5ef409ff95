/*
 * Checked text view that always shows the bundled Roboto asset font in normal style. Each
 * constructor runs the superclass first and then applyFont, which fetches the font through its own
 * nested static cache. Because the style is forced to normal, any bold or italic set in XML is
 * dropped.
 */
package com.obvevex.customcomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import java.util.Hashtable;

public class GGCheckedTextView extends CheckedTextView
{

   public GGCheckedTextView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      applyFont();
   }

   public GGCheckedTextView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      applyFont();
   }

   public GGCheckedTextView(Context context)
   {
      super(context);
      applyFont();
   }

   public void applyFont()
   {
      // typeface is null if the asset could not be loaded, and setTypeface then uses the default
      // family.
      Typeface typeface = TypefaceCache.loadTypeface(getContext(), "font/Roboto.ttf");

      // Always the normal style, regardless of the current typeface
      setTypeface(typeface, Typeface.NORMAL);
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
         // Locking on the map makes the lookup and the insert atomic across threads.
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
                  // No entry is stored on failure, so each later call tries the asset again.
                  return null;
               }
            }
            return cache.get(assetPath);
         }
      }

   }

}
