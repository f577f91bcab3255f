package controller

interface HistoryController
