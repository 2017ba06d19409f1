package popup;

/** Made and checked by Launcher.start, which hands it to nothing. */
public final class DialogCallback {
}
