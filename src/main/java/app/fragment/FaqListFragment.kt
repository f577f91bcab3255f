/*
 * Shows the FAQ list with a category spinner. onCreate builds the adapter, whose item click opens
 * FaqNoticeDetailActivity. It also starts the FAQ request through a fragment-scoped FaqViewModel
 * and observes the result. The first response fills the spinner with a "total" entry plus every
 * category that has at least one FAQ, and then stops observing. Choosing a spinner entry swaps the
 * adapter's list, either to the full list or to one category's FAQs, using the view model's name,
 * code and category maps. onDetach cancels the request and removes the observer.
 */
package app.fragment

import app.adapter.FaqAdapter
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.FaqResponse
import com.telbemex.siwonlectureroom.data.network.dto.Faq
import com.telbemex.siwonlectureroom.data.network.dto.FaqCategory
import com.telbemex.siwonlectureroom.ui.FaqNoticeDetailActivity
import app.databinding2.FaqListBinding
import app.callback.FaqClickCallback
import app.common.DebugLog as Logger
import viewmodel.FaqViewModel

/**
 *  자주하는 질문 리스트 목록 화면
 */
class FaqListFragment : BaseFragment<FaqListBinding>(), Observer<FaqResponse> {
    /**
     * Created in onCreate, before any view exists, and attached to the RecyclerView in setupViews.
     */
    private var adapter: FaqAdapter? = null
    private var viewModel: FaqViewModel? = null

    private fun initData() {
        adapter = FaqAdapter(object : FaqClickCallback {
            override fun onClick(faq: Faq) {
                Logger.d("JDH", "faq.sno = " + faq.sno)
                Logger.d("JDH", "faq.sno = " + faq)
                openFaqDetail(faq)
            }
        })

        // The factory builds the view model, and its lifetime is tied to this fragment.
        viewModel = ViewModelProvider(this, FaqViewModel.FaqViewModelFactory())
            .get(FaqViewModel::class.java)
        // A missing login token is sent as an empty string.
        viewModel?.requestFaqList(getLoginToken2() ?: "", "")
        // This fragment is both the lifecycle owner and the observer; the response arrives in
        // onChanged.
        viewModel?.getFaqList()?.observe(this, this)
    }

    private fun setupViews() {
        trackAnalytics("고객센터_자주하는질문_화면")
        binding?.let { binding ->
            binding.rvFaqList.let {
                // Turning off the item animator means that swapping lists on a spinner change
                // redraws rows without change animations.
                it.itemAnimator = null
                it.adapter = adapter
            }

            // 스피너 드롭다운 항목 너비 상단 스피너 항목과 일치시킴
            binding.categorySpinner.post {
                adjustSpinnerWidth(binding)
            }

            // 리스너 설정
            binding.setSpinnerSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    parent?.let {
                        // Restyles the shown spinner item with the regular font and no extra font
                        // padding, so it matches the tabs' font.
                        val context = binding.root.context
                        // 선택된 글꼴 반영
                        val tf: Typeface? = loadCustomFont(context, R.font.kr_regular)
                        (view as TextView).let { itemTextView ->
                            tf?.let { itemTextView.typeface = it }
                            itemTextView.includeFontPadding = false
                        }

                        val itemText = parent.getItemAtPosition(position) as String
                        // Position 0 is the "total" entry added first in onChanged. Any other
                        // entry is resolved as name to code to category. For example, selecting
                        // "B" looks up getCategoryCodeMap()["B"] and then the category under that
                        // code. If either lookup misses, the current list stays.
                        viewModel?.let { vm ->
                            if (position == 0) {
                                // '전체' 리스트인 경우
                                adapter?.setFaqList(vm.getFaqAllList(), vm.getCategoryNameMap())
                            } else {
                                // 각 카테고리별 리스트인 경우
                                val category: FaqCategory? = vm.getCategoryMap()[vm.getCategoryCodeMap()[itemText]]
                                category?.let { adapter?.setFaqList(it.faq) }
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
        }
    }

    /**
     * 스피너 드롭다운 항목 너비 상단 스피너 항목과 일치시킴
     */
    private fun adjustSpinnerWidth(binding: FaqListBinding) {
        binding.categorySpinner.let {
            // Makes the drop-down list exactly as wide as the closed spinner.
            it.dropDownWidth = it.width
        }
    }

    private fun openFaqDetail(faq: Faq) {
        activity?.let {
            val intent = Intent(it, FaqNoticeDetailActivity::class.java)
            intent.putExtra("param_faq_data", faq)
            startActivity(intent)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, R.layout.fragment_faq_list, container)
    }

    override fun onDetach() {
        super.onDetach()
        viewModel?.let {
            it.cancelFaqRequset()
            it.getFaqList()?.removeObserver(this)
        }
    }

    /**
     * Builds the spinner entries in the order of the category name map's values. Categories that
     * are missing or have an empty faq list are dropped. Example: with names A, B and C where B
     * has 0 FAQs, the list becomes ["total", A, C].
     */
    override fun onChanged(t: FaqResponse) {
        t?.let {
            binding?.let { binding ->
                viewModel?.let { vm ->
                    // 스피너 아이템 구성
                    val spinnerItemList = ArrayList<String>()
                    spinnerItemList.addAll(vm.getCategoryNameMap().values)

                    val refinedCategoryList = ArrayList<String>()
                    refinedCategoryList.add(0, getString(R.string.total_course))

                    // 각 카테고리별 QA 리스트가 있는지 검증해서 화면에 반영
                    vm.getCategoryCodeMap().let { map ->
                        spinnerItemList.forEach {
                            val category: FaqCategory? = vm.getCategoryMap()[map[it]]
                            category?.let { itCategory ->
                                if (0 < itCategory.faq.size) {
                                    refinedCategoryList.add(it)
                                }
                            }
                        }
                    }
                    binding.spinnerList = refinedCategoryList
                }
            }
        }
        // Observation is one-shot: this runs even when the binding or view model was null, so
        // later updates to the LiveData are not shown.
        viewModel?.getFaqList()?.removeObserver(this)
    }

    companion object {
        const val TAG: String = "FaqListFragment"

        @JvmStatic
        fun newInstance(): FaqListFragment {
            return FaqListFragment()
        }
    }
}
