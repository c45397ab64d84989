// Stand-in for com.andrognito.patternlockview.PatternLockView (the pattern-lock view library, not
// served by any registry): a plain view that only takes the clear call.
package com.andrognito.patternlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PatternLockView extends View {
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearPattern() {
        // Only redraws, while the real clearPattern also empties the drawn pattern and notifies
        // its listeners.
        invalidate();
    }
}
