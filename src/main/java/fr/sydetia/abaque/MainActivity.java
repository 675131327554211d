package fr.sydetia.abaque;

import android.app.Activity;

/** The launcher activity; the widgets open it too. */
public class MainActivity extends Activity {
}
