/*
 * Wraps a nullable NativeAdLoadCallback as a function passing each loaded AdHolder to onAdLoaded;
 * a null callback does nothing.
 */
package com.zalsarix.server.ctselves.utils.ads.loader.resultdelegate

import support.app.base.core.ads.loader.result.callback.NativeAdLoadCallback
import support.sdk.ad.AdHolder

class YYDSNativeAdLoadResult1(private val result: NativeAdLoadCallback?) :
    Function1<AdHolder<Any>, Unit> {
    override fun invoke(value: AdHolder<Any>) {
        result?.onAdLoaded(value)
    }
}
