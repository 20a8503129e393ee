package app.navigation;

/**
 * Lists the eight navigation destinations, from START through account, tank and session screens.
 */
public enum NavScreen {
  START,
  ACCOUNT_SEARCH,
  ACCOUNT_STATISTICS_CONTAINER,
  ACCOUNT_PRIMARY_STATISTICS,
  ACCOUNT_SECONDARY_STATISTICS,
  ACCOUNT_TERTIARY_STATISTICS,
  TANK_SCREEN,
  ACCOUNT_SESSION_SCREEN
}
