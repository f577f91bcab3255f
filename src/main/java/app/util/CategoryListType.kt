/*
 * Gson type token that turns category list JSON back into Category elements.
 */
package app.util

import com.google.gson.reflect.TypeToken
import com.telbemex.siwonlectureroom.data.network.dto.Category

class CategoryListType : TypeToken<ArrayList<Category>>()
