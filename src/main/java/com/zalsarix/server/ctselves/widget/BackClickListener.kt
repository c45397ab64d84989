/*
 * Routes view clicks to handleBack on the hosting BaseActivity; clicks do nothing when the Context
 * is any other type.
 */
package com.zalsarix.server.ctselves.widget

import android.content.Context
import android.view.View
import com.zalsarix.server.ctselves.common.base.BaseActivity

class BackClickListener(private val context: Context) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (context is BaseActivity<*, *>) {
            context.handleBack()
        }
    }

}
