package app.optresult

import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType

/**
 * One suggestion row on the result page: the function it opens and the resource ids of its icon,
 * title, description and button text.
 */
data class OptResultBean(
    @JvmField val type: YYDSOptResultType,
    @JvmField val leftIconResId: Int,
    @JvmField val titleResId: Int,
    @JvmField val desResId: Int,
    @JvmField val rightResId: Int,
) : YYDSAdMultiAdapter.Item
