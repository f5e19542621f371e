package androidx.lifecycle;

/** Stand-in for androidx's Observer. */
public interface z_2 {
    void a(Object value);
}
