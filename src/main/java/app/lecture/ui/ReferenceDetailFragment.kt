/*
 * Shows the detail of one reference item: the ReferenceContent passed in the arguments is bound to
 * the layout, and its description and uploaded files fill a list adapter. The adapter is built in
 * onCreate, before any view exists, and setupView attaches it to rvReferenceList from
 * onActivityCreated, so onCreate must run first. The title is set with the page tag
 * "CourseDetailFragment", the tag MyClassFragment checks when it is shown again.
 */
package app.lecture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ReferenceFileAdapter
import app.base.BaseFragment
import app.databinding2.FragmentReferenceDetailBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceContent

/**
 * 강좌 자료 상세 화면의 프래그먼트 클래스.
 */
class ReferenceDetailFragment : BaseFragment<FragmentReferenceDetailBinding>() {

    /** 강좌 데이터 */
    private var referenceContent: ReferenceContent? = null

    /** 자료 목록 어댑터 객체 */
    private var referenceAdapter: ReferenceFileAdapter? = null

    /** 어댑터 설정 함수 */
    private fun setupAdapter() {
        // Created in onCreate, when the fragment is already attached, so context is available.
        referenceAdapter = ReferenceFileAdapter(context)

        // 데이터 설정
        val description = referenceContent?.content?: ""
        // Missing content or file list become an empty string and an empty list, so the adapter
        // always receives non-null data; a null referenceContent gives ("", empty list).
        val referenceList = referenceContent?.uploadfile?: arrayListOf()
        referenceAdapter?.setReferenceFileList(
            description,
            referenceList
        )
    }

    /** 뷰 설정 함수 */
    private fun setupView() {
        binding?.let {
            // referenceContent is null when the argument was absent, and the layout then receives
            // null.
            it.content = referenceContent
            it.rvReferenceList.adapter = referenceAdapter
        }

        val title = getString(R.string.menu_reference)
        // Passes "CourseDetailFragment" as the page tag, not this class's TAG.
        displayPageInfo("CourseDetailFragment", false, title, false)
    }

    //==============================================================================================
    // Override Methods
    //==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setupAdapter, which uses it; without the argument referenceContent stays
        // null and the adapter gets empty data.
        referenceContent = arguments?.getParcelable(PARAMS_REFERENCE_CONTENT)
        setupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, R.layout.fragment_reference_detail, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
    }

    //==============================================================================================
    // Inner & Nested Classes
    //==============================================================================================
    companion object {
        const val TAG = "ReferenceDetailFragment"
        const val PARAMS_REFERENCE_CONTENT = "reference_content"

        /**
         * [ReferenceDetailFragment]를 생성해서 반환한다.
         *
         * @param referenceContent 강좌 이미지&자료 데이터
         */
        @JvmStatic
        fun newInstance(
            referenceContent: ReferenceContent
        ): ReferenceDetailFragment {
            return ReferenceDetailFragment().apply {
                // Kept in arguments, so a fragment rebuilt after rotation or process death gets it
                // back in onCreate.
                arguments = Bundle().apply {
                    putParcelable(PARAMS_REFERENCE_CONTENT, referenceContent)
                }
            }
        }
    }
}
