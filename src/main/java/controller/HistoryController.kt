package controller

/** The host of the word history screen. */
interface HistoryController
