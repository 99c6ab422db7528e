// Stand-in for the engine.
package com.sap.engine.frame.core;

import com.sap.engine.frame.core.load.LoadContext;

public class CoreContext {
  public LoadContext getLoadContext() {
    return new LoadContext();
  }
}
