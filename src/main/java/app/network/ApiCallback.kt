/*
 * Turns Retrofit's two callbacks into onSuccess and onFailed. A cancelled call reports
 * onFailed(null) and other transport errors pass their Throwable. Codes 200 to 203 with a body
 * reach onSuccess, and all other codes become onFailed.
 */
package app.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T> : Callback<T> {
    abstract fun onSuccess(body: T)
    abstract fun onFailed(e: Throwable?)

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (call.isCanceled()) {
            onFailed(null)
        } else {
            onFailed(t)
        }
    }
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when(response.code()) {
            200, 201, 202, 203 -> {
                // A null body here, such as an empty 200, calls neither onSuccess nor onFailed.
                response.body()?.let {
                    onSuccess(it)
                }
            }
            else -> {
                onFailed(Throwable("Code ${response.code()} : ${response.message()}"))
            }
        }
    }
}
