/*
 * Runs the TREX integration as an engine application service. start pushes the service properties
 * into the shared TrexConfigManager, subscribes to container events for the dsr service, and
 * registers a management object holding the same properties for monitoring. While dsr runs, its
 * ClientPassportManager is handed to HttpRequest, and it is withdrawn again when dsr stops. stop
 * removes the listener registration and clears the RuntimeProperties provider.
 */
package com.sap.trex.service;

import com.sap.engine.frame.ApplicationServiceContext;
import com.sap.engine.frame.ApplicationServiceFrame;
import com.sap.engine.frame.RuntimeProperties;
import com.sap.engine.frame.ServiceException;
import com.sap.engine.frame.ServiceRuntimeException;
import com.sap.engine.frame.container.event.ContainerEventListener;
import com.sap.engine.frame.core.load.LoadContext;
import com.sap.engine.services.dsr.trex.ClientPassportManager;
import com.sapportals.trex.TrexException;
import com.sapportals.trex.core.TrexConfigManager;
import com.sapportals.trex.core.TrexFactory;
import com.sapportals.trex.core.util.HttpRequest;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * This is TREX service class
 */
public class TrexService implements ApplicationServiceFrame, ContainerEventListener {

  private ApplicationServiceContext serviceContext = null;

  private LoadContext loadContext;

  private TrexManagementInterfaceImpl trexManagementObject = null; // used for Configuration

  /**
   * Set only while the dsr service is running, and it mirrors what is registered with HttpRequest.
   */
  private ClientPassportManager cpm;
  
  /**
   * Sole constructor
   */
  public TrexService() {
  }

  /**
   * Service state management:
   * Start of the service
   */
  public void start(ApplicationServiceContext serviceContext) throws ServiceException {
    this.serviceContext = serviceContext;
            
    loadContext = serviceContext.getCoreContext().getLoadContext(); 
    Properties props = this.serviceContext.getServiceState().getProperties();
    // The configuration is applied before any listener or management registration, and the boolean
    // result of setServiceProperties is not checked here.
    setServiceProperties(props);
    
    /*** SAPJ2EE Specific features ...Beginn ***/
    // container event mask for listening to the "dsr" service
    int mask = 36;

    Set names = new HashSet(1);
    names.add("dsr");

    
    serviceContext.getServiceState().registerContainerEventListener(mask, names, this);
    
    // The management object is created once and kept across stop and start, but each start
    // refreshes its properties before registering it.
    if (trexManagementObject == null) {
        trexManagementObject = new TrexManagementInterfaceImpl();
    }
    
    if (trexManagementObject != null) {
        trexManagementObject.setTREXConfigData4Monitor(props);   
        serviceContext.getServiceState().registerManagementInterface(trexManagementObject);
    }    
    /*** SAPJ2EE Specific features ...End***/
    
  }

  /**
   * Service state management:
   * Stop of the service
   */
  public void stop() throws ServiceRuntimeException {
  
    // Only the container event listener is unregistered here, and the management interface
    // registration is left as it is.
    this.serviceContext.getServiceState().unregisterContainerEventListener();

    RuntimeProperties.setProvider(null);

  }


  /**
   * Passes the configuration properties to the TREX config manager
   * 
   */
  public boolean setServiceProperties(Properties props) {
      // A TrexException from fetching or configuring the manager makes the method return false,
      // and true means all three calls completed.
      try {
        // Initialize TREX config
        TrexConfigManager config = TrexFactory.getTrexConfigManager();
        config.setServiceProperties(props);
        config.setNonProxyHostsSysEnv();
        return true;
      }
      catch (TrexException trEx) {
        return false;
      }
  }


  /**
   * Serves for setting one config property
   */
  public boolean setServiceProperty(String key, String value) {
  // not supported
  return false;
  }


  /**
   * SAPJ2EE Specific features ...Beginn ***
   * Management-procedures
   */
  public void containerStarted() {
  }

  public void beginContainerStop() {
  }

  /**
   * Only dsr is handled. Its service interface is cast to ClientPassportManager before HttpRequest
   * receives it, so any other type would throw ClassCastException.
   */
  public void serviceStarted(String serviceName, Object serviceInterface) {
    if (serviceName.equals("dsr")) {
      cpm = (ClientPassportManager) serviceInterface;
      HttpRequest.registerClientPassportManager(cpm);
    }
  }

  public void serviceNotStarted(String serviceName) {}
  public void beginServiceStop(String serviceName) {}

  /**
   * Reverses serviceStarted for dsr so that HttpRequest no longer holds the passport manager of a
   * stopped service.
   */
  public void serviceStopped(String serviceName) {
    if (serviceName.equals("dsr")) {
        cpm = null;
        HttpRequest.unregisterClientPassportManager();
    }
  }

  public void interfaceAvailable(String serviceName, Object serviceInterface) {}
  public void interfaceNotAvailable(String serviceName) {}
  public void markForShutdown(long l) {}


  /**
   * SAPJ2EE Specific features ...End***
   */

}
