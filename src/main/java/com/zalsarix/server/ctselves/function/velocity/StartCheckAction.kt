/*
 * Runs the speed test as a chain of callbacks. Once the helper's current animation ends, it
 * restarts the animation and launches the download check. That check's finish ends the animation
 * again before the upload check starts. The upload check's finish posts true to showRetry.
 */
package com.zalsarix.server.ctselves.function.velocity

import androidx.lifecycle.viewModelScope
import app.log.LogRouter
import app.network.upload.NetworkSpeedViewModel

class StartCheckAction(
    private val viewModel: NetworkSpeedViewModel,
    private val helper: YYDSWifiAnimHelper,
) : () -> Unit {

    override fun invoke() {
        helper.endCheck {
            LogRouter.debug("velocity::ping::endCheckAnimator")

            helper.startCheck()
            // Each phase overwrites uploadJob, so it holds only the job that is running now.
            viewModel.uploadJob = viewModel.startCheckDownload(viewModel.viewModelScope) {
                helper.endCheck {
                    LogRouter.debug("velocity::download::endCheckAnimator")

                    helper.startCheck()
                    viewModel.uploadJob = viewModel.startCheckUpload(viewModel.viewModelScope) {
                        helper.endCheck {
                            LogRouter.debug("velocity::upload::endCheckAnimator")

                            viewModel.showRetry.postValue(true)
                        }
                    }
                }
            }
        }
    }
}
