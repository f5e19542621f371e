package androidx.recyclerview.widget;

/** Stand-in for androidx's LinearLayoutManager: only the orientation, as LinearLayout's (1 is vertical). */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
