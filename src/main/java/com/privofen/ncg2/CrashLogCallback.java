/*
 * Forwards native crash-report callbacks to an agent logger: plain log lines go to log, while
 * handling messages are wrapped in a new Exception and passed to logException.
 */
package com.privofen.ncg2;

import com.privofen.ncg.jni.CrashReportJniCallback;

class CrashLogCallback extends CrashReportJniCallback {
    Ncg2Agent.Logger agent;
    CrashLogCallback(Ncg2Agent.Logger l) { agent = l; }

    @Override
    public void onLog(String logString) {
        agent.log(logString);
    }

    @Override
    public void onLogHandling(String logString) {
        Exception e = new Exception(logString);
        agent.logException(e);
    }

}
