/*
 * Gson type token that searchListData uses to read string lists back from JSON.
 */
package app.util

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<ArrayList<String>>()
