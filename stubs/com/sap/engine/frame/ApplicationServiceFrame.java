// Stand-in for the engine.
package com.sap.engine.frame;

public interface ApplicationServiceFrame {
  void start(ApplicationServiceContext serviceContext) throws ServiceException;
  void stop() throws ServiceRuntimeException;
}
