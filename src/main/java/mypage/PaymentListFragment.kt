/*
 * Shows the signed-in user's payment and delivery list, grouped by site, in an expandable list. In
 * onCreate the ViewModel is fetched, a payment request is sent if a login token exists, and this
 * fragment subscribes to the result. The first response is handled once. Its payment categories
 * are matched against the application's category list on a coroutine and collected into siteNames
 * and paymentsByCategory, which a new adapter then shows on the list view. Any other response may
 * show an error dialog, and detaching cancels the request and drops the observer.
 */
package mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.PaymentListAdapter
import app.base.BaseFragment
import app.databinding2.PaymentListBinding
import dialog.DialogHelper
import com.telbemex.siwonlectureroom.TelbeMexApp
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.PaymentResponse
import com.telbemex.siwonlectureroom.data.network.dto.Payment
import com.telbemex.siwonlectureroom.data.network.dto.Payments
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import viewmodel.PaymentViewModel

/**
 * 마이페이지 결제배송 목록 화면
 */
class PaymentListFragment: BaseFragment<PaymentListBinding>(), Observer<PaymentResponse?> {
    /**
     * Set only in bindAdapter, after the first payment response has been grouped.
     */
    private var adapter: PaymentListAdapter? = null
    /**
     * Data Variable
     */
    private val siteNames: ArrayList<String> = ArrayList()
    /**
     * Payments keyed by site name; a later category resolving to the same name replaces the
     * earlier list, e.g. two categories both matching "X" leave only the second one's payments
     * under "X".
     */
    private val paymentsByCategory = HashMap<String, ArrayList<Payment>>()

    /**
     * ViewModel
     */
    private var paymentViewModel: PaymentViewModel? = null

    /**
     * ViewModel Setup
     */
    private fun setupViewModel() {
        // 결제 배송 목록정보 ViewModel
        paymentViewModel = ViewModelProvider(this, PaymentViewModel.PaymentViewModelFactory())[PaymentViewModel::class.java].apply {
            // No request is sent here when there is no login token.
            getLoginToken2()?.let { token -> requestPayment(token) }
            // Observed with this fragment as lifecycle owner, so delivery also stops once the
            // fragment is destroyed.
            getPaymentList().observe(this@PaymentListFragment, this@PaymentListFragment)
        }
    }

    /**
     * bind viewModel data to binding layout
     */
    private fun bindViewModel() {
        trackAnalytics("마이페이지_결제배송_화면")
        // Assigned in onActivityCreated, after onCreate has created the ViewModel, so the layout
        // binds to a non-null instance.
        binding?.paymentViewModel = paymentViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, R.layout.fragment_payment_list, container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViewModel()
    }

    override fun onDetach() {
        super.onDetach()
        paymentViewModel?.apply {
            // Cancelling and unsubscribing here keeps a late response from reaching a fragment
            // that no longer has an activity, which setItems needs for the category list.
            cancelPaymentRequest()
            getPaymentList().removeObserver(this@PaymentListFragment)
        }
    }

    override fun onChanged(t: PaymentResponse?) {
        // Only a response carrying a payments list is rendered, and the observer is removed right
        // after, so later emissions are ignored.
        t?.let { response ->
            response.result?.payments?.let { payments ->
                setItems(payments)
                paymentViewModel?.getPaymentList()?.removeObserver(this)
                return
            }

            paymentViewModel?.setIsEmpty(false)

            // Responses with code "3" skip the dialog; any other code shows the error message, if
            // one is present, in a confirm dialog that only dismisses itself.
            if (response.code != "3") {
                response.error?.message?.let { message ->
                    binding?.root?.context?.let { context ->
                        DialogHelper.showConfirmDialog(context, getString(R.string.network_alert_title),
                            message, getString(R.string.btn_confirm), { dialog, _ -> dialog.dismiss() })
                    }
                }
            }
        }

        // Also reached for a null value, so this fragment handles at most one emission.
        paymentViewModel?.getPaymentList()?.removeObserver(this)
    }

    /**
     * 결제목록 아이템 추가 및 렌더링
     * @param list 결제목록
     */
    private fun setItems(list: ArrayList<Payments>) {
        // Runs on GlobalScope's default dispatcher; the adapter is built later on the list view's
        // thread.
        GlobalScope.async {
            activity?.let { activity ->
                val paymentResponse = (activity.application as TelbeMexApp)
                // Each category is matched to the first app category whose siteCate equals its
                // site; categories with no match are left out of the list.
                list.forEach { category ->
                    for (site in paymentResponse.getCategoryList()) {
                        if (category.site == site.siteCate) {
                            if (siteNames.contains(site.siteName).not())
                                siteNames.add(site.siteName)

                            paymentsByCategory[site.siteName] = category.payment!!
                            break
                        }
                    }
                }

                // True when no category matched, including when the input list is empty.
                paymentViewModel?.setIsEmpty(paymentsByCategory.isEmpty())

                binding?.also { binding ->
                    binding.elPaymentList.post {
                        bindAdapter(activity, binding)
                    }
                }
            }
        }
    }

    /**
     * Adapter 생성 및 데이터 bind
     * @param activity Activity
     * @param binding PaymentListBinding
     */
    private fun bindAdapter(activity: FragmentActivity, binding: PaymentListBinding) {
        adapter =
            PaymentListAdapter(activity, siteNames, paymentsByCategory)
                .also {
                    binding.elPaymentList.setAdapter(it)
                }

        // A single site opens expanded; with several sites, every group starts collapsed.
        if (paymentsByCategory.size == 1) {
            binding.elPaymentList.expandGroup(0)
        }
    }

    companion object {
        const val TAG: String = "PaymentListFragment"

        @JvmStatic
        fun newInstance(): PaymentListFragment {
            return PaymentListFragment()
        }
    }
}
