package androidx.lifecycle;

/** Stand-in for androidx's Observer. */
public interface Observer {
    void onChanged(Object value);
}
