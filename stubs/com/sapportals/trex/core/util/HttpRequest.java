// Stand-in for the TREX client library.
package com.sapportals.trex.core.util;

import com.sap.engine.services.dsr.trex.ClientPassportManager;

public class HttpRequest {
  private static ClientPassportManager clientPassportManager;

  public static void registerClientPassportManager(ClientPassportManager manager) {
    clientPassportManager = manager;
  }

  public static void unregisterClientPassportManager() {
    clientPassportManager = null;
  }

  public static ClientPassportManager getClientPassportManager() {
    return clientPassportManager;
  }
}
