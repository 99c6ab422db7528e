// Stand-in for the engine: a service's context.
package com.sap.engine.frame;

import com.sap.engine.frame.core.CoreContext;
import com.sap.engine.frame.state.ServiceState;
import java.util.Properties;

public class ApplicationServiceContext {
  private final ServiceState serviceState;

  public ApplicationServiceContext(Properties properties) {
    serviceState = new ServiceState(properties);
  }

  public CoreContext getCoreContext() {
    return new CoreContext();
  }

  public ServiceState getServiceState() {
    return serviceState;
  }
}
