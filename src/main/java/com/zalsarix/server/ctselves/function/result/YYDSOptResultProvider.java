/*
 * Contract for a result page: it supplies a title, a type, a body view and tracking data, and it
 * extends Parcelable so implementations can be written to a Parcel.
 */
package com.zalsarix.server.ctselves.function.result;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface YYDSOptResultProvider  extends Parcelable {
    String title(Context context);

    YYDSOptResultType type();


    View contentView(Context context);


    /**
     * 配置页面埋点
     */
    String findTrackTypeValue();


    Map<String, Object> getAllTrackMap();

    /**
     * 配置当前页面的其他的埋点
     */
    void configExtraTrack(@NotNull Map<String, Object> map);



}
