/*
 * Integer ids for the bindable names of this module. The same id-to-name pairs are repeated in
 * DataBinderMapperImpl's lookup table.
 */
package com.p97.ui.languages;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 8;

  public static final int isLast = 16;

  public static final int isSelected = 17;

  public static final int value = 45;

  public static final int view = 46;

  public static final int viewModel = 47;
}
