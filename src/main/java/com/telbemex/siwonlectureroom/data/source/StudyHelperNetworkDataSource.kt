/*
 * Wraps four study-helper API calls (form fetch, registration, list fetch and edit) so that each
 * one is enqueued asynchronously and its outcome is published into its own LiveData, which the
 * request method returns at once. Each request method returns the same LiveData instance every
 * time, so an observer attached earlier also receives later results. Server code "1" is success,
 * other codes become error responses that carry the server message, and transport failures are
 * wrapped around the throwable. Every request keeps its Call in a field so the matching cancel
 * method can abort it; cancelling also resets the LiveData to null so observers drop the old
 * result.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.ResultCallback
import com.telbemex.siwonlectureroom.data.local.StudyHelperInfo
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperFormResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperResponse
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper
import retrofit2.Call

class StudyHelperNetworkDataSource {
    /**
     * Holds only the most recently enqueued call of each kind, because every new request
     * overwrites it, so a cancel method can abort only the latest one.
     */
    private var mStudyHelperFormCall: Call<StudyHelperFormResponse>? = null
    private var mStudyHelperRegistCall: Call<BaseResponse>? = null
    private var mStudyHelperListCall: Call<StudyHelperResponse>? = null
    private var mStudyHelperEditCall: Call<BaseResponse>? = null

    /**
     * Each holder is created once per instance and shared by all calls of its request kind; being
     * internal, classes in the same module can observe them directly.
     */
    internal val mStudyHelperFormResponseLiveData: MutableLiveData<StudyHelperFormResponse> = MutableLiveData()
    internal val mStudyHelperRegistResponseLiveData: MutableLiveData<BaseResponse> = MutableLiveData()
    internal val mStudyHelperListResponseLiveData: MutableLiveData<StudyHelperResponse> = MutableLiveData()
    internal val mStudyHelperEditResponseLiveData: MutableLiveData<BaseResponse> = MutableLiveData()

    private var mApiService: ApiService = ApiService.create()

    /**
     * The result arrives on the callback's thread, which is why it is published with postValue
     * rather than by assigning value.
     */
    fun requestStudyHelperForm(token: String): LiveData<StudyHelperFormResponse> {
        mStudyHelperFormCall = mApiService.getStudyHelperForm(token).apply {
            enqueue(object : ResultCallback<StudyHelperFormResponse>() {
                override fun onSuccess(response: StudyHelperFormResponse) {
                    // A success is published only when code "1" comes with a non-null result; code
                    // "1" with a null result posts nothing, so observers get no update for that
                    // request.
                    if (response.code == "1") {
                        if (response.result != null) {
                            mStudyHelperFormResponseLiveData.postValue(
                                StudyHelperFormResponse(response.result!!)
                            )
                        }
                    } else {
                        // The server message becomes the throwable's message and the server code
                        // is copied onto the error response, so code "2" with message "x" is
                        // posted as an error with code "2" and message "x".
                        val t = Throwable(response.message)
                        mStudyHelperFormResponseLiveData.postValue(
                            StudyHelperFormResponse(t).apply { this.code = response.code }
                        )
                    }
                }

                // A failure with a null throwable posts nothing, so the LiveData keeps whatever
                // value it held before.
                override fun onFailed(t: Throwable?) {
                    if (t != null) {
                        mStudyHelperFormResponseLiveData.postValue(
                            StudyHelperFormResponse(t)
                        )
                    }
                }
            })
        }
        return mStudyHelperFormResponseLiveData
    }

    /**
     * Each StudyHelperInfo field is passed as a separate argument, in the order that
     * ApiService.registStudyHelper declares.
     */
    fun requestStudyHelperRegist(token: String, studyHelperInfo: StudyHelperInfo): LiveData<BaseResponse> {
        mStudyHelperRegistCall = mApiService.registStudyHelper(
            token,
            studyHelperInfo.tno,
            studyHelperInfo.pno,
            studyHelperInfo.cno,
            studyHelperInfo.week,
            studyHelperInfo.time,
            studyHelperInfo.isOn,
            studyHelperInfo.hide
        ).apply {
            enqueue(object: ResultCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    // Both branches publish a BaseResponse with the server's code and message
                    // unchanged, so observers must check the code to tell success from rejection.
                    if (response.code == "1") {
                        mStudyHelperRegistResponseLiveData.value = BaseResponse(response.code, response.message)
                    } else {
                        val t = Throwable(response.message)
                        mStudyHelperRegistResponseLiveData.postValue(BaseResponse(response.code, response.message))
                    }
                }

                override fun onFailed(t: Throwable?) {
                    if (t != null) {
                        // A transport failure is posted with an empty code and message plus the
                        // throwable, which sets it apart from any reply the server sent.
                        mStudyHelperRegistResponseLiveData.postValue(BaseResponse("", "", t))
                    }
                }
            })
        }
        return mStudyHelperRegistResponseLiveData
    }

    /**
     * Follows the same steps as the form request: code "1" with a non-null result posts the list,
     * other codes post an error that carries the server code, and null failures are dropped.
     */
    fun requestStudyHelperList(token: String): LiveData<StudyHelperResponse> {
        mStudyHelperListCall = mApiService.getStudyHelperList(token).apply {
            enqueue(object: ResultCallback<StudyHelperResponse>() {
                override fun onSuccess(response: StudyHelperResponse) {
                    if (response.code == "1") {
                        if (response.result != null) {
                            mStudyHelperListResponseLiveData.postValue(
                                StudyHelperResponse(response.result!!)
                            )
                        }
                    } else {
                        val t = Throwable(response.message)
                        mStudyHelperListResponseLiveData.postValue(
                            StudyHelperResponse(t).apply { this.code = response.code }
                        )
                    }
                }

                override fun onFailed(t: Throwable?) {
                    if (t != null) {
                        mStudyHelperListResponseLiveData.postValue(
                            StudyHelperResponse(t)
                        )
                    }
                }
            })
        }
        return mStudyHelperListResponseLiveData
    }

    fun requestStudyHelperEdit(token: String, studyHelper: StudyHelper, hide: Boolean): LiveData<BaseResponse> {
        // The hide flag is sent to the server as the string "Y" or "N", not as a boolean.
        val hideStr = if (hide) "y".uppercase() else "n".uppercase()
        mStudyHelperEditCall = mApiService.editStudyHelper(
            token, studyHelper.sno, studyHelper.sno, studyHelper.tno,
            studyHelper.pno, studyHelper.cno, studyHelper.week,
            studyHelper.time, studyHelper.isOn, hideStr).apply {
                enqueue(object: ResultCallback<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse) {
                        // Codes "1" and "3" are both taken as accepted here, while every other
                        // code goes through the second branch.
                        if (response.code == "1" || response.code == "3") {
                            mStudyHelperEditResponseLiveData.postValue(BaseResponse(response.code, response.message))
                        } else {
                            val t = Throwable(response.message)
                            mStudyHelperEditResponseLiveData.postValue(BaseResponse(response.code, response.message))
                        }
                    }

                    override fun onFailed(t: Throwable?) {
                        if (t != null) {
                            mStudyHelperEditResponseLiveData.postValue(BaseResponse("", "", t))
                        }
                    }
                })
        }
        return mStudyHelperEditResponseLiveData
    }

    /**
     * value is assigned directly here, and LiveData only allows that on the main thread, so the
     * cancel methods must be called from it. The call is cancelled only if a request was made and
     * is not already cancelled.
     */
    fun cancelStudyHelperFormRequest() {
        mStudyHelperFormResponseLiveData.value = null

        if (mStudyHelperFormCall != null && !mStudyHelperFormCall!!.isCanceled) mStudyHelperFormCall!!.cancel()
    }

    fun cancelStudyHelperRegistRequest() {
        mStudyHelperRegistResponseLiveData.value = null

        if (mStudyHelperRegistCall != null && !mStudyHelperRegistCall!!.isCanceled) mStudyHelperRegistCall!!.cancel()
    }

    fun cancelStudyHelperListRequest() {
        mStudyHelperListResponseLiveData.value = null

        if (mStudyHelperListCall != null && !mStudyHelperListCall!!.isCanceled) mStudyHelperListCall!!.cancel()
    }

    fun cancelStudyHelperEditRequest() {
        mStudyHelperEditResponseLiveData.value = null

        if (mStudyHelperEditCall != null && !mStudyHelperEditCall!!.isCanceled) mStudyHelperEditCall!!.cancel()
    }
}
