package n;

/** Stand-in for androidx's SafeIterableMap: a doubly linked list of entries, head a, tail b, size d. */
public final class f_2 {
    public c_2 a;
    public c_2 b;
    public int d;

    /** The entry whose key equals the given one. */
    public final c_2 a(Object key) {
        for (c_2 entry = a; entry != null; entry = entry.c) {
            if (entry.a.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /** Unlinks the entry of the key and returns its value. */
    public final Object remove(Object key) {
        c_2 entry = a(key);
        if (entry == null) {
            return null;
        }
        d--;
        if (entry.d != null) {
            entry.d.c = entry.c;
        } else {
            a = entry.c;
        }
        if (entry.c != null) {
            entry.c.d = entry.d;
        } else {
            b = entry.d;
        }
        return entry.b;
    }
}
