// Stand-in for Simple-Commons' generated R$string (the library is not served by any registry); the
// string is the app's own, declared in res/values/i13.xml.
package com.simplemobiletools.commons;

import com.lightningandroid.server.ctslink.R;

public final class R$string {
    public static final int insert_pattern = R.string.insert_pattern;
}
