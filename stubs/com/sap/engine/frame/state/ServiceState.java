// Stand-in for the engine: keeps what a service registers.
package com.sap.engine.frame.state;

import com.sap.engine.frame.container.event.ContainerEventListener;
import java.util.Properties;
import java.util.Set;

public class ServiceState {
  private final Properties properties;
  private ContainerEventListener containerEventListener;
  private ManagementInterface managementInterface;

  public ServiceState(Properties properties) {
    this.properties = properties;
  }

  public Properties getProperties() {
    return properties;
  }

  /**
   * This stub ignores mask and names, unlike the engine, which filters events by them.
   */
  public void registerContainerEventListener(int mask, Set names, ContainerEventListener listener) {
    containerEventListener = listener;
  }

  public void unregisterContainerEventListener() {
    containerEventListener = null;
  }

  public void registerManagementInterface(ManagementInterface managementObject) {
    managementInterface = managementObject;
  }

  public ContainerEventListener getContainerEventListener() {
    return containerEventListener;
  }

  public ManagementInterface getManagementInterface() {
    return managementInterface;
  }
}
