package y2;

import android.os.Handler;
import android.os.Looper;

import E2.c_2;

import java.util.Collections;
import java.util.concurrent.Executors;

/** Stand-in for kotlinx.coroutines' Dispatchers. */
public final class t_2 {
    /** Main: posts each block to the main looper. */
    public static final c_2 a = new c_2(block -> new Handler(Looper.getMainLooper()).post(block), Collections.emptyMap());

    /** IO: a pool of background threads that grows as blocks wait on I/O. */
    public static final c_2 b = new c_2(Executors.newCachedThreadPool(block -> {
        Thread thread = new Thread(block, "io");
        thread.setDaemon(true);
        return thread;
    }), Collections.emptyMap());
}
