/*
 * Has the same onPath and onCleaned calls as SizedCleanCallback, but no isCancelled.
 */
package app.clean.wechat

/**
 * Follows a WeChat scan or clean: each file path as it is reached, and after each file the size
 * so far for its type.
 */
interface WechatCleanCallback {
    fun onPath(path: String)

    fun onCleaned(type: Int, bytes: Long)
}
