package com.zalsarix.server.ctselves.function.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.home.fragment.HomeFragment
import com.torsavio.library.common.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// HomeFragment connecting 相关逻辑

suspend fun HomeFragment.dismissConnectingAfterDelay() {
    // 60秒后自动关闭 connecting 对话框
    delay(60_000L)
    // Runs only if the coroutine is still active after the 60-second delay; a null dialog is
    // skipped.
    loadingDialog?.dismiss()
}

/** Starts the 60-second close of the connecting dialog in the view model's scope. */
fun HomeFragment.showConnecting(): Job = viewModel.viewModelScope.launch { dismissConnectingAfterDelay() }

/** Shows text as a toast from the main thread. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun toastOnMain(context: Context, text: String): Job = GlobalScope.launch(Dispatchers.Main) { toast(context, text) }
