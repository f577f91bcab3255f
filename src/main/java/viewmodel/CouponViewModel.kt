/*
 * Exposes the coupon repository's list, request and cancel calls to a screen, plus two bindable
 * flags for the empty state and the loading display that callers set themselves.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.telbemex.siwonlectureroom.data.repository.CouponRepositoryProvider

class CouponViewModel: ViewModel() {
    private val couponRepository = CouponRepositoryProvider.provideCouponRepository()

    /**
     * Starts true, so the empty state shows until a caller clears it with setIsEmpty.
     */
    val mIsEmpty = ObservableBoolean(true)
    val mIsLoadingVisible = ObservableBoolean(false)

    fun getCouponList() = couponRepository.couponList

    fun cancelCouponRequest() = couponRepository.cancelCouponRequest()

    fun requestCouponList(token: String) = couponRepository.requestCouponList(token)

    fun setIsEmpty(value: Boolean) {
        mIsEmpty.set(value)
    }

    fun setLoadingVisible(value: Boolean) {
        mIsLoadingVisible.set(value)
    }
}
