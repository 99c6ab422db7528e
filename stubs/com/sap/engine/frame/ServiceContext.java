// Stand-in for the engine.
package com.sap.engine.frame;

import com.sap.engine.frame.core.CoreContext;
import com.sap.engine.frame.state.ServiceState;

public interface ServiceContext {
  CoreContext getCoreContext();
  ServiceState getServiceState();
}
