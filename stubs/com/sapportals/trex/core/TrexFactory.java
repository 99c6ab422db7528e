// Stand-in for the TREX client library.
package com.sapportals.trex.core;

public class TrexFactory {
  private static final TrexConfigManager configManager = new TrexConfigManager();

  public static TrexConfigManager getTrexConfigManager() {
    return configManager;
  }
}
