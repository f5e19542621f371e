package G2;

import E2.c_2;

import java.util.HashMap;

import y2.H_2;
import y2.k_2;

/** Stand-in for CoroutineContext.plus. */
public final class h_2 {
    /** The context with the job added under the job key, on the same dispatcher. */
    public static c_2 G(c_2 context, H_2 job) {
        HashMap elements = new HashMap(context.elements);
        elements.put(k_2.b, job);
        return new c_2(context.executor, elements);
    }
}
