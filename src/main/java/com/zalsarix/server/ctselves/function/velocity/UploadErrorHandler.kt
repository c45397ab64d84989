/*
 * Logs an upload exception's message and prints its stack trace, and is passed to execute as the
 * upload's errorHandler.
 */
package com.zalsarix.server.ctselves.function.velocity

import app.log.LogRouter

object UploadErrorHandler : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        LogRouter.debug("upload::error::${it.message}")
        it.printStackTrace()
    }
}
