package app.main.res;

import com.cdandroid.llprojects.R;

public final class Layouts {
    public static final int dialogSignIn = R.layout.dialog_sign_in;
}
