/*
 * Gathers static text helpers under one class: every method takes its arguments unchanged and in
 * the same order to the same-named static method on one of q_2, p_2, i_2, n_2, o_2, s_2 or h_2,
 * and returns that result as is. No state is held and no argument is checked here, so nulls,
 * out-of-range offsets and exceptions behave exactly as the target decides. Since each method is a
 * one-line pass-through, a change to a target's signature must be copied here by hand.
 */
package kotlin.text;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

// Static facade forwarding to the string helper classes.
public final class g_2 extends s_2 {
   /**
    * z0, A0, F0, C0 and G0 all forward to q_2 with the same trailing int and Object pair, passed
    * on untouched.
    */
   public static String z0(String string, char ch, String other, int mask, Object marker) {
      return q_2.z0(string, ch, other, mask, marker);
   }

   public static String A0(String string, String other, String extra, int mask, Object marker) {
      return q_2.A0(string, other, extra, mask, marker);
   }

   /**
    * E, C, r, s, t, B, A, w, D and F forward their boolean flag to p_2 exactly as given; this
    * class supplies no default for it.
    */
   public static boolean E(String string, String other, int offset, boolean flag, int mask, Object marker) {
      return p_2.E(string, other, offset, flag, mask, marker);
   }

   /**
    * f and h are the only methods here that forward to i_2.
    */
   public static String f(String string) {
      return i_2.f(string);
   }

   public static boolean r(String string, String other, boolean flag, int mask, Object marker) {
      return p_2.r(string, other, flag, mask, marker);
   }

   public static String x(CharSequence sequence, int count) {
      return p_2.x(sequence, count);
   }

   /**
    * i, j and k return BigDecimal, Double and Float from n_2, while l and n return Integer and
    * Long from o_2; all are reference types, so assigning one to a primitive unboxes it and would
    * throw NullPointerException if a null came back.
    */
   public static BigDecimal i(String string) {
      return n_2.i(string);
   }

   public static Long n(String string) {
      return o_2.n(string);
   }

   /**
    * L0, K0, M0, Q0, I0, N0, J0 and O0 forward to s_2, which g_2 also extends; as static members
    * they hide the same-named ones g_2 would otherwise inherit, and calling either gives the same
    * result.
    */
   public static Character L0(CharSequence sequence) {
      return s_2.L0(sequence);
   }

   public static String B(String string, String other, String extra, boolean flag, int mask, Object marker) {
      return p_2.B(string, other, extra, flag, mask, marker);
   }

   public static String A(String string, char ch, char otherCh, boolean flag, int mask, Object marker) {
      return p_2.A(string, ch, otherCh, flag, mask, marker);
   }

   public static boolean C(String string, String other, int offset, boolean flag) {
      return p_2.C(string, other, offset, flag);
   }

   public static char K0(CharSequence sequence) {
      return s_2.K0(sequence);
   }

   /**
    * q0 and r0 return a raw List, so callers get no element type and must cast what they read.
    */
   public static List q0(CharSequence sequence, char[] chars, boolean flag, int count, int mask, Object marker) {
      return q_2.q0(sequence, chars, flag, count, mask, marker);
   }

   public static int V(CharSequence sequence, String other, int offset, boolean flag, int mask, Object marker) {
      return q_2.V(sequence, other, offset, flag, mask, marker);
   }

   public static String p(String string, Locale locale) {
      return p_2.p(string, locale);
   }

   public static Integer l(String string) {
      return o_2.l(string);
   }

   public static String j0(String string, CharSequence other) {
      return q_2.j0(string, other);
   }

   public static String k0(String string, CharSequence other) {
      return q_2.k0(string, other);
   }

   public static Double j(String string) {
      return n_2.j(string);
   }

   public static CharSequence l0(CharSequence sequence, int start, int end, CharSequence other) {
      return q_2.l0(sequence, start, end, other);
   }

   public static boolean J(CharSequence sequence, char ch, boolean flag, int mask, Object marker) {
      return q_2.J(sequence, ch, flag, mask, marker);
   }

   public static boolean K(CharSequence sequence, CharSequence other, boolean flag, int mask, Object marker) {
      return q_2.K(sequence, other, flag, mask, marker);
   }

   public static String F0(String string, char ch, String other, int mask, Object marker) {
      return q_2.F0(string, ch, other, mask, marker);
   }

   public static String I0(String string, int count) {
      return s_2.I0(string, count);
   }

   public static String h(String string, String other, int mask, Object marker) {
      return i_2.h(string, other, mask, marker);
   }

   public static boolean s(String string, String other, boolean flag) {
      return p_2.s(string, other, flag);
   }

   public static boolean t(String string, String other, boolean flag, int mask, Object marker) {
      return p_2.t(string, other, flag, mask, marker);
   }

   public static boolean u(CharSequence sequence) {
      return p_2.u(sequence);
   }

   public static String N0(String string, int count) {
      return s_2.N0(string, count);
   }

   /**
    * V, a0, Z and U return an int from q_2 computed with a starting offset the caller gives; the
    * offset passes through with no range check here.
    */
   public static int a0(CharSequence sequence, String other, int offset, boolean flag, int mask, Object marker) {
      return q_2.a0(sequence, other, offset, flag, mask, marker);
   }

   public static Float k(String string) {
      return n_2.k(string);
   }

   public static List r0(CharSequence sequence, String[] strings, boolean flag, int count, int mask, Object marker) {
      return q_2.r0(sequence, strings, flag, count, mask, marker);
   }

   /**
    * The only void method and the only one declaring IOException; an IOException thrown by h_2.a,
    * such as from writing to the Appendable, passes straight to the caller, and T ties the element
    * type to the transform's input.
    */
   public static <T> void a(Appendable appendable, T element, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform)
         throws IOException {
      h_2.a(appendable, element, transform);
   }

   /**
    * w takes two offsets and a length as separate ints passed positionally, so swapping offset and
    * otherOffset at a call site reaches p_2.w swapped, with no check here.
    */
   public static boolean w(String string, int offset, String other, int otherOffset, int length, boolean flag, int mask, Object marker) {
      return p_2.w(string, offset, other, otherOffset, length, flag, mask, marker);
   }

   public static String G0(String string, String other, String extra, int mask, Object marker) {
      return q_2.G0(string, other, extra, mask, marker);
   }

   public static List<String> d0(CharSequence sequence) {
      return q_2.d0(sequence);
   }

   /**
    * The return type i10.f_2 lives in another package and is written fully qualified because it is
    * not imported.
    */
   public static i10.f_2 O(CharSequence sequence) {
      return q_2.O(sequence);
   }

   public static CharSequence H0(CharSequence sequence) {
      return q_2.H0(sequence);
   }

   public static List<Character> Q0(CharSequence sequence) {
      return s_2.Q0(sequence);
   }

   public static char M0(CharSequence sequence) {
      return s_2.M0(sequence);
   }

   public static int Z(CharSequence sequence, char ch, int offset, boolean flag, int mask, Object marker) {
      return q_2.Z(sequence, ch, offset, flag, mask, marker);
   }

   public static boolean D(String string, String other, boolean flag) {
      return p_2.D(string, other, flag);
   }

   public static String C0(String string, char ch, String other, int mask, Object marker) {
      return q_2.C0(string, ch, other, mask, marker);
   }

   public static int U(CharSequence sequence, char ch, int offset, boolean flag, int mask, Object marker) {
      return q_2.U(sequence, ch, offset, flag, mask, marker);
   }

   public static String J0(String string, int count) {
      return s_2.J0(string, count);
   }

   public static String O0(String string, int count) {
      return s_2.O0(string, count);
   }

   public static boolean F(String string, String other, boolean flag, int mask, Object marker) {
      return p_2.F(string, other, flag, mask, marker);
   }
}
