/*
 * Callback that receives a history response together with its list of words, either possibly null.
 */
package word.callback

import com.obvelio.tortator.model.dto.BaseResponse
import com.obvelio.tortator.model.dto.HistoryWords
import java.util.ArrayList

interface HistoryCallback {
    fun onResponseHistoryData(response: BaseResponse?, historyWords: ArrayList<HistoryWords>?)
}
