package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens (the main tabs, the list and dialog-like activities). */
public abstract class BaseActivity extends AppCompatActivity {
}
