package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for androidx's ConstraintLayout: lays its children out as a LinearLayout does. */
public class ConstraintLayout extends LinearLayout {
    /**
     * Children's constraint attributes are ignored.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
