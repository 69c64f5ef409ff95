package kotlin.text;

import java.util.Locale;

// Static facade forwarding to the character helper classes.
public final class a_2 extends c_2 {
   /**
    * Forwards to b_2.c unchanged; nothing is checked here.
    */
   public static boolean c(char ch) {
      return b_2.c(ch);
   }

   public static int a(int value) {
      return b_2.a(value);
   }

   /**
    * The locale is passed through as given.
    */
   public static String d(char ch, Locale locale) {
      return b_2.d(ch, locale);
   }

   public static int e(char ch) {
      // e is the only method served by the superclass c_2; the rest forward to b_2.
      return c_2.e(ch);
   }
}
