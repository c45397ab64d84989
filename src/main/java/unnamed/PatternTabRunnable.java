/*
 * Runnable for a PatternTab held in target. Id 0 passes the tab's current hash to its hash
 * listener with 0 as the second argument. Id 1 clears the drawn pattern and, when requiredHash is
 * empty, also resets hash and the title text. Any other id throws.
 */
package unnamed;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.commons.R$id;
import com.simplemobiletools.commons.R$string;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.PatternTab;

public final class PatternTabRunnable implements Runnable {
    public final int id;
    public final Object target;

    public PatternTabRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        if (this.id != 0) {
            if (this.id != 1) {
                throw null;
            }
            ((PatternLockView) ((PatternTab) this.target).findViewById(R$id.pattern_lock_view)).clearPattern();
            // Clears the title state only when no hash is required.
            if (((PatternTab) this.target).requiredHash.length() == 0) {
                // i doubles as a flag, where 1 means requiredHash is empty.
                i = 1;
            }
            if (i != 0) {
                PatternTab tab = (PatternTab) this.target;
                // With no required hash, the entered hash is dropped, so the next pattern starts
                // from an empty value.
                tab.hash = "";
                ((MyTextView) tab.findViewById(R$id.pattern_lock_title)).setText(R$string.insert_pattern);
                return;
            }
            return;
        }
        ((PatternTab) this.target).getHashListener().receivedHash(((PatternTab) this.target).hash, 0);
    }
}
