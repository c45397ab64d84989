/*
 * Loads the vendor table and then the vendor names, one after the other, blocking the calling
 * thread until both are done.
 */
package com.zalsarix.server.ctselves.function.camera

import kotlinx.coroutines.runBlocking

/**
 * Fills DeviceCache with the vendor table (asset vendor2.txt) and the vendors' display names; run
 * once at the app's start (App.onCreate), after the app context is set.
 */
fun loadVendorTables() = runBlocking {
    loadVendorFile()
    loadVendorNames()
}
