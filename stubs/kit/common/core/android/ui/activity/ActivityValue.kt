// Stand-in for the ad kit's per-activity value (kit.common, part of the ad SDK no registry serves):
// no activity carries an ad value here.
package kit.common.core.android.ui.activity

import android.app.Activity

fun Activity.getActivityValue(): Int = 0
