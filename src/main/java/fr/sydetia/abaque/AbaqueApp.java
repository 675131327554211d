/*
 * Builds the database and the settings repository once, in onCreate, and hands them out through
 * the two getters. The static instance lets code with no Context reach them. WorkManager takes its
 * configuration from getWorkManagerConfiguration, which supplies only the builder's defaults.
 */
package fr.sydetia.abaque;

import android.app.Application;

import androidx.room.Room;
import androidx.work.Configuration;

import fr.sydetia.abaque.data.AbaqueDb;

/**
 * The application: holds the database and the settings, and sets up WorkManager (on first use),
 * which Glance runs the widgets' sessions on.
 */
public class AbaqueApp extends Application implements Configuration.Provider {
    /** The running application, for code that has no context of its own (error messages). */
    public static AbaqueApp instance;
    private AbaqueDb database;
    private SettingsRepository settings;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the database and settings are built, so instance is non-null for all of
        // onCreate that follows.
        instance = this;
        database = Room.databaseBuilder(this, AbaqueDb.class, "abaque.db").build();
        settings = new SettingsRepository(this);
    }

    /** The app's Room database (history, favorites, recents, rates). */
    public AbaqueDb preferences() {
        return database;
    }

    public SettingsRepository settingsRepository() {
        return settings;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
