package app.core.coin.task.position;

/**
 * Where in the app a rewarded ad is shown; the coin flows pick their reward dialog and task by it.
 */
public enum AdPositionType {
    NEW_COMER,
    SIGN_IN,
    SIGN_IN_EVERY_DAY,
    PUNCH,
    WALLET_WATCH_VIDEO,
    WALLET_RED_PACKAGE,
    WITHDRAW_EARN,
    HOME_POP,
    SEVEN_DAY_REWARD,
    LUCK_CARD,
    PHRASE_RPG,
    CHARGE_RESULT
}
