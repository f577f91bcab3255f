/*
 * Hosts the my-class screen as a two-tab container that swaps a class-list child and a
 * download-list child inside R.id.fragment_container. The single flag isMyClassTab records which
 * tab is shown: setupView sets it from the PARAM_START_TAB argument, onClick and
 * changeMyClassFragment change it, and getChildFragment and isDownloadFragment read it. Each
 * switch updates the binding's selection flags, restyles the two tab labels through
 * updateTabStyles, and replaces the child under a fixed tag that getChildFragment later looks up.
 * setupView runs from onActivityCreated, after onCreateView has inflated the binding.
 */
package app.lecture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import dialog.DialogHelper
import app.databinding2.MyClassBinding
import app.download.DownloadListFragment
import app.util.AppPreferences
import app.util.FragmentUtil
import app.util.SdCardChecker
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import java.util.ArrayList

/**
 * 마이클래스 화면의 [Fragment].
 */
class MyClassFragment : BaseFragment<MyClassBinding>(), View.OnClickListener {

    /** 현재 선택된 페이지 정보 */
    private var isMyClassTab = true

    /** 폰트 스타일 업데이트 함수 */
    private fun updateTabStyles(isSelected: Boolean) {
        // With a null binding there are no labels to style, so nothing is changed.
        val binding = binding ?: return  // null 방지

        // True styles the class tab as selected (bold, color_blue) and the download tab as
        // unselected (regular, color_717171); false swaps the two labels.
        if (isSelected) {
            val context = binding.root.context
            val boldFont = loadCustomFont(context, R.font.kr_bold)
            val regularFont = loadCustomFont(context, R.font.kr_regular)

            // A font that fails to load (null) leaves that label's current typeface as it is,
            // while the text color below is still applied.
            boldFont?.let { binding.tvMyclass.typeface = it }
            regularFont?.let { binding.tvMydownload.typeface = it }

            binding.tvMyclass.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_blue))
            binding.tvMydownload.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_717171))
        } else {
            val context = binding.root.context
            val boldFont = loadCustomFont(context, R.font.kr_bold)
            val regularFont = loadCustomFont(context, R.font.kr_regular)

            boldFont?.let { binding.tvMydownload.typeface = it }
            regularFont?.let { binding.tvMyclass.typeface = it }

            binding.tvMydownload.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_blue))
            binding.tvMyclass.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_717171))
        }
    }

    /** 뷰 설정 */
    private fun setupView() {
        // 타이틀바 설정
        val title = getString(R.string.menu_my_class)
        // Uses TAG as the page tag with the my-class title; the same call is repeated in
        // changeMyClassFragment and onHiddenChanged.
        displayPageInfo(TAG, true, title, false)

        // 인자 정보 획득하기.
        arguments?.let { i ->
            isMyClassTab = !(i.getBoolean(
                PARAM_START_TAB
            ))
        }

        // The stored argument is true for the download tab, so it is negated above, and with no
        // arguments isMyClassTab stays true. This first block selects the class tab by default,
        // and the branch below sets the selection again for the actual start tab.
        binding?.let {
            it.clickListener = this
            it.isSeleted1 = true
            it.isSeleted2 = false
            updateTabStyles(it.isSeleted1)
        }

        // 마이 클래스 화면 설정하기
        if (isMyClassTab) {
            binding?.let {
                it.isSeleted1 = true
                it.isSeleted2 = false
                updateTabStyles(it.isSeleted1)
            }

            // Adds the class list under the tag "MyClassListFragment", which getChildFragment must
            // match; the last argument is false here, while the tab switches in onClick pass true.
            FragmentUtil.replaceFragment(
                childFragmentManager,
                MyClassListFragment.newInstance(),
                R.id.fragment_container,
                "MyClassListFragment",
                false
            )
        } else {
            /* 다운로드 내용 화면 보이게 하기 */
            binding?.let {
                it.isSeleted1 = false
                it.isSeleted2 = true
                updateTabStyles(it.isSeleted1)
            }

            // Reached for a download start tab, e.g. newInstance("DownloadListFragment", list):
            // PARAM_START_TAB is true, isMyClassTab is false, and this child is added under the
            // tag "DownloadListFragment".
            FragmentUtil.replaceFragment(
                childFragmentManager,
                DownloadListFragment.newInstance(),
                R.id.fragment_container,
                "DownloadListFragment",
                true
            )

        }
        context?.let { context ->
            val appPreferences = AppPreferences(context)
            // If the saved setting asks for external storage but no SD card is available, the user
            // is warned and the setting is turned off, so the warning is not shown again while it
            // stays off.
            if (appPreferences.isExternalStorageEnable) {
                if (!SdCardChecker.isAvailableSDCard(activity!!)) {
                    binding?.let { DialogHelper.showSnackBar(it.root, context.getString(R.string.check_sd_card)) }
                    appPreferences.isExternalStorageEnable = false
                }
            }
        }
    }

    /** 마이 클래스 화면으로 변경한다. */
    fun changeMyClassFragment() {
        // Unlike onClick, this does not return early when the list tab is already showing, so the
        // list child is always replaced with a new instance.
        isMyClassTab = true

        // 타이틀바 설정
        val title = getString(R.string.menu_my_class)
        displayPageInfo(TAG, true, title, false)

        binding?.let {
            it.isSeleted1 = true
            it.isSeleted2 = false
            updateTabStyles(it.isSeleted1)
        }

        FragmentUtil.replaceFragment(
            childFragmentManager,
            MyClassListFragment.newInstance(),
            R.id.fragment_container,
            "MyClassListFragment",
            false
        )
    }

    /** 보이고 있는 [Fragment]를 반환한다. */
    fun getChildFragment(): Fragment? {
        // These tags must match the ones passed to replaceFragment; if no child with that tag is
        // attached, null is returned.
        return if (isMyClassTab) {
            childFragmentManager.findFragmentByTag("MyClassListFragment")
        } else {
            childFragmentManager.findFragmentByTag("DownloadListFragment")
        }
    }

    /** 다운로드 화면인지 여부를 반환한다. */
    fun isDownloadFragment(): Boolean {
        return !isMyClassTab
    }

    //==============================================================================================
    // Override Methods
    //==============================================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, R.layout.fragment_myclass, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs here, after onCreateView, so the binding and the fragment_container view for
        // the child fragments exist.
        setupView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fr_myclass -> {
                // Tapping the tab that is already selected does nothing, so the same child is not
                // replaced again.
                if (isMyClassTab) {
                    return
                }
                isMyClassTab = true

                binding?.let {
                    it.isSeleted1 = true
                    it.isSeleted2 = false
                    updateTabStyles(it.isSeleted1)
                }

                FragmentUtil.replaceFragment(
                    childFragmentManager,
                    MyClassListFragment.newInstance(),
                    R.id.fragment_container,
                    "MyClassListFragment",
                    true
                )
            }
            R.id.fr_download -> {
                // Same guard for the download tab: it is only switched to when the class tab is
                // showing.
                if (!isMyClassTab) {
                    return
                }
                isMyClassTab = false

                binding?.let {
                    it.isSeleted1 = false
                    it.isSeleted2 = true
                    updateTabStyles(it.isSeleted1)
                }

                FragmentUtil.replaceFragment(
                    childFragmentManager,
                    DownloadListFragment.newInstance(),
                    R.id.fragment_container,
                    "DownloadListFragment",
                    true
                )
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        activity?.let { activity ->
            if (activity is NewMainActivity) {
                // When this fragment becomes visible again while the activity's current page tag
                // is "CourseDetailFragment", the my-class title is set again;
                // ReferenceDetailFragment passes that same tag to displayPageInfo.
                if (activity.currentPageTag.equals("CourseDetailFragment") && !hidden) {
                    // 타이틀바 설정
                    val title = getString(R.string.menu_my_class)
                    displayPageInfo(
                        MyClassFragment.TAG, true, title, false)
                }
            }
        }
    }

    //==============================================================================================
    // Inner & Nested Classes
    //==============================================================================================
    companion object {
        /**
         * Page tag passed to displayPageInfo.
         */
        const val TAG = "MyClassFragment"

        /** Parameter key */
        const val PARAM_START_TAB = "start_tab"

        /**
         * [Fragment]를 생성한다.
         *
         * @param type 처음 탭
         * @param categoryList 옵셕 메뉴 리스트
         */
        @JvmStatic
        fun newInstance(
            type: String = "MyClassListFragment",
            categoryList: ArrayList<Category>
        ): MyClassFragment {
            // Only the exact string "DownloadListFragment" selects the download tab; any other
            // type, including the default, stores false and opens the class list.
            val isMyDownload = type == "DownloadListFragment"
            return MyClassFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        PARAM_START_TAB,
                        isMyDownload
                    )
                }
            }
        }
    }
}
