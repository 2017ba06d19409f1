package popup;

import com.weldeza.bridge.coin.TaskInfoEntity;

/** The user's home data as the popups last saw it; Launcher.start loads it once, through TaskListener. */
public final class PopupState {
    public static TaskInfoEntity current;
}
