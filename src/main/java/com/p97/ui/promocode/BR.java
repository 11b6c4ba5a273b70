package com.p97.ui.promocode;

/**
 * Property ids for setVariable and notifyPropertyChanged, with the app's numbering (the same ids as
 * the other modules' BR classes).
 */
public class BR {
  public static final int _all = 0;

  public static final int view = 46;

  public static final int viewModel = 47;
}
