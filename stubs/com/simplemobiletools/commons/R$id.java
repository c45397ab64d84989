// Stand-in for Simple-Commons' generated R$id (the library is not served by any registry); the ids are
// the app's own, declared in res/values/i13.xml.
package com.simplemobiletools.commons;

import com.lightningandroid.server.ctslink.R;

public final class R$id {
    public static final int pattern_lock_title = R.id.pattern_lock_title;
    public static final int pattern_lock_view = R.id.pattern_lock_view;
}
