/*
 * Packs the device list and source label into an Intent for YYDSCameraCheckResultActivity under
 * the keys "data" and "source", which that activity reads back, then starts it through the given
 * ResultContextProvider.
 */
package com.zalsarix.server.ctselves.function.camera

import android.content.Context
import android.content.Intent
import frame.base.app.arch.mvvm.core.ResultContextProvider
import file.sort.launchActivity

class CameraCheckLaunchLambda(private val devices: ArrayList<YYDSDeviceBean?>,
                              private val location: String?) : (Context, ResultContextProvider) -> Unit {
    override fun invoke(context: Context, yydsContext: ResultContextProvider) {
        val i = Intent(context, YYDSCameraCheckResultActivity::class.java)
        i.putExtra("data", devices)
        i.putExtra("source", location)
        yydsContext.launchActivity(i)
    }
}
