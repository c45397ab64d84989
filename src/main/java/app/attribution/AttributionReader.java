/*
 * Reads back the install attribution kept in private preferences. The stored string is
 * Base64-decoded and parsed as an AttributeResponse, and a missing value or any failed step gives
 * null, so callers need only a null check.
 */
package app.attribution;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zenralix.attribute.nano.AttributeProto$AttributeResponse;

/**
 * Reads the install attribution the app keeps (preferences "attribution", key "response": the
 * attribution server's AttributeResponse, Base64 encoded).
 */
public final class AttributionReader {
    private AttributionReader() {
    }

    /** The stored attribution, or null when none was received or it can't be read. */
    public static AttributeProto$AttributeResponse readAttribution(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("attribution", Context.MODE_PRIVATE);
        String stored = prefs.getString("response", null);
        if (stored == null) {
            return null;
        }
        try {
            // Bad Base64 and bytes that do not parse as an AttributeResponse both throw, and both
            // end in the catch below.
            return AttributeProto$AttributeResponse.parseFrom(Base64.decode(stored, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }
}
