/*
 * Holds the feedback form's state for data binding. content, contact, toastMessage and
 * submitSuccess return the same objects as name, phone, toastRes and submitState, so either name
 * reaches the same value.
 */
package app.feedback.submit

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel

/**
 * The feedback form: the text typed in the two fields, the message to show (a string resource id)
 * and the submit state (3 = submitted).
 */
class EditViewModel : BaseViewModel() {
    /** The feedback text (nameExt). */
    @JvmField val name = ObservableField<String>()
    /** The contact the user leaves (phoneExt). */
    @JvmField val phone = ObservableField<String>()
    val toastRes = MutableLiveData<Int>()
    val submitState = MutableLiveData<Int>()

    val content get() = name
    val contact get() = phone
    val toastMessage get() = toastRes
    val submitSuccess get() = submitState
}
