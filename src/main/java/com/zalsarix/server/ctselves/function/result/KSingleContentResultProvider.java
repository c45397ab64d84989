/*
 * Describes one result page whose body is a single line of text under a title looked up from a
 * string resource, and lets it be written to a Parcel. The body text, title resource, result type,
 * tracking value and an optional map of extra tracking fields are all set at construction.
 * contentView puts the text into the inflated layout, and configExtraTrack copies the extra fields
 * into a map the caller passes in. writeToParcel and SingleContentCreator.createFromParcel must
 * agree on field order: content, title id, type name, type value, then a presence flag and the map
 * entries.
 */
package com.zalsarix.server.ctselves.function.result;

import android.content.Context;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lightningandroid.server.ctslink.R;

import file.sort.CoroutineExtKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KSingleContentResultProvider implements YYDSOptResultProvider {

    private final String content;
    private final int titleResId;
    private final YYDSOptResultType type;
    private final String typeValue;
    /**
     * Extra tracking fields. A null value here means no extras, both for configExtraTrack and for
     * the parcel code.
     */
    private final Map<String, Object> extraMap;


    public KSingleContentResultProvider(String content, int titleResId, YYDSOptResultType type, String typeValue, Map<String, ? extends Object> extraMap) {
        this.content = content;
        this.titleResId = titleResId;
        this.type = type;
        this.typeValue = typeValue;
        // The unchecked cast lets a map of any value type be kept as Map<String, Object>. The
        // caller's map is stored by reference as given.
        this.extraMap = (Map<String, Object>) extraMap;
    }

    // Default-argument constructor: bit 8 drops typeValue, bit 0x10 drops extraMap.
    public KSingleContentResultProvider(String content, int titleResId, YYDSOptResultType type, String typeValue, Map extraMap, int defaultMask, DefaultConstructorMarker marker) {
        // Mask bits for the other parameters are ignored, so content, titleResId and type always
        // come from the arguments. For example, a mask of 0x18 passes null for both typeValue and
        // extraMap.
        this(content, titleResId, type, (defaultMask & 8) != 0 ? null : typeValue, (defaultMask & 0x10) != 0 ? null : extraMap);
    }

    @Override
    public Map<String, Object> getAllTrackMap() {
        return CoroutineExtKt.toTrackMap(this);
    }

    @Override
    public void configExtraTrack(@NotNull Map<String, Object> map) {
        // Entries are copied one by one, so any key already in map is overwritten by the extra
        // value. A null extraMap leaves map unchanged.
        Map<String, Object> extraMap = this.extraMap;
        if (extraMap != null) {
            for (Map.Entry<String, Object> entry : extraMap.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public String title(Context context) {
        // The string is resolved on each call from the given context, so the title follows that
        // context's resources.
        String string = context.getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleResId)");
        return string;
    }

    @Override
    public String findTrackTypeValue() {
        return typeValue;
    }

    @Override
    public YYDSOptResultType type() {
        return type;
    }

    @Override
    public View contentView(Context context) {
        // The layout is inflated without a parent, so the view comes back unattached for the
        // caller to place.
        View view = LayoutInflater.from(context).inflate(R.layout.app_layout_single_content_result_provider, null, false);
        View findViewById = view.findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<TextView>(R.id.tv_content)");
        ((TextView) findViewById).setText(content);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.content);
        dest.writeInt(this.titleResId);
        // The type is written by enum name and read back with valueOf, so the name must match a
        // constant of YYDSOptResultType when it is read.
        dest.writeString(this.type.name());
        dest.writeString(this.typeValue);
        Map<String, Object> extraMap = this.extraMap;
        if (extraMap != null) {
            // Flag 1 followed by the size and the key/value pairs marks a present map, and flag 0
            // alone marks null. For example, {a=1} writes 1, then size 1, then key "a" and value
            // 1.
            dest.writeInt(1);
            dest.writeInt(extraMap.size());
            Iterator it = extraMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                dest.writeString((String) entry.getKey());
                dest.writeValue(entry.getValue());
            }
            return;
        }
        dest.writeInt(0);
    }

    public static final Creator<KSingleContentResultProvider> CREATOR = new SingleContentCreator();

    public static final class SingleContentCreator implements Creator<KSingleContentResultProvider> {
        @Override
        public KSingleContentResultProvider createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String readString = in.readString();
            int readInt = in.readInt();

            YYDSOptResultType valueOf = YYDSOptResultType.valueOf(in.readString());
            String readString2 = in.readString();
            Map map = null;
            // This reads the flag written by writeToParcel. A zero flag leaves map null rather
            // than empty, so null and empty stay distinct after the round trip.
            if (in.readInt() != 0) {
                int readInt2 = in.readInt();
                map = new LinkedHashMap(readInt2);
                // Counting down from the stored size consumes exactly that many key/value pairs.
                // LinkedHashMap keeps them in the order they were written.
                while (readInt2 != 0) {
                    map.put(in.readString(), in.readValue(Object.class.getClassLoader()));
                    readInt2--;
                }
            }
            // The argument order mirrors the write order: content, title id, type, type value,
            // map.
            return new KSingleContentResultProvider(readString, readInt, valueOf, readString2, map);
        }

        @Override
        public KSingleContentResultProvider[] newArray(int size) {
            return new KSingleContentResultProvider[size];
        }
    }
}
