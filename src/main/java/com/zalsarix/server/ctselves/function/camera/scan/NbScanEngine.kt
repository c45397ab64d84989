package com.zalsarix.server.ctselves.function.camera.scan

import app.mac.scan.DeviceScanCallback
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean
import kotlin.LazyThreadSafetyMode

class NbScanEngine private constructor() {

    companion object {
        /**
         * Synchronized lazy init creates exactly one engine even when several threads call
         * getInstance first.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NbScanEngine() }

        @JvmStatic
        fun getInstance() = instanceLazy.value
    }

    /**
     * Holds at most one task; assigning a new one replaces the previous reference.
     */
    @JvmField
    var task: NbScanTask? = null

    @JvmField
    var scanListener: DeviceScanCallback? = null

    fun setScanListener(listener: DeviceScanCallback?) {
        scanListener = listener
    }

    /**
     * The task reports here; each call goes on to the scanListener set at that moment, so a
     * listener set after start() still gets the results.
     */
    private val bridge = object : DeviceScanCallback {
        override fun onMacListChanged(list: List<String>) {
            scanListener?.onMacListChanged(list)
        }

        override fun onDeviceListChanged(list: List<YYDSDeviceBean>) {
            scanListener?.onDeviceListChanged(list)
        }

        override fun onDeviceChanged(device: YYDSDeviceBean) {
            scanListener?.onDeviceChanged(device)
        }
    }

    /**
     * Scans the WiFi's subnet with a new task. A task still running from an earlier start is
     * cancelled first, so only the new scan reports.
     */
    fun start() {
        task?.cancelJobs()
        task = NbScanTask().also {
            it.listener = bridge
            it.start()
        }
    }

}
