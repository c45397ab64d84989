/*
 * Wraps a nullable NativeAdLoadCallback as a no-argument function calling onAdLoadFailed; a null
 * callback does nothing.
 */
package com.zalsarix.server.ctselves.utils.ads.loader.resultdelegate

import support.app.base.core.ads.loader.result.callback.NativeAdLoadCallback

class YYDSNativeAdLoadResult2(private val result: NativeAdLoadCallback?) :
    Function0<Unit> {
    override fun invoke() {
        result?.onAdLoadFailed()
    }
}
