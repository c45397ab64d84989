package com.zalsarix.server.ctselves.function.camera.scan

import app.camera.check.listener.ScanListener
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
    var scanListener: ScanListener? = null

}
