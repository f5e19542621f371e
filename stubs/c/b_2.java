package c;

import R0.e_2;

import Z.B_2;

/** Stand-in for ActivityResultRegistry's CallbackAndContract. */
public final class b_2 {
    public final B_2 a;
    public final e_2 b;

    public b_2(B_2 callback, e_2 contract) {
        this.a = callback;
        this.b = contract;
    }
}
