package com.zalsarix.server.ctselves.function.home

import app.home.fragment.HomeFragment
import kotlinx.coroutines.delay

// HomeFragment connecting 相关逻辑

suspend fun HomeFragment.dismissConnectingAfterDelay() {
    // 60秒后自动关闭 connecting 对话框
    delay(60_000L)
    // Runs only if the coroutine is still active after the 60-second delay; a null dialog is
    // skipped.
    loadingDialog?.dismiss()
}
