/*
 * Static entry points that pass their arguments unchanged to sibling classes p_2, q_2, s_2, h_2,
 * i_2 and o_2 and return whatever those return, so callers reach all of them through one class. No
 * method here checks, converts or reorders an argument, so null handling, index ranges and
 * exceptions come entirely from the callee. Methods whose parameter lists end in an int and an
 * Object keep those trailing values in the same place for the callee.
 */
package zk;

import java.io.IOException;
import java.util.List;

public final class g_2 extends s_2 {
    public static boolean A(String s, String s1, int i, boolean z) {
        return p_2.A(s, s1, i, z);
    }

    public static String A0(String s, char c, String s1) {
        return q_2.A0(s, c, s1);
    }

    public static boolean B(String s, String s1, boolean z) {
        return p_2.B(s, s1, z);
    }

    public static String B0(String s, char c, String s1, int i, Object o) {
        return q_2.B0(s, c, s1, i, o);
    }

    public static boolean C(String s, String s1, int i, boolean z, int i1, Object o) {
        return p_2.C(s, s1, i, z, i1, o);
    }

    public static boolean D(String s, String s1, boolean z, int i, Object o) {
        return p_2.D(s, s1, z, i, o);
    }

    public static String E0(String s, char c, String s1, int i, Object o) {
        return q_2.E0(s, c, s1, i, o);
    }

    public static String F0(String s, String s1, String s2, int i, Object o) {
        return q_2.F0(s, s1, s2, i, o);
    }

    public static CharSequence G0(CharSequence sequence) {
        return q_2.G0(sequence);
    }

    public static boolean H(CharSequence sequence, char c, boolean z, int i, Object o) {
        return q_2.H(sequence, c, z, i, o);
    }

    public static boolean I(CharSequence sequence, CharSequence sequence1, boolean z, int i, Object o) {
        return q_2.I(sequence, sequence1, z, i, o);
    }

    public static char I0(CharSequence sequence) {
        // The s_2 qualifier in I0 and J0 is needed: g_2 declares static methods with the same
        // signatures, which hide s_2's, so an unqualified call would recurse into itself.
        return s_2.I0(sequence);
    }

    public static String J0(String s, int i) {
        return s_2.J0(s, i);
    }

    public static int S(CharSequence sequence, char c, int i, boolean z, int i1, Object o) {
        return q_2.S(sequence, c, i, z, i1, o);
    }

    public static int T(CharSequence sequence, String s, int i, boolean z, int i1, Object o) {
        return q_2.T(sequence, s, i, z, i1, o);
    }

    public static int X(CharSequence sequence, char c, int i, boolean z, int i1, Object o) {
        return q_2.X(sequence, c, i, z, i1, o);
    }

    public static int Y(CharSequence sequence, String s, int i, boolean z, int i1, Object o) {
        return q_2.Y(sequence, s, i, z, i1, o);
    }

    public static void a(Appendable appendable, Object o, kotlin.jvm.functions.Function1 l_) throws IOException {
        // Declares IOException, which writes to an Appendable may throw, and lets any from h_2.a
        // propagate unchanged.
        h_2.a(appendable, o, l_);
    }

    public static String d0(String s, int i, char c) {
        return q_2.d0(s, i, c);
    }

    public static String f(String s) {
        return i_2.f(s);
    }

    public static String h(String s, String s1, int i, Object o) {
        return i_2.h(s, s1, i, o);
    }

    public static Integer i(String s) {
        // Like k below, returns a boxed value straight from o_2, null included, so unboxing it
        // without a check can throw NullPointerException.
        return o_2.i(s);
    }

    public static String j0(String s, CharSequence sequence) {
        return q_2.j0(s, sequence);
    }

    public static Long k(String s) {
        return o_2.k(s);
    }

    public static String k0(String s, CharSequence sequence) {
        return q_2.k0(s, sequence);
    }

    public static String l0(String s, CharSequence sequence) {
        return q_2.l0(s, sequence);
    }

    public static String m(char[] cs) {
        // Hands the char array to p_2 as given; nothing is copied here.
        return p_2.m(cs);
    }

    public static String n(char[] cs, int i, int i1) {
        return p_2.n(cs, i, i1);
    }

    public static byte[] o(String s) {
        // Returns the byte array from p_2 as is; no copy is made here, so a caller's changes
        // affect that same array object.
        return p_2.o(s);
    }

    public static boolean q(String s, String s1, boolean z, int i, Object o) {
        return p_2.q(s, s1, z, i, o);
    }

    public static List q0(CharSequence sequence, char[] cs, boolean z, int i, int i1, Object o) {
        // Returns a raw List, so elements come back as Object and need casting at the call site.
        return q_2.q0(sequence, cs, z, i, i1, o);
    }

    public static boolean r(String s, String s1, boolean z) {
        return p_2.r(s, s1, z);
    }

    public static boolean u(String s, int i, String s1, int i1, int i2, boolean z, int i3, Object o) {
        return p_2.u(s, i, s1, i1, i2, z, i3, o);
    }

    public static String v(CharSequence sequence, int i) {
        return p_2.v(sequence, i);
    }

    public static String y(String s, char c, char c1, boolean z, int i, Object o) {
        return p_2.y(s, c, c1, z, i, o);
    }

    public static String y0(String s, char c, String s1, int i, Object o) {
        return q_2.y0(s, c, s1, i, o);
    }

    public static String z(String s, String s1, String s2, boolean z, int i, Object o) {
        return p_2.z(s, s1, s2, z, i, o);
    }

    public static String z0(String s, String s1, String s2, int i, Object o) {
        return q_2.z0(s, s1, s2, i, o);
    }
}
