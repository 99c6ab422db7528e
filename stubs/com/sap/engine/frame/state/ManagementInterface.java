// Stand-in for the engine's monitoring.
package com.sap.engine.frame.state;

public interface ManagementInterface {
  void registerManagementListener(ManagementListener listener);
}
