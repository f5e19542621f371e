package j2;

/** Stand-in for Kotlin's SuspendLambda: a coroutine body that a() copies for a new run and i() runs. */
public abstract class h_2 implements h2.d {
    public final h2.d completion;

    public h_2(h2.d completion) {
        this.completion = completion;
    }

    public abstract h2.d a(h2.d completion, Object value);

    public abstract Object i(Object result);
}
