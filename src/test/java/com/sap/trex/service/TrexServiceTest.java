/*
 * Tests drive TrexService through the stubbed engine and check what it leaves behind. The start
 * helper builds a context from key/value pairs, starts the test's service, keeps its ServiceState
 * and returns the registered monitor. Assertions then read that state, system properties,
 * RuntimeProperties and the static passport manager in HttpRequest. The name server tests serve a
 * server list from a local socket and point nameserver.address at its port.
 */
package com.sap.trex.service;

import static org.junit.Assert.*;

import com.sap.engine.frame.ApplicationServiceContext;
import com.sap.engine.frame.RuntimeProperties;
import com.sap.engine.frame.state.ServiceState;
import com.sap.engine.services.dsr.trex.ClientPassportManager;
import com.sapportals.trex.core.util.HttpRequest;
import com.sapportals.trex.tns.NameServer;
import java.net.ServerSocket;
import java.util.Properties;
import org.junit.Test;

public class TrexServiceTest {
  private final TrexService service = new TrexService();
  private ServiceState state;

  /**
   * Arguments alternate key and value, so start("a", "1") sets a=1, and an odd count fails on the
   * missing value; each call starts the same service again with a new context.
   */
  private ITrexManagementInterface start(String... keysAndValues) throws Exception {
    Properties props = new Properties();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
    }
    ApplicationServiceContext context = new ApplicationServiceContext(props);
    service.start(context);
    // The state is read after start so that later checks see what the service registered into it.
    state = context.getServiceState();
    return (ITrexManagementInterface) state.getManagementInterface();
  }

  @Test
  public void startRegistersListenerAndMonitor() throws Exception {
    ITrexManagementInterface monitor = start("nameserver.address", "h:1", "http.nonProxyHosts", "a|b");
    assertEquals("a|b", System.getProperty("http.nonProxyHosts"));
    assertSame(service, state.getContainerEventListener());
    // The stub ConfigurationList sorts by key, which puts http.nonProxyHosts before
    // nameserver.address.
    assertEquals("{http.nonProxyHosts=a|b, nameserver.address=h:1}", monitor.getTREXConfigData4Monitor().toString());
    service.stop();
    // A restart after stop hands back the same monitor object, and it now reports only the new
    // properties.
    assertSame(monitor, start("nameserver.address", "h:2"));
    assertEquals("{nameserver.address=h:2}", monitor.getTREXConfigData4Monitor().toString());
  }

  @Test
  public void stopUnregistersListener() throws Exception {
    // A provider set beforehand lets the last check show that stop clears it.
    RuntimeProperties.setProvider(new Object());
    start();
    service.stop();
    assertNull(state.getContainerEventListener());
    assertNull(RuntimeProperties.getProvider());
  }

  @Test
  public void setServicePropertiesIsFalseWhenRejectedAndStartGoesOn() throws Exception {
    start();
    assertSame(service, state.getContainerEventListener());
    Properties props = state.getProperties();
    // Without nameserver.address the properties are rejected, though start still registered the
    // listener; once a host:port value is added they are accepted.
    assertFalse(service.setServiceProperties(props));
    props.setProperty("nameserver.address", "h:1");
    assertTrue(service.setServiceProperties(props));
    assertFalse(service.setServiceProperty("nameserver.address", "h:1"));
  }

  @Test
  public void dsrEvents() {
    ClientPassportManager manager = new ClientPassportManager();
    // Only events for the name dsr register or clear the passport manager; events for other names
    // leave it in place.
    service.serviceStarted("dsr", manager);
    assertSame(manager, HttpRequest.getClientPassportManager());
    service.serviceStarted("other", null);
    service.serviceStopped("other");
    assertSame(manager, HttpRequest.getClientPassportManager());
    service.serviceStopped("dsr");
    assertNull(HttpRequest.getClientPassportManager());
  }

  @Test
  public void configurationIsEmptyWithoutPropertiesAndNullWhenRejected() throws Exception {
    assertEquals("{}", new TrexManagementInterfaceImpl().getTREXConfigData4Monitor().toString());
    // An empty key makes the stub ConfigurationList throw, and the monitor then reports null
    // rather than an exception.
    assertNull(start("", "x").getTREXConfigData4Monitor());
  }

  @Test
  public void nameServerIsUpOnlyWhenItListsAServer() throws Exception {
    // Port 0 picks a free port, and closing it leaves nothing listening, so serve returns at once
    // and the test expects DOWN.
    ServerSocket down = new ServerSocket(0);
    down.close();
    assertNameServer(down, "DOWN", false);
    // A reachable name server that lists no servers still counts as down.
    assertNameServer(new ServerSocket(0), "DOWN", false);
    assertNameServer(new ServerSocket(0), "UP", true, "h:8351");
  }

  private void assertNameServer(ServerSocket socket, String nameServerState, boolean available, String... servers) throws Exception {
    // serve blocks in accept until its socket closes, which these tests never do, so the thread is
    // a daemon to let the JVM exit.
    Thread thread = new Thread(() -> NameServer.serve(socket, servers));
    thread.setDaemon(true);
    thread.start();
    ITrexManagementInterface monitor = start("nameserver.address", "localhost:" + socket.getLocalPort());
    assertEquals(nameServerState, monitor.getNameServerState());
    assertEquals(available, monitor.getNameServerAvailability());
  }
}
