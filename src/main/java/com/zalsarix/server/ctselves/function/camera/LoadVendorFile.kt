/*
 * Passes the bundled vendor2.txt asset and DeviceCache.devices to ConfigLoader.load. Any
 * Throwable, including a missing asset, is printed and swallowed, so callers never see a failure.
 */
package com.zalsarix.server.ctselves.function.camera

import app.camera.check.DeviceCache
import app.core.AppGlobals
import app.sysinfo.ConfigLoader

/**
 * 加载厂商信息
 */
suspend fun loadVendorFile() {
    try {

        AppGlobals.appContext.assets.open("vendor2.txt").let {

            val devicesByMac = DeviceCache.devices

            ConfigLoader.load(devicesByMac, it)

            it.close()

        }

    } catch (e: Throwable)
    {
        e.printStackTrace()
    }
}
