package fr.sydetia.abaque;

import android.app.Application;

/** The application: holds the database and the settings. */
public class AbaqueApp extends Application {
    /** The running application, for code that has no context of its own (error messages). */
    public static AbaqueApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
