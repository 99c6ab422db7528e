// Stand-in for the TREX name server.
package com.sapportals.trex.tns;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

public class NameServer {
  public static void main(String[] args) throws IOException {
    serve(new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress()), Arrays.copyOfRange(args, 1, args.length));
  }

  public static void serve(ServerSocket serverSocket, String[] servers) {
    while (!serverSocket.isClosed()) {
      try (Socket socket = serverSocket.accept()) {
        socket.getOutputStream().write(String.join("\n", servers).getBytes());
      } catch (IOException e) {
      }
    }
  }
}
