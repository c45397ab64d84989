/*
 * A function object that returns the Int from getActivityValue for the BaseActivity captured at
 * construction, and calls it again on every invocation.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zalsarix.server.ctselves.common.base.BaseActivity
import kit.common.core.android.ui.activity.getActivityValue

class YYDSStandaloneCacheAdLoaderActivityValue(private val activity: BaseActivity<*, *>) :
    () -> Int {
    override fun invoke(): Int {
        return activity.getActivityValue()
    }
}
