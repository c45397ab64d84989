/*
 * Shows the result page after an operation: it reads a header provider and a status from the
 * launching intent, puts the provider's title and content view above a list, and fills the list
 * with result items minus those matching the finished type. Showing the page and leaving it by
 * back each send a tracking event built from the same source, status and provider track map. The
 * companion launch function writes the two intent extras that handleIntent reads back, so both
 * must use the same keys.
 */
package com.zalsarix.server.ctselves.function.result

import android.content.Intent
import app.analytics.EventTracker
import frame.base.app.arch.mvvm.core.ResultContextProvider
import app.optresult.OptResultBean
import app.optresult.OptResultItems
import app.optresult.ResultItemClickListener
import app.ui.binding.RecyclerPageBinding
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import file.sort.launchActivity
import org.json.JSONException
import org.json.JSONObject

class YYDSOptResultActivity : BaseActivity<OptResultItems, RecyclerPageBinding>() {

    private var state: String = ""
    /**
     * Lateinit: initView, loadDataAtOnce and handleBack all read it, so handleIntent must set it
     * first or the access throws.
     */
    private lateinit var mProvider: YYDSOptResultProvider
    override fun handleIntent(bundle: Intent) {
        // The double-bang throws if the extra is missing; launch always supplies it.
        mProvider = bundle.getParcelableExtra<YYDSOptResultProvider>("header_provider")!!
        state = bundle.getStringExtra("state") ?: ""
    }

    override fun getBindLayout(): Int = R.layout.yyds_activity_opt_result

    private val adapter = YYDSOptResultAdapter()
    override fun getViewModelClass(): Class<OptResultItems> = OptResultItems::class.java

    override fun initView() {
        binding.titleBar.setTitle(mProvider.title(this@YYDSOptResultActivity))
        binding.flContainer.addView(mProvider.contentView(this@YYDSOptResultActivity))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(ResultItemClickListener(this@YYDSOptResultActivity))
        val sourceJson = JSONObject()
        try {
            // Each put has its own try, so one failure does not drop the later fields; putOpt
            // skips null values, and track map keys equal to source or status overwrite those two.
            sourceJson.putOpt("source", mProvider.findTrackTypeValue())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            sourceJson.putOpt("status", state)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mProvider.getAllTrackMap().forEach { (key, value) ->
            run {
                try {
                    sourceJson.putOpt(key, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        EventTracker.track("event_finish_page_show", sourceJson)
    }

    override fun loadDataAtOnce() {
        viewModel
        val typeFilter = ResultTypeFilter(mProvider.type())
        val shownItems = ArrayList<OptResultBean>()
        // every item except the ones matching the finished type, each as its own copy
        for ((_, item) in OptResultItems.items) {
            // For a CLEAN_GARBAGE result, items of type CLEAN_GARBAGE and SIGNAL_STRONG are both
            // left out; for any other type only items of that type are left out.
            if (!typeFilter(item)) {
                shownItems.add(item.copy())
            }
        }
        adapter.setNewInstance(shownItems)
    }

    override fun handleBack() {
        // finish only schedules the close, so the close event below is still tracked.
        finish()
        val sourceJson = JSONObject()
        try {
            sourceJson.putOpt("source", mProvider.findTrackTypeValue())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            sourceJson.putOpt("status", state)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mProvider.getAllTrackMap().forEach { (key, value) ->
            run {
                try {
                    sourceJson.putOpt(key, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        EventTracker.track("event_finish_page_close", sourceJson)
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun launch(
            provider: ResultContextProvider,
            headerProvider: YYDSOptResultProvider,
            state: String
        ) {
            provider.runWithContext { context, yydsContext ->
                val intent = Intent(context, YYDSOptResultActivity::class.java).apply {
                    putExtra("header_provider", headerProvider)
                    putExtra("state", state)
                }
                yydsContext.launchActivity(intent)
            }
        }
    }
}
