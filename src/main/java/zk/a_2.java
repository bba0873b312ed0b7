package zk;

public final class a_2 extends c_2 {
    public static int a(int i) {
        // Passes the argument straight to b_2.a and returns its result.
        return b_2.a(i);
    }
}
