/*
 * Declares a single callback, onFinish, which implementers supply.
 */
package app.webview

interface ViewModelController {
    fun onFinish()
}
