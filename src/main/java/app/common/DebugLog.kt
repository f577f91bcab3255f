/*
 * Sends debug messages to the Android log, each prefixed with the caller's file, method and line
 * number. Every public method first checks isShow, which returns the constant debugEnable. While
 * that is false, nothing is written and the stack trace is never read. parseLoginType turns a
 * login type code into a readable label before logging it.
 */
package app.common

import android.util.Log
import app.common.LoginConstants.LoginType
import app.common.LoginConstants.SnsType

class DebugLog {

    companion object {
        fun d(tag: String, msg: String) {
            if (DebugLog.isShow()) Log.d(tag, DebugLog.formatCaller(msg))
        }

        fun e(tag: String, msg: String) {
            if (DebugLog.isShow()) Log.e(tag, DebugLog.formatCaller(msg))
        }

        fun i(tag: String, msg: String) {
            if (DebugLog.isShow()) Log.i(tag, DebugLog.formatCaller(msg))
        }

        fun isShow(): Boolean {
            return debugEnable
        }

        /**
         * A login type outside the five checked below logs nothing.
         */
        fun parseLoginType(tag: String, msg: String, loginType: Int) {
            if (!DebugLog.isShow()) return
            if (loginType == LoginType.TYPE_TELBEMEX) {
                Log.d(tag, DebugLog.formatCaller(msg + " = AcmeAcademy"))
            } else if (loginType == LoginType.TYPE_KAKAO) {
                Log.d(tag, DebugLog.formatCaller(msg + " = " + SnsType.TYPE_KAKAO))
            } else if (loginType == LoginType.TYPE_FACEBOOK) {
                Log.d(tag, DebugLog.formatCaller(msg + " = " + SnsType.TYPE_FACEBOOK))
            } else if (loginType == LoginType.TYPE_NAVER) {
                Log.d(tag, DebugLog.formatCaller(msg + " = " + SnsType.TYPE_NAVER))
            } else if (loginType == LoginType.TYPE_GOOGLE) {
                Log.d(tag, DebugLog.formatCaller(msg + " = " + SnsType.TYPE_GOOGLE))
            }
        }

        fun v(tag: String, msg: String) {
            if (DebugLog.isShow()) Log.v(tag, DebugLog.formatCaller(msg))
        }

        fun w(tag: String, msg: String) {
            if (DebugLog.isShow()) Log.w(tag, DebugLog.formatCaller(msg))
        }

        // Prefixes the message with the file, method and line of the code that called the logger
        private fun formatCaller(message: String): String {
            val stack = Thread.currentThread().stackTrace
            // Index 4 is taken as the frame just above the public logging method, so formatCaller
            // must be called directly from d, e, i, v, w or parseLoginType; an extra wrapper layer
            // would report the wrong caller.
            val caller = stack[4]
            return "[[" + caller.fileName +
                    ">" + caller.methodName +
                    ">#" + caller.lineNumber +
                    "]] " + message
        }

        private val debugEnable = false
    }

}
