/*
 * Numeric ids for binding variables, read by setVariable and by the mapper's reverse lookup.
 */
package ru.zenvifen.startup_loading_feature;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
