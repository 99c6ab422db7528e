// Stand-in for the TREX client library.
package com.sapportals.trex.core;

import com.sapportals.trex.TrexException;
import java.util.Properties;

public class TrexConfigManager {
  private Properties properties = new Properties();

  public void setServiceProperties(Properties props) throws TrexException {
    properties = props;
    getNameServerAddress();
  }

  public void setNonProxyHostsSysEnv() {
    String hosts = properties.getProperty("http.nonProxyHosts");
    if (hosts != null) {
      System.setProperty("http.nonProxyHosts", hosts);
    }
  }

  public String[] getNameServerAddress() throws TrexException {
    String address = properties.getProperty("nameserver.address", "");
    if (!address.matches("[^:]+:\\d{1,5}")) {
      throw new TrexException("nameserver.address is not host:port");
    }
    return address.split(":");
  }
}
