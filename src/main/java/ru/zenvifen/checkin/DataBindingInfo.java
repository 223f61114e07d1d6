/*
 * Declares no state or behaviour, only a public no-argument constructor.
 */
package ru.zenvifen.checkin;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
