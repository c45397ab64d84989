/*
 * Copies the optional extra map into new params, adds the stored shuzilmId when it is non-empty,
 * and passes the result to setParams. Any exception, including a failed PolicyPage cast, is
 * swallowed.
 */
package com.zenralix.attribute

import android.text.TextUtils
import app.policy.PolicyManager
import app.policy.prefs.PolicyPage

suspend fun updatePolicy(extra: Map<String, String>?) {
    try {
        val params = HashMap<String, String>()
        extra?.let {
            params.putAll(it)
        }
        val policyPage = PolicyManager.getInstance().getPreferences("page_default") as PolicyPage
        val attribute = policyPage.getString("shuzilmId", null)
        if (!TextUtils.isEmpty(attribute)) {
            // The stored value overrides any shuzilmId supplied in extra.
            params["shuzilmId"] = attribute!!
        }
        PolicyManager.getInstance().setParams(params)
    } catch (e: Exception) {
    }
}
