/*
 * A function from UniAds to Unit that keeps a YYDSStandaloneCacheAdLoader; invoking it takes no
 * action.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds

class YYDSStandaloneCacheAdLoaderOnApplyAd1(private val loader: YYDSStandaloneCacheAdLoader) :
    (UniAds) -> Unit {
    override fun invoke(it: UniAds) {
    }
}
