/*
 * Emits the integer 0 into whatever Emitter it is invoked with.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import kit.ads.cache.Emitter

object CacheAdLoadEmitter : (Emitter<Any>) -> Unit {
    override fun invoke(emitter: Emitter<Any>) {
        emitter.emit(0)
    }

}
