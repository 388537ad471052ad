/*
 * Constant binding-property ids, with _all taking 0 and the others numbered upward from it.
 */
package com.common.library;

public class BR {
  public static final int _all = 0;

  public static final int idOne = 1;

  public static final int idTwo = 2;
}
