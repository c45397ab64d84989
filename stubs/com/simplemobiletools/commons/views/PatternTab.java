// Stand-in for com.simplemobiletools.commons.views.PatternTab (Simple-Commons, not served by any
// registry): the pattern-lock tab with its lock view, its title and the entered and required hashes.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.commons.R$id;
import com.simplemobiletools.commons.R$string;
import com.simplemobiletools.commons.interfaces.HashListener;

public class PatternTab extends LinearLayout {
    public String hash = "";
    public String requiredHash = "";
    private HashListener hashListener;

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        MyTextView title = new MyTextView(context, null);
        title.setId(R$id.pattern_lock_title);
        title.setText(R$string.insert_pattern);
        addView(title);
        PatternLockView lockView = new PatternLockView(context, null);
        lockView.setId(R$id.pattern_lock_view);
        // Nothing listens to the lock view here, so the hash listener never gets a hash, while the
        // real PatternTab hashes an entered pattern and reports it.
        addView(lockView);
    }

    public HashListener getHashListener() {
        return hashListener;
    }

    public void setHashListener(HashListener hashListener) {
        this.hashListener = hashListener;
    }
}
