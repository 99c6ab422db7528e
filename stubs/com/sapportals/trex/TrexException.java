// Stand-in for the TREX client library.
package com.sapportals.trex;

public class TrexException extends Exception {
  public TrexException(String message) {
    super(message);
  }
}
