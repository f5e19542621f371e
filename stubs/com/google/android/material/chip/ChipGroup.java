/*
 * Lays chips in one line; Material's ChipGroup extends FlowLayout, wrapping them.
 */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's ChipGroup: a LinearLayout of chips; checkableGroup.clearCheck() unchecks
 * every chip.
 */
public class ChipGroup extends LinearLayout {
    public final CheckableGroup checkableGroup = new CheckableGroup();

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final class CheckableGroup {
        public final void clearCheck() {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof Chip) {
                    ((Chip) child).setChecked(false);
                }
            }
        }
    }
}
