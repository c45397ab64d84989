package com.zalsarix.server.ctselves.function.result

import app.optresult.OptResultBean

/**
 * Returns true for items to hide; loadDataAtOnce keeps only those where it is false.
 */
internal class ResultTypeFilter(private val filterType: YYDSOptResultType) : (OptResultBean) -> Boolean {
    override fun invoke(item: OptResultBean): Boolean {
        val type = item.type
        // after a garbage clean the signal item matches as well
        return if (filterType != YYDSOptResultType.CLEAN_GARBAGE) {
            filterType == type
        } else {
            filterType == type || type == YYDSOptResultType.SIGNAL_STRONG
        }
    }

}
