package popup;

/** The one manager of the popups that show over other apps; Launcher.start puts it here. */
public final class DialogHolder {
    public static DialogManager manager;
}
