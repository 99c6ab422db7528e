// Plays the engine's part for TrexService.
import com.sap.engine.frame.ApplicationServiceContext;
import com.sap.engine.frame.state.ServiceState;
import com.sap.engine.services.dsr.trex.ClientPassportManager;
import com.sap.trex.service.ITrexManagementInterface;
import com.sap.trex.service.TrexService;
import java.io.FileInputStream;
import java.util.Properties;

public class TrexServiceExample {
  public static void main(String[] args) throws Exception {
    Properties props = new Properties();
    // args[0] must name a properties file, whose keys become the service's configuration, such as
    // nameserver.address given as host:port.
    props.load(new FileInputStream(args[0]));
    ApplicationServiceContext context = new ApplicationServiceContext(props);
    ServiceState state = context.getServiceState();
    TrexService service = new TrexService();
    service.start(context);
    System.out.println("started");
    // Acting as the container, the example calls the registered listener itself; the name dsr is
    // what makes the service take the passport manager.
    state.getContainerEventListener().serviceStarted("dsr", new ClientPassportManager());
    System.out.println("dsr started");
    // The cast relies on start having registered an ITrexManagementInterface as the management
    // object.
    ITrexManagementInterface monitor = (ITrexManagementInterface) state.getManagementInterface();
    System.out.println(monitor.getTREXConfigData4Monitor());
    System.out.println("name server " + monitor.getNameServerState() + ", available " + monitor.getNameServerAvailability());
    // dsr is stopped before the service, because stop unregisters the listener and the state would
    // then return null here.
    state.getContainerEventListener().serviceStopped("dsr");
    System.out.println("dsr stopped");
    service.stop();
    System.out.println("stopped");
  }
}
