/*
 * A singleton action taking no arguments whose invoke does nothing when called.
 */
package com.zalsarix.server.ctselves.function.home

object CleanClickAction : () -> Unit {
    override fun invoke() {

    }
}
