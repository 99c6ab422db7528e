// Stand-in for the engine.
package com.sap.engine.frame.core.load;

public class LoadContext {
}
