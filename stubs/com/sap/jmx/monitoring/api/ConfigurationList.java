// Stand-in for the monitoring API.
package com.sap.jmx.monitoring.api;

import java.util.Properties;
import java.util.TreeMap;

public class ConfigurationList {
  private final TreeMap<Object, Object> entries = new TreeMap<>();

  public ConfigurationList() {
  }

  public ConfigurationList(Properties properties) {
    entries.putAll(properties);
    if (entries.containsKey("")) {
      throw new IllegalArgumentException("empty key");
    }
  }

  public String toString() {
    return entries.toString();
  }
}
