// Stand-in for the engine.
package com.sap.engine.frame.container.event;

public interface ContainerEventListener {
  void containerStarted();
  void beginContainerStop();
  void serviceStarted(String serviceName, Object serviceInterface);
  void serviceNotStarted(String serviceName);
  void beginServiceStop(String serviceName);
  void serviceStopped(String serviceName);
  void interfaceAvailable(String serviceName, Object serviceInterface);
  void interfaceNotAvailable(String serviceName);
  void markForShutdown(long timeout);
}
