/*
 * Deletes a scanned file or folder and returns whether that worked; the media scan runs only after
 * a successful delete of one of the three media types.
 */
package app.clean.wechat

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Deletes one scanned WeChat file. Chat pictures, videos and Moments pictures are also in the
 * media store, so the media scanner is told that they are gone.
 */
object WechatCacheCleaner {
    fun cleanByType(context: Context, file: File, type: Int): Boolean {
        // deleteRecursively returns true only when everything under the folder was removed;
        // otherwise no scan is requested.
        val deleted = if (file.isDirectory) file.deleteRecursively() else file.delete()
        if (deleted && (type == WxJunkScanner.TYPE_IMAGE || type == WxJunkScanner.TYPE_VIDEO ||
                type == WxJunkScanner.TYPE_SNS)
        ) {
            MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        }
        return deleted
    }
}
