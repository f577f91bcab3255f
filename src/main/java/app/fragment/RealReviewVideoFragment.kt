/*
 * Shows a list of review videos passed in as a parcelable list in the arguments. onCreate reads
 * that list and builds a RealReviewAdapter holding it, and onActivityCreated attaches the adapter
 * to the RecyclerView and creates a HomeViewModel. Clicking a review logs it, sends an analytics
 * event when the host is NewMainActivity, and plays the review's vodLink through playVideo with
 * its title.
 */
package app.fragment

import app.adapter.RealReviewAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.HomeReview
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import app.databinding2.RealReviewVideoBinding
import app.callback.ReviewCallback
import app.common.DebugLog as Logger
import app.video.VideoData
import viewmodel.HomeViewModel

class RealReviewVideoFragment: BaseFragment<RealReviewVideoBinding>(), View.OnClickListener
{
    private var viewModel: HomeViewModel? = null
    // Stays null when the arguments lack the list; the adapter then starts with no reviews.
    private var reviewList: ArrayList<HomeReview>? = null
    private var adapter: RealReviewAdapter? = null

    private fun initData(){
        arguments?.let {
            // The key must match the literal used in newInstance character for character,
            // including its leading space.
            reviewList = it.getParcelableArrayList(" type")
        }

        adapter = RealReviewAdapter( object: ReviewCallback {
            // 리스트를 클릭하면 영상을 재생한다.
            override fun onClick(realReview: HomeReview) {
                Logger.d("JDH", "title = " + realReview.title + " -> 비디오재생")
                // The analytics event is sent only when the host is NewMainActivity; other hosts
                // still play the video.
                if (activity != null && activity is NewMainActivity) {
                    (activity as NewMainActivity).sendAnalytics("홈_후기영상")
                }

                // Only the title and vodLink come from the review; the first and third arguments
                // are empty strings.
                val videoData = VideoData("", realReview.title, "", realReview.vodLink)
                playVideo(videoData)
            }
        }).apply {
            // The adapter is filled in onCreate, before the view exists, and is attached to the
            // list later in setupViews.
            reviewList?.let {
                setRealReviewList(it)
            }
        }
    }

    private fun setupViews(){
        // 리스트 어뎁터 지정
        binding?.let {
            it.rvRealReview.adapter = adapter
        }

        // The factory takes the host's Application, and the view model's lifetime is tied to this
        // fragment; without an activity, no view model is created.
        activity?.let { parent ->
            viewModel = ViewModelProvider(this, HomeViewModel.HomeViewModelFactory(parent.application))
                .get(HomeViewModel::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        setupViews()
    }

    override fun onClick(view: View?) {
        when(view?.id)
        {
        }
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
        return inflateBinding(inflater, R.layout.fragment_real_review_video, container)
    }

    companion object {
        const val TAG: String = "RealReviewVideoFragment"

        @JvmStatic
        fun newInstance(reviewList: ArrayList<HomeReview>): RealReviewVideoFragment {
            val args = Bundle()
            args.putParcelableArrayList(" type", reviewList)
            return RealReviewVideoFragment().apply {
                arguments = args
            }
        }
    }

}
