/*
 * Opens the camera tip screen: given a context and a result context provider, it builds an
 * explicit intent and launches it through the provider.
 */
package com.zalsarix.server.ctselves.function.camera

import android.content.Context
import android.content.Intent
import file.sort.launchActivity
import frame.base.app.arch.mvvm.core.ResultContextProvider

object TipLaunchLambda : (Context, ResultContextProvider) -> Unit {
    override fun invoke(context: Context, yydsContext: ResultContextProvider) {
        yydsContext.launchActivity(Intent(context, YYDSCameraTipActivity::class.java))
    }
}
