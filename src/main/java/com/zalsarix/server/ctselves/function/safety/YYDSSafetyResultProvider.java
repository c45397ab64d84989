/*
 * Describes the result page of the safety check, carrying only a numeric grade. The title and
 * tracking value are fixed, the type is always SAFETY_OPT, and no extra tracking fields are added.
 * contentView shows the grade as text. The Parcelable form is just that single int, written by
 * writeToParcel and read back by YYDSSafetyCreator.
 */
package com.zalsarix.server.ctselves.function.safety;

import android.content.Context;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import file.sort.CoroutineExtKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class YYDSSafetyResultProvider implements YYDSOptResultProvider {
    private final int grade;

    /**
     * Leaves the caller's map unchanged, because this page adds no extra tracking fields.
     */
    @Override
    public void configExtraTrack(@NotNull Map<String, Object> map) {

    }

    public YYDSSafetyResultProvider(int grade) {
        this.grade = grade;
    }

    @Override
    public String title(Context context) {
        return context.getString(R.string.app_safety_opt_title);
    }

    @Override
    public YYDSOptResultType type() {
        return YYDSOptResultType.SAFETY_OPT;
    }

    @Override
    public View contentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_layout_single_content_result_provider, null, false);
        View findViewById = view.findViewById(R.id.tv_grade);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<TextView>(R.id.tv_grade)");
        ((TextView) findViewById).setText(String.valueOf(grade));
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public String findTrackTypeValue() {
        // The tracking value is the same for every instance, whatever the grade.
        return "security_check_page";
    }

    @Override
    public Map<String, Object> getAllTrackMap() {
        return CoroutineExtKt.toTrackMap(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The grade is the only state written, so createFromParcel must read exactly one int to
        // stay in step.
        dest.writeInt(grade);
    }

    public static final Creator<YYDSSafetyResultProvider> CREATOR = new YYDSSafetyCreator();

    public static final class YYDSSafetyCreator implements Creator<YYDSSafetyResultProvider> {
        @Override
        public YYDSSafetyResultProvider createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new YYDSSafetyResultProvider(in.readInt());
        }

        @Override
        public YYDSSafetyResultProvider[] newArray(int size) {
            return new YYDSSafetyResultProvider[size];
        }
    }

}
