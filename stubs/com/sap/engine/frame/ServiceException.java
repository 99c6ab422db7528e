// Stand-in for the engine.
package com.sap.engine.frame;

public class ServiceException extends Exception {
}
