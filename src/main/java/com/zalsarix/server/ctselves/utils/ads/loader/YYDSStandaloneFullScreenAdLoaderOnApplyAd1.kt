/*
 * A function from UniAds to Unit that keeps a YYDSStandaloneFullScreenAdLoader; invoking it takes
 * no action.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds

class YYDSStandaloneFullScreenAdLoaderOnApplyAd1(private val loader: YYDSStandaloneFullScreenAdLoader) :
    (UniAds) -> Unit {
    override fun invoke(it: UniAds) {
    }
}
