/*
 * Click handler that switches a Wi-Fi password field between masked and plain text. The current
 * state is kept in the clicked view's tag.
 */
package app.wifi.input

import android.text.method.HideReturnsTransformationMethod
import android.view.View
import com.lightningandroid.server.ctslink.R

class PasswordVisibilityToggle(val fragment: HomePresenter) : View.OnClickListener {

	override fun onClick(view: View) {
		// A view with no tag yet counts as hidden.
		val passwordVisible = view.tag ?: false
		val visibleBoolean = passwordVisible as Boolean
		view.tag = !visibleBoolean
		// If the text was visible, show the closed eye and the fragment's masking transformation;
		// otherwise show the open eye and plain text.
		if (visibleBoolean) {
			HomePresenter.accessBinding(fragment).eyeIcon.setImageResource(R.drawable.ic_wifi_input_eye_close)
			HomePresenter.accessBinding(fragment).inputEdit.let { it.transformationMethod = fragment.passwordTransformation }
		} else {
			HomePresenter.accessBinding(fragment).eyeIcon.setImageResource(R.drawable.ic_wifi_input_eye_open)
			HomePresenter.accessBinding(fragment).inputEdit.let { it.transformationMethod = HideReturnsTransformationMethod.getInstance() }
		}
		// Puts the cursor at the end of the text after the transformation is swapped.
		HomePresenter.accessBinding(fragment).inputEdit.let { it.setSelection(it.length().takeIf { it > 0 } ?: 0) }
	}
}
