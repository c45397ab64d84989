/*
 * Result-page provider for a network speed test, carrying ping, download and upload values.
 * contentView inflates a header layout and pushes each value into its own result view with fixed
 * title and grade colours, while title, type and findTrackTypeValue identify the result and label
 * it for tracking. The object is Parcelable: writeToParcel writes the three floats in the order
 * ping, download, upload, and ParcelCreator reads them back in that same order, so the two must
 * change together.
 */
package com.zalsarix.server.ctselves.function.velocity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import file.sort.CoroutineExtKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class KNetworkVelocityResultProvider implements YYDSOptResultProvider {

    private final float ping;
    private final float download;
    private final float upload;

    public static final Parcelable.Creator<KNetworkVelocityResultProvider> CREATOR = new ParcelCreator();

    public KNetworkVelocityResultProvider(float ping, float download, float upload) {
        this.ping = ping;
        this.download = download;
        this.upload = upload;
    }

    private final void setValues(float value, YYDSNetworkVelocityResultView view) {
        // ARGB colours: 0x80007756 has alpha 0x80, so the title is drawn at about half opacity,
        // while 0xFF00985B is fully opaque.
        view.getTitleTv().setTextColor(0x80007756);
        view.getGradeTv().setTextColor(0xFF00985B);
        view.setValue(value);
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public View contentView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with no parent and attachToRoot false, so the returned view is detached and the
        // caller is expected to add it to a container.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_network_velocity_result_header, null, false);
        // The generic findViewById infers YYDSNetworkVelocityResultView from the parameter type,
        // so an id that points at a different view type fails with a ClassCastException here.
        setValues(ping, view.findViewById(R.id.result_ping));
        setValues(download, view.findViewById(R.id.result_download_speed));
        setValues(upload, view.findViewById(R.id.result_upload_speed));
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public void configExtraTrack(Map<String, Object> map) {
        // Adds nothing; this result has no extra tracking fields beyond the shared track map.
        Intrinsics.checkNotNullParameter(map, "map");
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public Map<String, Object> getAllTrackMap() {
        return CoroutineExtKt.toTrackMap(this);
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String title(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.yyds_app_network_velocity_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026p_network_velocity_title)");
        return string;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public YYDSOptResultType type() {
        return YYDSOptResultType.NETWORK_VELOCITY;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    @Override // com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
    public String findTrackTypeValue() {
        return "speed_test_page";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeFloat(this.ping);
        parcel.writeFloat(this.download);
        parcel.writeFloat(this.upload);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the three reads map to ping, download and
            // upload in the order writeToParcel wrote them.
            return new KNetworkVelocityResultProvider(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public Object[] newArray(int size) {
            return new KNetworkVelocityResultProvider[size];
        }
    }
}
