/*
 * Wraps a nullable WordData list whose setter is private to the class.
 */
package com.obvelio.tortator.model.dto

class ResultListResult{
    var data: ArrayList<WordData>? = null
        private set

}
