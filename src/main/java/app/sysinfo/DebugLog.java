package app.sysinfo;

import android.util.Log;

import com.zalsarix.server.ctselves.App;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DebugLog {
    public static final DebugLog instance = new DebugLog();

    public final boolean isDebug() {
        // On for channel "A0", or when the channel contains "test", ignoring case.
        return Intrinsics.areEqual(App.channel, "A0") || StringsKt.contains(App.channel, "test", true);
    }

    public final DebugLog debugLog(String tag, String message) {
        if (isDebug()) {
            Log.d(tag, message);
        }
        // Returns this whether or not it logged, so calls can chain.
        return this;
    }
}
