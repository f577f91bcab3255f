/*
 * Gson type token that lets getProgressTemp rebuild ProgressTemp elements from JSON.
 */
package app.util

import com.google.gson.reflect.TypeToken
import com.telbemex.siwonlectureroom.data.network.dto.ProgressTemp

class ProgressTempListType : TypeToken<List<ProgressTemp>>()
