/*
 * Integer ids of the data-bound properties and layout variables that this module's bindings pass
 * to setVariable and notifyPropertyChanged. The names are sorted and numbered from 1, and the view
 * and viewModel ids match those in the promocode and prompts BR classes.
 */
package com.p97.ui.notifications;

public class BR {
  /**
   * Data binding reserves id 0 to mean that every property changed, so notifyPropertyChanged with
   * it re-evaluates all bound expressions.
   */
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int args = 2;

  public static final int authState = 3;

  public static final int bimWarning = 4;

  public static final int buildConfig = 5;

  public static final int callback = 6;

  public static final int categoryName = 7;

  public static final int clickListener = 8;

  public static final int currentLocation = 9;

  public static final int error = 10;

  public static final int estimated_total = 11;

  public static final int funding = 12;

  public static final int hasMessages = 13;

  public static final int insets = 14;

  public static final int isAuthorized = 15;

  public static final int isLast = 16;

  public static final int isSelected = 17;

  public static final int isShowGroupHeader = 18;

  public static final int item = 19;

  public static final int location = 20;

  public static final int loyaltyCard = 21;

  public static final int loyaltyCardId = 22;

  public static final int message = 23;

  public static final int offer = 24;

  public static final int option = 25;

  public static final int payAtPumpRequest = 26;

  public static final int phoneNumber = 27;

  public static final int product = 28;

  public static final int pumpnumber = 29;

  public static final int reward = 30;

  public static final int savingsAmount = 31;

  public static final int showFuelPrice = 32;

  public static final int showStationName = 33;

  public static final int state = 34;

  public static final int station = 35;

  public static final int status = 36;

  public static final int subscription = 37;

  public static final int subtotal = 38;

  public static final int supportedFundingsWithTenantExtensionsResponseResource = 39;

  public static final int tax = 40;

  public static final int title = 41;

  public static final int transaction = 42;

  public static final int tutorialItem = 43;

  public static final int userInputValue = 44;

  public static final int value = 45;

  public static final int view = 46;

  /**
   * viewModel and viewmodel differ only in case but are separate ids, so a layout variable is set
   * only when the code uses the matching spelling.
   */
  public static final int viewModel = 47;

  public static final int viewmodel = 48;

  public static final int wallet = 49;
}
