/*
 * Lists study-helper alarms whose on/off state is held in the string isOn. Rows show a summary
 * text and a switch. Switching off updates the item locally and reports it through
 * AlarmClickCallback. Switching on is handed to the callback with the switch reset to off. Removal
 * is requested through the callback and applied by removeListItem, with full refreshes keeping the
 * bind-time positions captured by the listeners valid.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StudyHelperItemBinding
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper
import app.callback.AlarmClickCallback
import app.common.DebugLog as Logger
import dialog.DialogHelper
import kotlin.jvm.JvmStatic

class StudyHelperAlarmAdapter(
    private val studyHelperClickCallback: AlarmClickCallback,
) : RecyclerView.Adapter<StudyHelperAlarmAdapter.StudyHelperViewHolder>() {

    /**
     * The adapter owns this list and mutates it in place, so every change must be followed by a
     * notify call.
     */
    private val studyHelperList: ArrayList<StudyHelper> = arrayListOf()

    override fun getItemCount(): Int = studyHelperList.count()

    /**
     * Positions at or beyond the size are ignored. A full refresh rebinds the later rows, whose
     * listeners captured their old positions.
     */
    fun removeListItem(position: Int) {
        Logger.d("DEV", "list size = ${studyHelperList.size}, position = $position")
        if(position < studyHelperList.size) {
            studyHelperList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * On the first fill the range is inserted. Any later call replaces all items and refreshes
     * every row.
     */
    fun setStudyHelperList(newStudyHelperList: ArrayList<StudyHelper>) {
        if (studyHelperList.isEmpty()) {
            // 최초 생성 시 비어 있을 때
            studyHelperList.addAll(newStudyHelperList)
            notifyItemRangeInserted(0, newStudyHelperList.count())
        } else {
            // list에 기존 값이 있을 때
            studyHelperList.clear()
            studyHelperList.addAll(newStudyHelperList)
            notifyDataSetChanged()
        }
    }

    /**
     * Always replaces the contents and refreshes every row, whatever was there before.
     */
    fun updateStudyHelperList(newStudyHelperList: ArrayList<StudyHelper>) {
        studyHelperList.clear()
        studyHelperList.addAll(newStudyHelperList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StudyHelperViewHolder, position: Int) {
        holder.itemBinding.studyHelper = studyHelperList[position]
        // The listeners below capture this bind-time position, so they stay correct only while
        // every shift in the list triggers a rebind.
        holder.itemBinding.position = position
        Logger.d("DEV", "time = ${studyHelperList[position].time}, week = ${studyHelperList[position].week}")
        // Here only an exact "Y" counts as on, whereas the binding adapters below also accept "y".
        if (studyHelperList[position].isOn == "y".uppercase()) {
            holder.itemBinding.root.context?.let {
                // Builds the summary as the on text, then ", ", then the week text, then "/", then
                // the time pieces joined by spaces.
                holder.itemBinding.tvAlarmInfo.text = it.getString(R.string.alarm_on) + ", " + DialogHelper.converWeekText(it, studyHelperList[position].week) + "/" + DialogHelper.convertTimeText(it, studyHelperList[position].time).joinToString(" ")
                holder.itemBinding.tvAlarmInfo.setTextColor(ContextCompat.getColor(it, R.color.color_blue))
            }
        } else {
            holder.itemBinding.root.context?.let {
                holder.itemBinding.tvAlarmInfo.text = it.getString(R.string.alarm_off)
                holder.itemBinding.tvAlarmInfo.setTextColor(ContextCompat.getColor(it, R.color.color_gray_text))
            }
        }
        // When the item is on, the click sets it to "N", redraws the off text and reports
        // onSwitchOff. When it is off, the switch is unchecked again and onClickAlarm decides what
        // happens next.
        holder.itemBinding.switchAlarm.setOnClickListener { v ->
            if (v is Switch) {
                Logger.d("DEV", "isChecked = ${v.isChecked}, isOn = ${studyHelperList[position].isOn}")
                if (studyHelperList[position].isOn == "y".uppercase()) {
                    // switch status가 on 일때 off 이벤트
                    studyHelperList[position].isOn = "n".uppercase()
                    holder.itemBinding.studyHelper = studyHelperList[position]
                    holder.itemBinding.root.context?.let {
                        holder.itemBinding.tvAlarmInfo.text = it.getString(R.string.alarm_off)
                        holder.itemBinding.tvAlarmInfo.setTextColor(ContextCompat.getColor(it, R.color.color_gray_text))
                    }
                    studyHelperClickCallback.onSwitchOff(studyHelperList[position], position)
                } else {
                    // 클릭 시 추가로 변경 이벤트
                    v.isChecked = false
                    studyHelperClickCallback.onClickAlarm(studyHelperList[position], position)
                }
            }
        }
        // The callback is only told about the request, and the position is checked against the
        // current size so a stale one is not used.
        holder.itemBinding.ivRemove.setOnClickListener { v ->
            if (v != null && position < studyHelperList.size) {
                studyHelperClickCallback.onRemove(studyHelperList[position], position)
            }
        }
        // Applies the binding at once so a recycled row does not briefly show the previous item.
        holder.itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyHelperViewHolder {
        val binding: StudyHelperItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_study_helper, parent, false)
        binding.callback = studyHelperClickCallback
        return StudyHelperViewHolder(binding)
    }

    class StudyHelperViewHolder(
        val itemBinding: StudyHelperItemBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root)

    companion object {
        @JvmStatic
        @BindingAdapter("alarmIcon")
        fun setAlarmIcon(view: ImageView, isOn: String) {
            // Any case of "y" marks the icon as selected.
            view.isSelected = isOn.equals("y", ignoreCase = true)
        }

        @JvmStatic
        @BindingAdapter("checkOnOff")
        fun setCheckOnOff(view: Switch, isOn: String) {
            view.isChecked = isOn.equals("y", ignoreCase = true)
        }
    }
}
