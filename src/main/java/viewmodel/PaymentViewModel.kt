/*
 * Delegates the token-based payment request, the current payment LiveData and cancellation to the
 * payment repository. It keeps one data-binding flag for the empty state.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbemex.siwonlectureroom.data.network.PaymentResponse
import com.telbemex.siwonlectureroom.data.repository.PaymentRepositoryProvider

class PaymentViewModel : ViewModel() {

    private val repository = PaymentRepositoryProvider.providePaymentRepository()

    /**
     * Starts true; setIsEmpty updates it, and ObservableBoolean notifies bound views of the
     * change.
     */
    val mIsEmpty = ObservableBoolean(true)

    fun requestPayment(token: String): LiveData<PaymentResponse> {
        return repository.requestPayment(token)
    }

    fun getPaymentList(): LiveData<PaymentResponse> {
        return repository.getPaymentList()
    }

    fun cancelPaymentRequest() = repository.cancelPaymentRequest()

    fun setIsEmpty(isEmpty: Boolean) {
        this.mIsEmpty.set(isEmpty)
    }

    @Suppress("UNCHECKED_CAST")
    class PaymentViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored and the cast is unchecked, so this factory yields a
         * PaymentViewModel whatever class is asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PaymentViewModel() as T
        }
    }

}
