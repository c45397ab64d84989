/*
 * A function from UniAds to Unit that keeps the YYDSNativeAdLoader it was constructed with in a
 * private field.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds

class YYDSNativeAdLoaderOnApplyAd2(private val loader: YYDSNativeAdLoader) : (UniAds) -> Unit {
    override fun invoke(it: UniAds) {
        // Unconditionally fails with a NullPointerException.
        throw NullPointerException()
    }


}
