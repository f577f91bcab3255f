/*
 * Wraps ApiService requests for a user's class products, study Q&A, reviews and sound tracks, and
 * hands each result back through a LiveData owned by this object. Each request method stores its
 * Retrofit Call in a field, enqueues it and returns the matching LiveData at once. The callback
 * fills that LiveData later with postValue. Each cancel method first clears its LiveData to null
 * and then cancels the stored Call. Because one Call field and one LiveData serve every request of
 * the same kind, observers of that LiveData see whichever response is posted last.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.MyClassProductResponse
import com.telbemex.siwonlectureroom.data.network.SoundTrackListResponse
import com.telbemex.siwonlectureroom.data.network.StudyQnaResponse

import app.api.ApiService
import app.api.ResultCallback

import retrofit2.Call

class MyClassNetworkDataSource {
	private var mApiService: ApiService = ApiService.create()
	/**
	 * Each Call field keeps only the most recent call of its kind. Starting a new request
	 * overwrites it, so an earlier call still in flight can no longer be cancelled through this
	 * object.
	 */
	private var mMyClassCall : Call<MyClassProductResponse>? = null
	private var mStudyQnaListCall : Call<StudyQnaResponse>? = null
	/**
	 * Shared by requestRegsitStudyQna and requestUpdateStudyQna, so cancelRegistStudyQnaRequest
	 * cancels whichever of the two was started last.
	 */
	private var mStudyQnaCall : Call<BaseResponse>? = null
	private var mDeleteQnaCall : Call<BaseResponse>? = null
	private var mReviewListCall : Call<StudyQnaResponse>? = null
	/**
	 * Shared by requestRegsitReview and requestUpdateReview, so cancelRegistReview acts on
	 * whichever of the two was started last.
	 */
	private var mReviewCall : Call<BaseResponse>? = null
	private var mDeleteReviewCall : Call<BaseResponse>? = null
	private var mSoundTrackListCall : Call<SoundTrackListResponse>? = null

	/**
	 * These are the same objects the request methods return, so observers must accept a null
	 * value, which the cancel methods set.
	 */
	internal val mMyClassProductLiveData : MutableLiveData<MyClassProductResponse> = MutableLiveData()
	internal val mStudyQnaListLiveData : MutableLiveData<StudyQnaResponse> = MutableLiveData()
	internal val mStudyQnaLiveData : MutableLiveData<BaseResponse> = MutableLiveData()
	internal val mDeleteQnaLiveData : MutableLiveData<BaseResponse> = MutableLiveData()
	internal val mReviewListLiveData : MutableLiveData<StudyQnaResponse> = MutableLiveData()
	internal val mReviewLiveData : MutableLiveData<BaseResponse> = MutableLiveData()
	internal val mDeleteReviewLiveData : MutableLiveData<BaseResponse> = MutableLiveData()
	internal val mSoundTrackListLiveData : MutableLiveData<SoundTrackListResponse> = MutableLiveData()

	fun cancelMyClassRequest() {
		// Assigning value rather than calling postValue requires the main thread under LiveData's
		// rules. Observers get the null at once, before the call itself is cancelled.
		mMyClassProductLiveData.value = null
		mMyClassCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}

	fun cancelStudyQnaListRequest() {
		mStudyQnaListLiveData.value = null
		mStudyQnaListCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}

	fun cancelRegistStudyQnaRequest() {
		mStudyQnaLiveData.value = null
		mStudyQnaCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}

	fun cancelDeleteStudyQnaRequest() {
		mDeleteQnaLiveData.value = null
		mDeleteQnaCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}

	fun cancelReviewListRequest() {
		mReviewListLiveData.value = null
		mReviewListCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}

	fun cancelRegistReview() {
		mReviewLiveData.value = null
		mReviewCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}

	fun cancelDeleteReviewRequest() {
		mDeleteReviewLiveData.value = null
		mDeleteReviewCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}

	fun cancelSoundTrackRequest() {
		mSoundTrackListLiveData.value = null
		mSoundTrackListCall?.let{
			if(it.isCanceled.not())
				it.cancel()
		}
	}


	fun requestMyClass(loginToken : String) : LiveData<MyClassProductResponse> {
		mMyClassCall = mApiService.getMyClass(loginToken)
		mMyClassCall?.enqueue(object : ResultCallback<MyClassProductResponse>() {
			override fun onSuccess(response: MyClassProductResponse) {
				// Code "1" counts as success. The result payload is rewrapped in a fresh response,
				// and if result is null nothing is posted at all.
				if(response.code.equals("1")) {
					response.result?.let{
						mMyClassProductLiveData.postValue(MyClassProductResponse(it))
					}
				} else {
					// For a non-"1" code such as "2", observers get a response carrying a
					// Throwable built from the server message, with code set to "2", so they can
					// read both.
					MyClassProductResponse(Throwable(response.message)).apply{
						code = response.code
						mMyClassProductLiveData.postValue(this)
					}

				}
			}

			override fun onFailed(e : Throwable?) {
				// A null throwable posts nothing, leaving the LiveData's previous value in place.
				e?.let {
					mMyClassProductLiveData.postValue(MyClassProductResponse(it))
				}

			}
		})
		return mMyClassProductLiveData
	}


	fun requestStudyQnaList(token : String, cno : String, page : String) : LiveData<StudyQnaResponse> {
		mStudyQnaListCall = mApiService.getQnaList(token, cno, page)
		mStudyQnaListCall?.enqueue(object : ResultCallback<StudyQnaResponse>() {
			override fun onSuccess(response: StudyQnaResponse) {
				if(response.code.equals("1")) {
					// Unlike requestMyClass, the server response object is posted as received,
					// without being rewrapped.
					mStudyQnaListLiveData.postValue(response)
				} else {
					StudyQnaResponse(Throwable(response.message)).apply{
						code = response.code
						mStudyQnaListLiveData.postValue(this)
					}

				}
			}

			override fun onFailed(e : Throwable?) {
				e?.let {
					mStudyQnaListLiveData.postValue(StudyQnaResponse(it))
				}

			}
		})
		return mStudyQnaListLiveData
	}

	fun requestRegsitStudyQna(token : String, cno : String, subject : String, content : String, tno : String) : MutableLiveData<BaseResponse> {
		mStudyQnaCall = mApiService.registStudyQna(token, cno, subject, content, tno)
		mStudyQnaCall?.enqueue(object : ResultCallback<BaseResponse>() {
			override fun onSuccess(response: BaseResponse) {
				// The code and message are posted whatever the code is, so the observer must
				// decide between success and failure itself.
				mStudyQnaLiveData.postValue(BaseResponse(response.code, response.message))
			}

			override fun onFailed(e: Throwable?) {
				e?.let {
					// A transport failure is told apart from a server answer by the throwable
					// carried in the third argument.
					mStudyQnaLiveData.postValue(BaseResponse("", "", it))
				}
			}

		})
		return mStudyQnaLiveData
	}

	fun requestUpdateStudyQna(token : String, sno: String, cno : String, subject : String, content : String) : MutableLiveData<BaseResponse> {
		// Updating reuses the register call field and LiveData, so one observer serves both the
		// register and update flows.
		mStudyQnaCall = mApiService.updateStudyQna(token, sno, cno, subject, content)
		mStudyQnaCall?.enqueue(object : ResultCallback<BaseResponse>() {
			override fun onSuccess(response: BaseResponse) {
				mStudyQnaLiveData.postValue(BaseResponse(response.code, response.message))
			}

			override fun onFailed(e: Throwable?) {
				e?.let {
					mStudyQnaLiveData.postValue(BaseResponse("", "", it))
				}
			}

		})
		return mStudyQnaLiveData
	}

	fun deleteStudyQna(token : String, cno: String, flag : String, qnaSno : String) : LiveData<BaseResponse> {
		mDeleteQnaCall = mApiService.deleteQna(token, cno, flag, qnaSno)
		mDeleteQnaCall?.enqueue(object : ResultCallback<BaseResponse>() {
			override fun onSuccess(response: BaseResponse) {
				// Only codes "1" and "3" reach observers. Any other code, and any failure, since
				// onFailed posts nothing, leaves the LiveData unchanged.
				if(response.code == "1" || response.code == "3") {
					mDeleteQnaLiveData.postValue(response)
				}
			}

			override fun onFailed(e : Throwable?) {

			}

		})
		return mDeleteQnaLiveData
	}


	fun requestReviewList(token : String, cno : String, page : String) : LiveData<StudyQnaResponse> {
		mReviewListCall = mApiService.getReviewList(token, cno, page)
		mReviewListCall?.enqueue(object : ResultCallback<StudyQnaResponse>() {
			override fun onSuccess(response: StudyQnaResponse) {
				if(response.code.equals("1")) {
					mReviewListLiveData.postValue(response)
				} else {
					// Same error wrapping as the Q&A list: a Throwable from the server message,
					// with the server code copied in.
					StudyQnaResponse(Throwable(response.message)).apply{
						code = response.code
						mReviewListLiveData.postValue(this)
					}

				}
			}

			override fun onFailed(e : Throwable?) {
				e?.let {
					mReviewListLiveData.postValue(StudyQnaResponse(it))
				}

			}
		})
		return mReviewListLiveData
	}

	fun requestRegsitReview(token : String, cno : String, subject : String, content : String, star : String) : MutableLiveData<BaseResponse> {
		mReviewCall = mApiService.registReview(token, cno, subject, content, star)
		mReviewCall?.enqueue(object : ResultCallback<BaseResponse>() {
			override fun onSuccess(response: BaseResponse) {
				// Both branches post the same code and message, so the observer receives a value
				// for every server answer.
				if(response.code.equals("1")) {
					mReviewLiveData.postValue(BaseResponse(response.code, response.message))
				} else {
					Throwable(response.message)
					mReviewLiveData.postValue(BaseResponse(response.code, response.message))
				}
			}

			override fun onFailed(e: Throwable?) {
				e?.let {
					mReviewLiveData.postValue(BaseResponse("", "", it))
				}
			}

		})
		return mReviewLiveData
	}

	fun requestUpdateReview(token : String, sno : String, cno : String, subject : String, content : String, star : String) : MutableLiveData<BaseResponse> {
		// Shares mReviewCall and mReviewLiveData with requestRegsitReview, so the last response
		// from either one replaces the other's.
		mReviewCall = mApiService.updateReview(token, sno, cno, subject, content, star)
		mReviewCall?.enqueue(object : ResultCallback<BaseResponse>() {
			override fun onSuccess(response: BaseResponse) {
				if(response.code.equals("1")) {
					mReviewLiveData.postValue(BaseResponse(response.code, response.message))
				} else {
					Throwable(response.message)
					mReviewLiveData.postValue(BaseResponse(response.code, response.message))
				}
			}

			override fun onFailed(e: Throwable?) {
				e?.let {
					mReviewLiveData.postValue(BaseResponse("", "", it))
				}
			}

		})
		return mReviewLiveData
	}


	fun deleteReview(token : String, cno: String, flag : String, reviewSno : String) : LiveData<BaseResponse> {
		mDeleteReviewCall = mApiService.deleteReview(token, cno, flag, reviewSno)
		mDeleteReviewCall?.enqueue(object : ResultCallback<BaseResponse>() {
			override fun onSuccess(response: BaseResponse) {
				// As in deleteStudyQna, only codes "1" and "3" are posted. Other codes and
				// failures produce no new value.
				if(response.code == "1" || response.code == "3") {
					mDeleteReviewLiveData.postValue(response)
				}
			}

			override fun onFailed(e : Throwable?){

			}

		})
		return mDeleteReviewLiveData
	}

	fun requestSoundTrackList(token : String, cno : String, lno : String) : LiveData<SoundTrackListResponse> {
		mSoundTrackListCall = mApiService.getSoundTrackList(token, cno, lno)
		mSoundTrackListCall?.enqueue(object : ResultCallback<SoundTrackListResponse>() {
			override fun onSuccess(response: SoundTrackListResponse) {
				// Errors reported by the server are wrapped with their code as in the list
				// requests, but onFailed posts nothing, so a transport failure leaves observers
				// without a value.
				if(response.code.equals("1")) {
					mSoundTrackListLiveData.postValue(response)
				} else {
					SoundTrackListResponse(Throwable(response.message)).apply{
						code = response.code
						mSoundTrackListLiveData.postValue(this)
					}

				}
			}

			override fun onFailed(e : Throwable?) {

			}
		})
		return mSoundTrackListLiveData
	}
}
