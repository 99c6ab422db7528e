// Stand-in for the TREX client library.
package com.sapportals.trex.tns;

import com.sapportals.trex.TrexException;
import com.sapportals.trex.core.TrexFactory;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.ArrayList;

public class TNSClient {
  public ArrayList getAllHttpServers() throws TrexException {
    String[] address = TrexFactory.getTrexConfigManager().getNameServerAddress();
    ArrayList<String> servers = new ArrayList<>();
    try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
      BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        servers.add(line);
      }
    } catch (IOException | IllegalArgumentException e) {
      throw new TrexException("name server can't be reached");
    }
    return servers;
  }
}
