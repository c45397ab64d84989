/*
 * Describes a result page whose title and body are plain strings supplied by the caller, so
 * title(Context) ignores the context. contentView inflates view_single_text and shows the body
 * text. The tracking value and the optional extra map feed findTrackTypeValue, configExtraTrack
 * and getAllTrackMap. The Parcelable form writes title, text, type name, tracking value, then a
 * flag and the map entries, and SingalTextCreator reads them back in the same order.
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

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SingalTextResultProvider implements YYDSOptResultProvider {

    private final String title;
    private final String text;
    private final YYDSOptResultType resultType;
    private final String trackTypeValue;
    /**
     * May be null. Null means no extra tracking fields, and it is written to the parcel as a
     * single 0 flag.
     */
    private final Map<String, Object> trackValueMap;

    @Override
    public void configExtraTrack(@NotNull Map<String, Object> map) {
        Map<String, Object> trackValueMap = this.trackValueMap;
        if (trackValueMap != null) {
            // putAll overwrites any key that map already holds.
            map.putAll(trackValueMap);
        }
    }

    public SingalTextResultProvider(String title, String text, YYDSOptResultType resultType, String trackTypeValue, Map<String, Object> trackValueMap) {
        this.title = title;
        this.text = text;
        this.resultType = resultType;
        this.trackTypeValue = trackTypeValue;
        this.trackValueMap = trackValueMap;
    }

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }


    @Override
    public String title(Context context) {
        return title;
    }

    @Override
    public YYDSOptResultType type() {
        return resultType;
    }

    @Override
    public View contentView(Context context) {
        // The two-argument inflate with a null root returns the layout's root view without
        // attaching it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_single_text, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(text);
        return view;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String findTrackTypeValue() {
        return trackTypeValue;
    }

    @Override
    public Map<String, Object> getAllTrackMap() {
        return CoroutineExtKt.toTrackMap(this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        // The type is stored by enum name. The reader turns it back with valueOf, which throws
        // IllegalArgumentException for an unknown name.
        parcel.writeString(this.resultType.name());
        parcel.writeString(this.trackTypeValue);
        Map<String, Object> trackValueMap = this.trackValueMap;
        // Presence flag for the map: 1, then the size, then each key and value, or 0 alone for
        // null. An empty map still writes 1 and 0, so it comes back empty, not null.
        if (trackValueMap != null) {
            parcel.writeInt(1);
            parcel.writeInt(trackValueMap.size());
            Iterator it = trackValueMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeValue(entry.getValue());
            }
            return;
        }
        parcel.writeInt(0);

    }

    public static final Creator<SingalTextResultProvider> CREATOR = new SingalTextCreator();

    public static final class SingalTextCreator implements Creator<SingalTextResultProvider> {
        @Override
        public SingalTextResultProvider createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String readString = in.readString();
            String readString2 = in.readString();
            YYDSOptResultType valueOf = YYDSOptResultType.valueOf(in.readString());
            String readString3 = in.readString();
            Map map = null;
            // A zero flag leaves map null. Otherwise the loop reads exactly readInt pairs, in the
            // order they were written.
            if (in.readInt() != 0) {
                int readInt = in.readInt();
                map = new LinkedHashMap(readInt);
                while (readInt != 0) {
                    map.put(in.readString(), in.readValue(Object.class.getClassLoader()));
                    readInt--;
                }
            }

            // The argument order must mirror the write order: title, text, type, tracking value,
            // map.
            return new SingalTextResultProvider(readString, readString2, valueOf, readString3, map);
        }

        @Override
        public SingalTextResultProvider[] newArray(int size) {
            return new SingalTextResultProvider[size];
        }
    }

}
