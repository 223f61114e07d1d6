/*
 * Integer ids for data-binding variables, which DataBinderMapperImpl maps back to their names.
 */
package ru.zenvifen.checkin;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
