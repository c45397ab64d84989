/*
 * Feedback screen with two text fields and a submit button named titleReduce. Two flags record
 * whether each field is non-empty. A TextWatcher on each field passes every edit to checkInput,
 * which updates a flag and refreshes the button only when its field changes between empty and
 * non-empty. The button is enabled while either flag is true. The view model's toast messages are
 * shown unless they equal DEFAULT_CODE. A submit success shows a confirmation and goes back, but
 * only while the activity is alive.
 */
package com.zalsarix.server.ctselves.function.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import app.ui.binding.EditBaseBinding
import app.feedback.submit.EditViewModel
import app.feedback.submit.TitleBarViewModel
import app.ui.touch.BackIconStyle
import app.sysinfo.ActivityUtils
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseActivity

class ProposeActivity : BaseActivity<EditViewModel, EditBaseBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * opt is the field's current flag, and setter stores the new value. For example, typing
         * "a" into an empty field with opt false calls setter(true) and refreshes the button.
         * Typing "ab" next, with opt now true, does nothing. Clearing the field, or receiving a
         * null Editable, counts as empty and calls setter(false) only if opt was true.
         */
        fun checkInput(activity: ProposeActivity, string: Editable?, opt: Boolean, setter: (Boolean) -> Unit) {
            if (string?.isNotEmpty() == true) { // 输入长度有效
                if (!opt) { // 输入无效
                    setter.invoke(true)
                    activity.updateSubmitButton()
                }
            } else { // 输入长度无效
                if (opt) { // 输入有效
                    setter.invoke(false)
                    activity.updateSubmitButton()
                }
            }
        }
    }

    /**
     * Each flag is written only through checkInput's setter, so it tracks whether its field holds
     * any text.
     */
    private var phoneValid = false
    private var contentValid = false

    override fun getViewModelClass(): Class<EditViewModel> {
        return EditViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.activity_propose
    }

    /**
     * A null binding or button skips the update. isEnabled is written only when its value actually
     * changes.
     */
    private fun updateSubmitButton() {
        binding?.titleReduce?.run {
            if (phoneValid || contentValid){
                if (!isEnabled) {
                    isEnabled = true
                }
            } else {
                if (isEnabled) {
                    isEnabled = false //反馈有任何一项有值时，提交按钮才可用(可修改规则)
                }
            }
        }
    }

    override fun initView() {
        ActivityUtils.setStatusBarDarkIcons(this,true)

        binding?.run {
            // Builds the title bar item, whose back click runs handleBack.
            setItem(TitleBarViewModel().apply {
                title.set(getString(R.string.user_feedback))
                onBackClick = { handleBack() }
                backIcon.set(R.drawable.ic_setting_bar_back)
                dividerColor.set(R.color.black_alpha_6)
                titleColor.set(R.color.black_alpha_80)
                backgroundColor.set(R.color.white)
                backIconStyle.set(BackIconStyle())
            })
            setSubmitParams(viewModel)
        }
        binding?.phoneExt?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 判断输入是否有效
                checkInput(this@ProposeActivity, s, phoneValid) {
                    phoneValid = it
                }
            }
        })

        binding?.nameExt?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 判断输入是否有效
                checkInput(this@ProposeActivity, s, contentValid) {
                    contentValid = it
                }
            }
        })

        // The value is passed to Toast as a string resource id. DEFAULT_CODE (0) means there is no
        // message to show.
        viewModel.toastMessage.observe(this) {
            if (it != DEFAULT_CODE) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.submitSuccess.observe(this) {
            // Skips the toast and navigation if the activity is already finishing or destroyed
            // when the success arrives.
            if (!this@ProposeActivity.isFinishing && !this@ProposeActivity.isDestroyed) {
                Toast.makeText(this, R.string.feedback_result_success, Toast.LENGTH_SHORT).show()
                handleBack()
            }
        }
        // Both flags start false, so this first call leaves the button disabled until a field gets
        // text.
        updateSubmitButton()
    }
}
