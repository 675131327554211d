package fr.sydetia.abaque;

import android.app.Application;

/** The application: holds the database and the settings. */
public class AbaqueApp extends Application {
}
