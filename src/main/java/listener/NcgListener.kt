/*
 * Callbacks reporting a file path on success, or an error, coded exception or license error.
 */
package listener

interface NcgListener {
    fun onNcgSuccess(filePath: String)

    fun onNcgError(message: String?)

    fun onNcgException(code: Int, message: String)

    fun onNcgLicenseError(title: String, message: String?, errorCode: String?)
}
