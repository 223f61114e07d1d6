/*
 * Assigns fixed integer ids to binding variables: _all is 0 and viewmodel is 1.
 */
package ru.zenvifen.main_feature;

public class BR {
    public static final int _all = 0;

    public static final int viewmodel = 1;
}
