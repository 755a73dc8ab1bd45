/*
 * Integer ids for data-binding variables, used by ItemKontakBinding's setVariable and setKontak.
 */
package com.obterix.kontak.baru;

public class BR {
  public static final int _all = 0;

  public static final int kontak = 1;
}
