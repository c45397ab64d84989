/*
 * The callback a loader gets for a finished load. It swaps the loader's held ad reference for the
 * new one and then notifies the loader through onAdLoaded, all on the loader's own members.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds
import kit.ads.cache.AdReference

class YYDSBaseAdLoaderOnAdLoaded<T : UniAds>(private val loader: YYDSBaseAdLoader<T>) :
    (AdReference<T>) -> Unit {
    override fun invoke(it: AdReference<T>) {
        loader.apply {
            // The previous ad is released before it is replaced, so two ads are never held at
            // once. onAdLoaded runs only after the new reference is stored.
            destroyAds()
            adReference = it

            onAdLoaded()
        }

    }


}
