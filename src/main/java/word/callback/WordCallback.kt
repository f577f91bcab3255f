/*
 * Callback that receives a word response, which may be null.
 */
package word.callback

import com.obvelio.tortator.model.dto.WordResponse

interface WordCallback {
    fun onResponseWordData(response: WordResponse?)
}
