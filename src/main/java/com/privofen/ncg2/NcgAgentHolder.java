/*
 * Caches the agent singleton at class load and hands it out.
 */
package com.privofen.ncg2;

public class NcgAgentHolder {
	
private static Ncg2Agent agent = Ncg2AgentImpl.getInstance();
	
	public static Ncg2Agent getNcgAgentInstance() {
		return agent;
	}

}
