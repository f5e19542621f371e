package i0;

import l0.a_2;

import m0.c_2;

/** Stand-in for Room's DelegatingOpenHelper: a() is the wrapped helper. */
public final class b_2 implements a_2 {
    public final a_2 delegate;

    public b_2(a_2 delegate) {
        this.delegate = delegate;
    }

    public final a_2 a() {
        return delegate;
    }

    @Override
    public final c_2 e() {
        return delegate.e();
    }
}
