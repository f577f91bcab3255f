/*
 * Receives a user-info lookup's result: the user name, or failure.
 */
package app.login2

interface UserInfoResultCallback {
    fun onSuccess(userName: String)
    fun onFailed()
}
