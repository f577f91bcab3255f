/*
 * Shows downloaded lectures in two modes inside one child container: a folder list, and a lecture
 * list laid over it when a folder is picked. onFolderClick enters lecture mode by adding the
 * lecture list and setting mIsFolderMode and folderName. onBackEvent leaves it by removing that
 * child and resetting both fields. A broadcast receiver, registered in initContent, sends each
 * update broadcast to whichever child list is showing, chosen by mIsFolderMode. The receiver is
 * released on back in folder mode or on detach.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.callback.FolderClickCallback
import callback.ListCallback
import app.databinding2.DownloadListFragmentBinding
import app.util.FragmentUtil
import app.common.DebugLog as Logger
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture

class DownloadListFragment : BaseFragment<DownloadListFragmentBinding>(), View.OnClickListener, FolderClickCallback, ListCallback {
    /**
     * Null until initContent registers it; reset to null after unregistering, so a later
     * onBackEvent or onDetach skips a second unregister.
     */
    private var receiver: DownloadReceiver? = null
    /**
     * True while the folder list is the visible child; false from a folder click until the next
     * back event.
     */
    var mIsFolderMode: Boolean = true
    /**
     * Name of the opened folder, passed as the page title on hide changes; empty while in folder
     * mode.
     */
    private var folderName = ""

    companion object {
        const val ACTION_UPDATE = "obvelio.rectureroom.action.DOWNLOD_UPDATE"
        const val TAG = "DownloadListFragment"

        @JvmStatic
        fun newInstance(): DownloadListFragment {
            return DownloadListFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        displayPageInfo("MyClassFragment", true, folderName, false)
        initContent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        displayPageInfo("MyClassFragment", false, folderName, false, false, false)
    }

    override fun onUpdate() {
        Logger.d("DBG", "폴더리스트 업데이트~~")
        // Uses the same tag initContent gave the folder list; if nothing is found under it, or the
        // fragment is another type, the update is dropped.
        val tagFr = childFragmentManager.findFragmentByTag("DownloadClassListFragment")
        if (tagFr != null && tagFr is DownloadClassListFragment) {
            tagFr.update()
        }
    }

    private fun initContent() {
        FragmentUtil.replaceFragment(
            childFragmentManager, DownloadClassListFragment.newInstance(this),
            R.id.fragment_container, "DownloadClassListFragment", false
        )
        trackAnalytics("보관함_강의_화면")
        // With no host activity, no receiver is registered and update broadcasts are never seen.
        val context: Context? = activity
        if (context != null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_UPDATE)
            receiver = DownloadReceiver()
            // The overload that takes an export flag is used only on API 33 (TIRAMISU) and above,
            // where those flags exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, intentFilter)
            }
        }
    }

    override fun onBackEvent() {
        Logger.d("DBG", "back event : mIsFolderMode = $mIsFolderMode")
        // In folder mode, back leaves this screen, so the receiver is released. Otherwise back
        // only closes the lecture list.
        if (mIsFolderMode) {
            val context: Context? = activity
            if (context != null) {
                if (receiver != null) {
                    context.unregisterReceiver(receiver)
                }
                receiver = null
            }
        } else {
            mIsFolderMode = true
            folderName = ""
            // Only the lecture list is removed; the folder list added by initContent stays beneath
            // it and becomes visible again.
            FragmentUtil.removeFragment(childFragmentManager, "DownloadLectureListFragment")
            val title = getString(R.string.title_download_list)
            displayPageInfo("MyClassFragment", true, title, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(inflater, R.layout.fragment_download_list, container)
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {

            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        val context: Context? = activity
        if (context != null) {
            // Covers the case where back was never pressed in folder mode; if it was, receiver is
            // already null here.
            if (receiver != null) {
                context.unregisterReceiver(receiver)
            }
            receiver = null
        }
    }

    override fun onFolderClick(downloadLecture: DownloadLecture) {
        Logger.d("DBG", "cno = " + downloadLecture.cno)
        mIsFolderMode = false
        folderName = downloadLecture.cname
        // Added rather than replaced, so the folder list survives under it and onBackEvent can
        // return to it by removal alone.
        FragmentUtil.addFragment(
            childFragmentManager,
            DownloadLectureListFragment.newInstance(downloadLecture, this),
            R.id.fragment_container,
            "DownloadLectureListFragment",
            false
        )
    }

    // Refreshes the visible list when a download update is broadcast.
    inner class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A null action fails this comparison, so such intents are ignored.
                if (it.action.equals(ACTION_UPDATE)) {
                    // Routing follows mIsFolderMode: folder mode refreshes through onUpdate,
                    // lecture mode refreshes the lecture list found by its tag.
                    if (mIsFolderMode) {
                        onUpdate()
                    } else {
                        val tagFr: Fragment? = childFragmentManager.findFragmentByTag("DownloadLectureListFragment")
                        if (tagFr != null && tagFr is DownloadLectureListFragment) {
                            tagFr.update()
                        }
                    }
                }
            }
        }
    }

}
