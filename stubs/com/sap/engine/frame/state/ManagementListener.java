// Stand-in for the engine's monitoring.
package com.sap.engine.frame.state;

public interface ManagementListener {
}
