/*
 * Callbacks for alarm setting changes: a repeat position, the repeat toggle, and the alarm toggle
 * with its alarm.
 */
package app.alarm

import com.obvelio.tortator.model.dto.TortaTorAlarm

interface AlarmSettingListener {
    fun onSelectedRepeat(position: Int)

    fun onRepeatCheckedChanged(isChecked: Boolean)

    fun onAlarmCheckedChanged(isChecked: Boolean, alarm: TortaTorAlarm?)
}
