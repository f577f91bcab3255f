/*
 * Three words recorded against a setdate string; only the words are mutable.
 */
package com.obvelio.tortator.model.dto

data class HistoryWords(
    val setdate: String,
    var word1: String,
    var word2: String,
    var word3: String
)
