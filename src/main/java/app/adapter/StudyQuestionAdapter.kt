/*
 * Lists course review entries in a RecyclerView through data binding and asks for further pages as
 * the user scrolls. setStudyQnaList appends each page, so clearStudyQnaList must run before a
 * fresh first page is loaded. setRecyclerView attaches a scroll listener that calls onLoadMore
 * near the end of the list and then sets moreLoading. That flag blocks further requests until
 * something sets it back to false. The companion's binding adapters format the reply counts and
 * the colour of the user's own text in the item layout.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StudyQuestionItemBinding
import app.listener.OnLoadMoreListener
import app.callback.QnaItemCallback
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents
import com.telbemex.siwonlectureroom.data.network.dto.QnaReply

/**
*   @FileName : StudyQuestionAdapter
*   DataBinding으로 수강후기 목록 생성
**/

class StudyQuestionAdapter(private val mStudyQuestionCallback: QnaItemCallback) : RecyclerView.Adapter<StudyQuestionAdapter.StudyQuestionViewHolder>() {

    private var studyQnaList: ArrayList<QnaContents> = ArrayList()

    /**
     * Public so that it can be cleared from outside; this class only ever sets it to true.
     */
    var moreLoading: Boolean = false

    //RecyclerView 클래스가 제공하는 함수를 이용하여 획득
    private var childCount: Int = 0
    private var totalCount: Int = 0
    private var firstVisiblePos: Int = 0
    private var lastVisiblePos: Int = 0

    /**
     *  *** binding 관련정보
     */
    class StudyQuestionViewHolder(val itemBinding: StudyQuestionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     *  *** getItemCount Override
     */
    override fun getItemCount(): Int {
        return studyQnaList.size
    }

    public fun clearStudyQnaList() {
        studyQnaList.clear()
        notifyDataSetChanged()
    }

    fun setRecyclerView(view: RecyclerView, listener: OnLoadMoreListener) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only linear layout managers are checked; any other layout manager never triggers
                // loading.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    childCount = recyclerView.childCount
                    totalCount = llm.itemCount
                    firstVisiblePos = llm.findFirstVisibleItemPosition()
                    lastVisiblePos = llm.findLastVisibleItemPosition()
                    if (!moreLoading) {
                        // Fires once the first visible row comes within one of the item count
                        // minus the rows on screen. For example, 20 items, 8 children and
                        // firstVisiblePos 11 give 12 <= 12, so onLoadMore runs.
                        if (totalCount - childCount <= firstVisiblePos + 1) {
                            listener.onLoadMore()
                            moreLoading = true
                        }
                    }
                }
            }
        })
    }

    /**
     *  *** 문의사항 데이터 등록
     */
    fun setStudyQnaList(studyQnaList: ArrayList<QnaContents>) {
        // Appends rather than replaces, then redraws all rows.
        this.studyQnaList.addAll(studyQnaList)
        notifyDataSetChanged()
    }

    fun deleteListItem(position: Int) {
        // An empty list, or a position at or beyond the size, is ignored.
        if(studyQnaList.isEmpty() || position >= studyQnaList.size){
            return
        }


        studyQnaList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     *  *** onCreateViewHolder Override
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudyQuestionViewHolder {
        val binding: StudyQuestionItemBinding

        // DataBinding Library.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_study_question,
            parent,
            false
        )

        // Every row shares this same callback instance.
        binding.callback = mStudyQuestionCallback

        return StudyQuestionViewHolder(binding)
    }

    /**
     *  *** onBindViewHolder (binding으로 value들을 넘겨줌) Override
     */
    override fun onBindViewHolder(holder: StudyQuestionViewHolder, position: Int) {
        holder.itemBinding.position = position

        val qnaList =  studyQnaList

        holder.itemBinding.studyQna = qnaList[position]
        // A null clist shows "0".
        holder.itemBinding.replyCount = if(qnaList[position].clist != null) qnaList[position].clist?.size.toString() else "0"

        //수강후기 별점이 1점 미만일 경우 레이팅바 숨김
        if(qnaList[position].star < 1){
            holder.itemBinding.ratingBar.visibility = View.GONE
        }else{
            holder.itemBinding.ratingBar.visibility = View.VISIBLE
        }
    }


    companion object {
        /**
         * @설명 : 댓글 List 갯수 표시 (List가 null이면 변경하지 않음)
         * @param1 : textView
         * @param2 : 댓글 List
        */
        @JvmStatic
        @BindingAdapter("replyCnt")
        fun setReplyCnt(textView: TextView, repliList: ArrayList<QnaReply>?) {
            // A null list leaves the current text unchanged.
            repliList?.let {
                textView.text = it.size.toString()
            }
        }

        /**
         * @설명 : 내가 작성한 텍스트 파란색으로 표기
         * @param1 : textView
         * @param2 : isMyText( y일때 파란색, 그 외에는 검은색으로 표기)
        */
        @JvmStatic
        @BindingAdapter("myTextColor")
        fun setMyTextColor(textView: TextView, isMyText: String) {
            // The comparison ignores case, so "Y" also counts.
            if(isMyText.equals("y", true)){
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_blue_text))
            }else{
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_black_text2))
            }
        }
    }

}
