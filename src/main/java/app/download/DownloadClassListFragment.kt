/*
 * Shows the user's downloaded classes from the list LiveData of DownloadListViewModel. setUpList,
 * run from onActivityCreated, creates the view model, starts observing and wires the adapter and
 * binding. Each emission goes to onDownloadListChanged, which clears the loading flag, switches
 * between the empty view and the edit toggle, and hands the list to the adapter. Item clicks go to
 * the FolderClickCallback given to newInstance unless edit mode is on. A delete is confirmed in a
 * dialog, and the view model's mIsEditMode and the adapter's edit mode are always changed
 * together.
 */
package app.download

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.ui.NewMainActivity
import dialog.DialogHelper
import app.adapter.DownloadClassAdapter
import app.base.BaseFragment
import app.databinding2.DownloadClassListFragmentBinding
import app.common.DebugLog as Logger
import app.callback.DownloadCallback
import app.callback.FolderClickCallback
import viewmodel.DownloadListViewModel

class DownloadClassListFragment : BaseFragment<DownloadClassListFragmentBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "DownloadClassListFragment"

        @JvmStatic
        fun newInstance(callback: FolderClickCallback): DownloadClassListFragment {
            val classListFragment = DownloadClassListFragment()
            classListFragment.listener = callback
            return classListFragment
        }
    }

    private var downloadAdapter : DownloadClassAdapter? = null
    private var viewModel : DownloadListViewModel? = null
    private var listener : FolderClickCallback? = null

    /**
     * One observer instance is kept in a field so that onDetach can remove it and update can
     * register it again.
     */
    private val downloadObserver = Observer<List<DownloadLecture>> {
        onDownloadListChanged(it)
    }

    private fun setUpList() {
        val activity = activity
        if (activity != null) {
            val application = activity.application

            // The view model is scoped to this fragment through ViewModelProvider(this), and its
            // factory needs the Application, so the whole setup is skipped when the fragment has
            // no activity.
            viewModel = DownloadListViewModel.DownloadListViewModelFactory(application).let {
                ViewModelProvider(this, it).get(DownloadListViewModel::class.java)
            }
            viewModel?.let {
                // The loading flag is raised before observing and is lowered in
                // onDownloadListChanged when the first list arrives.
                it.mIsLoading.set(true)
                it.getDownloadClassList().observe(viewLifecycleOwner, downloadObserver)
            }

            val downloadCallback = object : DownloadCallback {
                override fun onClick(download: DownloadLecture, position: Int) {
                    // Comparing with false means a click is ignored both in edit mode and when the
                    // view model is null, because null == false is false.
                    if (viewModel?.mIsEditMode?.get() == false) {
                        Logger.d("DBG", "cno = ${download.cno}, cname = ${download.cname}")
                        displayPageInfo("MyClassFragment", false, download.cname, false, false, false)
                        listener?.onFolderClick(download)
                    }
                }

                // Checkbox events are not used here.
                override fun onChecked(download: DownloadLecture, position: Int) {}

                override fun onDelete(download: DownloadLecture, position: Int) {
                    Logger.d("DBG", "cno = ${download.cno}, cname = ${download.cname}")
                    context?.let {
                        val msg = "[${download.cname}] ${it.getString(R.string.download_delete_class_item_msg)}"
                        DialogHelper.showAlertDialog(it, "", msg, it.getString(R.string.btn_confirm), it.getString(R.string.btn_cancel),
                            DialogInterface.OnClickListener { di, _ ->
                                val vm = viewModel
                                // If the view model is gone, confirming the dialog does nothing.
                                if (vm != null) {
                                    vm.mIsLoading.set(true)
                                    // The loading flag is lowered by onDownloadListChanged on the
                                    // next list emission; leaving edit mode on both view model and
                                    // adapter keeps them in step.
                                    vm.deleteDownloadClassList(download.cno)
                                    vm.mIsEditMode.set(false)
                                    downloadAdapter?.setEditMode(false)
                                }
                            })
                    }
                }
            }

            this.downloadAdapter = DownloadClassAdapter(downloadCallback)
            binding?.let {
                it.rvDownloadClassList.adapter = downloadAdapter
                // Routes the tv_edit and tv_go_my_class clicks to onClick below.
                it.clickListener = this
                it.downloadListViewModel = this.viewModel
            }
        }

        // Runs even when there is no activity, so the page title is set either way.
        displayPageInfo("MyClassListFragment", true, getString(R.string.title_download_list), false)
    }

    private fun onDownloadListChanged(download : List<DownloadLecture>?) {
        Logger.d("DBG", "다운로드 리스트 value 변화 = ${download?.size}")
        viewModel?.mIsLoading?.set(false)
        // A null list changes neither views nor adapter, but the loading flag has already been
        // cleared.
        download?.let {
            // An empty list hides the edit toggle and shows the empty layout; a non-empty one does
            // the reverse.
            if (it.isEmpty()) {
                binding?.let { binder ->
                    binder.tvEdit.visibility = View.GONE
                    binder.llEmpty.visibility = View.VISIBLE
                }
            } else {
                binding?.let { binder ->
                    binder.tvEdit.visibility = View.VISIBLE
                    binder.llEmpty.visibility = View.GONE
                }
            }

            downloadAdapter?.setDownloadList(download)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, R.layout.fragment_download_class_list, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpList()
        trackAnalytics("보관함_강좌_화면")
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.tv_edit -> {
                viewModel?.let {
                    // Edit mode toggles only when the adapter has items; with 0 items a tap on
                    // tv_edit changes nothing.
                    if (downloadAdapter?.itemCount ?: 0 > 0) {
                        it.mIsEditMode.set(!it.mIsEditMode.get())
                        downloadAdapter?.let { adapter ->
                            adapter.setEditMode(it.mIsEditMode.get())
                        }
                    }
                }
            }
            // 나의 강의실 가기 버튼
            R.id.tv_go_my_class -> {
                (activity as? NewMainActivity)?.goMyClassPageFromDownload()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Lowers the loading flag and stops observing, so no list updates reach this fragment
        // after it detaches.
        viewModel?.mIsLoading?.set(false)
        viewModel?.getDownloadClassList()?.removeObserver(downloadObserver)
    }

    fun update() {
        viewModel?.let {
            it.mIsLoading.set(true)
            // When not resumed, the flag is raised but no observer is added, so it stays true
            // until an existing observer gets a list.
            if (isResumed) {
                it.getDownloadClassList().observe(viewLifecycleOwner, downloadObserver)
            }
        }
    }
}
