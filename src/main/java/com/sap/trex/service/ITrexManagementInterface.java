/*
 * Declares the monitoring view: TREX configuration for display, and name-server reachability as a
 * text state and as a flag.
 */
package com.sap.trex.service;

import com.sap.engine.frame.state.ManagementInterface;
import com.sap.jmx.monitoring.api.ConfigurationList;

public interface ITrexManagementInterface  extends ManagementInterface {
	
    public ConfigurationList getTREXConfigData4Monitor();        
    public boolean getNameServerAvailability();
	public String getNameServerState();
    
}
