/*
 * Runs a block and passes any Exception to a handler. Errors such as OutOfMemoryError are not
 * caught. Because the function is inline, both lambdas are inlined at each call.
 */
package core.common.base.util.task.sort

/**
 * Runs the action and hands any exception to the error handler instead of throwing it; the default
 * handler prints the stack trace.
 */
inline fun execute(action: () -> Unit, errorHandler: (Exception) -> Unit = { it.printStackTrace() }) {
    try {
        action()
    } catch (e: Exception) {
        errorHandler(e)
    }
}
