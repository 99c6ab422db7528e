/*
 * Backs the management interface with a properties snapshot and live name-server probes. Until the
 * owning service pushes properties through setTREXConfigData4Monitor, the monitor gets an empty
 * ConfigurationList. Both reachability getters ask a fresh TNSClient for all HTTP servers on each
 * call and count a TrexException, a null result or an empty result as unreachable.
 */
package com.sap.trex.service;

import com.sap.engine.frame.state.ManagementListener;
import com.sap.jmx.monitoring.api.ConfigurationList;
import com.sapportals.trex.TrexException;
import com.sapportals.trex.tns.TNSClient;

import java.util.ArrayList;
import java.util.Properties;

public class TrexManagementInterfaceImpl implements ITrexManagementInterface {

    private Properties _properties=null;
    
    public TrexManagementInterfaceImpl(){
    }
    
	public void registerManagementListener(ManagementListener listener){
    }
    
    public void setTREXConfigData4Monitor(Properties props){
        _properties = props;
    }

	public ConfigurationList getTREXConfigData4Monitor() 
	{
        ConfigurationList configList = null;  
        if (_properties != null)
        {    
            // If ConfigurationList rejects the properties with IllegalArgumentException,
            // configList stays null and null is returned instead of an empty list.
            try 
            {
                configList = new ConfigurationList(_properties);
            }
            catch (IllegalArgumentException ex)
            {
            }
        }        
        else
            configList = new ConfigurationList();
    
        return configList;
	}

	public String getNameServerState()
	{
	    TNSClient tns = new TNSClient();
	    ArrayList arList = null;
	    try
	    {
	      arList = tns.getAllHttpServers();
	    }
	    catch (TrexException trEx)
	    {
	      arList = null;
	    }    
		// For example, a list of two servers yields UP, while a TrexException leaves arList null
		// and yields DOWN.
		if (arList == null || arList.size()<=0)
			return "DOWN";
		else
			return "UP";
	}

	public boolean getNameServerAvailability()
	{
        TNSClient tns = new TNSClient();
        ArrayList arList = null;
        try
        {
          arList = tns.getAllHttpServers();
        }
        catch (TrexException trEx)
        {
          arList = null;
        }    
        if (arList == null || arList.size()<=0)
            return false;
        else
            return true;
	}
}
