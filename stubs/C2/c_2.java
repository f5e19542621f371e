package C2;

/** Stand-in for kotlinx.coroutines' CoroutineScope. */
public final class c_2 {
    public final E2.c_2 context;

    public c_2(E2.c_2 context) {
        this.context = context;
    }
}
