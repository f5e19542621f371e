package androidx.arch.core.internal;

/**
 * Stand-in for androidx's SafeIterableMap: a doubly linked list of entries, from mStart to mEnd,
 * mSize long.
 */
public final class SafeIterableMap {
    public Entry mStart;
    public Entry mEnd;
    public int mSize;

    /** The entry whose key equals the given one. */
    public final Entry get(Object key) {
        for (Entry entry = mStart; entry != null; entry = entry.mNext) {
            if (entry.mKey.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /** Unlinks the entry of the key and returns its value. */
    public final Object remove(Object key) {
        Entry entry = get(key);
        if (entry == null) {
            return null;
        }
        mSize--;
        if (entry.mPrevious != null) {
            entry.mPrevious.mNext = entry.mNext;
        } else {
            mStart = entry.mNext;
        }
        if (entry.mNext != null) {
            entry.mNext.mPrevious = entry.mPrevious;
        } else {
            mEnd = entry.mPrevious;
        }
        return entry.mValue;
    }

    /** One key and value, linked to the entries before and after it. */
    public static final class Entry {
        public final Object mKey;
        public final Object mValue;
        public Entry mNext;
        public Entry mPrevious;

        public Entry(Object key, Object value) {
            this.mKey = key;
            this.mValue = value;
        }
    }
}
