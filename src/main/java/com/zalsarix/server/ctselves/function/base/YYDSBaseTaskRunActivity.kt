/*
 * Gates leaving the page: handleBack finishes only after bit 1 of flags has been set; until then
 * it shows a lazily built TrashCleanDialogFragment. The dialog's cancel callback finishes the
 * activity and its confirm callback does nothing. The dialog receives a "source" string from the
 * SourceProvider, which is created through createSourceProvider the first time one is needed.
 */
package com.zalsarix.server.ctselves.function.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.zalsarix.server.ctselves.common.base.BaseActivity
import app.common.base.BaseViewModel
import frame.base.app.arch.mvvm.core.TrashCleanDialogFragment

abstract class YYDSBaseTaskRunActivity<T : BaseViewModel, S : ViewDataBinding> :
    BaseActivity<T, S>() {

    var sourceProvider: SourceProvider? = null
    /**
     * Only bit 1 is read here, and it means finishing is allowed.
     */
    @JvmField var flags = 0

    interface SourceProvider{
        fun getSource():String?
    }

    abstract fun createSourceProvider():SourceProvider?

    fun markFinishAllowed(){
        // Sets bit 1 and keeps the other bits; for example flags 4 becomes 5, and isFinishAllowed
        // then sees 5 and 1 equal 1.
        flags = flags or 1
    }

    open fun isFinishAllowed():Boolean{
        return (flags and 1) == 1
    }

    /**
     * True once the page is finishing on its own, e.g. after it opened its result page.
     */
    open fun isAutoFinishMatched(): Boolean {
        return isFinishing
    }

    /**
     * Cancelling calls finish directly and does not go through the handleBack gate.
     */
    fun onBackDialogCancelClick(){
        finish()
    }

    fun onBackDialogConfirmClick(){

    }

    /**
     * Built on the first blocked back press; later presses reuse this dialog and the source
     * captured then.
     */
    private val backDialog:TrashCleanDialogFragment by lazy{
        val dialog = TrashCleanDialogFragment()
        if (sourceProvider==null){
            sourceProvider = createSourceProvider()
        }
        // createSourceProvider must return non-null when no provider was assigned, or this throws.
        val source = sourceProvider!!.getSource()
        val bundle = Bundle()
        bundle.putString("source",source)
        dialog.onCancel = this::onBackDialogCancelClick
        dialog.onConfirm = this::onBackDialogConfirmClick
        dialog.arguments = bundle
        dialog

    }

    override fun handleBack() {
        if (isFinishAllowed()){
            super.handleBack()
        }else{
            backDialog.show(this,"back")
        }

    }
}
