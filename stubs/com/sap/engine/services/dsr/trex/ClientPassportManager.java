// Stand-in for the engine's dsr service.
package com.sap.engine.services.dsr.trex;

public class ClientPassportManager {
}
