/*
 * A no-argument function object that keeps a YYDSBaseAdLoader; calling it performs no action.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds

class YYDSBaseAdLoaderStartLoadAdLambda1<T : UniAds>(private val loader: YYDSBaseAdLoader<T>) :
    () -> Unit {
    override fun invoke() {
    }


}
