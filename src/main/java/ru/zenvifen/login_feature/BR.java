/*
 * Integer ids for the bindable properties; _all, id 0, means that every property changed.
 */
package ru.zenvifen.login_feature;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
