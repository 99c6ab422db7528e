// Stand-in for the engine.
package com.sap.engine.frame;

public class RuntimeProperties {
  private static Object provider;

  public static void setProvider(Object runtimeProvider) {
    provider = runtimeProvider;
  }

  public static Object getProvider() {
    return provider;
  }
}
