/*
 * Streams generated upload data and stops at whichever limit comes first, ten seconds or
 * MAX_BYTES. startTime and bytesWritten are volatile because the stage reads them from another
 * thread while writeTo fills the request on the network thread.
 */
package com.zalsarix.server.ctselves.function.velocity

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.util.concurrent.TimeUnit

/**
 * The upload stage's body: filler bytes in 8 KiB chunks for at most ten seconds or 10 MiB, whichever
 * comes first. It records when writing started and how many bytes went out, which the stage turns
 * into a rate.
 */
class UploadRequestBody : RequestBody() {
    @Volatile
    var startTime = 0L
    @Volatile
    var bytesWritten = 0L

    override fun contentType(): MediaType = "application/octet-stream".toMediaType()

    // Unknown in advance (the time limit can end it early), so the body goes out chunked.
    override fun contentLength(): Long = -1L

    override fun writeTo(sink: BufferedSink) {
        val chunk = ByteArray(8192)
        startTime = System.currentTimeMillis()
        // Reset on every call, so a request that writes its body again starts its count and its
        // clock afresh.
        bytesWritten = 0L
        val duration = TimeUnit.SECONDS.toMillis(10)
        // 10 MiB is 1280 chunks of 8192 bytes, so the byte limit ends the loop at exactly 10485760
        // bytes. The time is checked only before each write, so a slow last write can run past ten
        // seconds.
        while (bytesWritten < MAX_BYTES && System.currentTimeMillis() - startTime <= duration) {
            sink.write(chunk)
            bytesWritten += chunk.size
        }
        sink.flush()
    }

    companion object {
        const val MAX_BYTES = 10L * 1024 * 1024
    }
}
