/*
 * Wraps one preferences DataStore file, "settings". settings maps each stored snapshot to a
 * CalcSettings, taking the values of CalcSettings() for any key not yet written. Each suspend
 * setter writes a single key in its own edit.
 */
package fr.sydetia.abaque

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AngleMode
import unnamed.CalcSettings

/** The settings, kept in a preferences DataStore; [settings] emits them again after each change. */
class SettingsRepository(context: Context) {
    /**
     * DataStore allows one active instance per file in a process, so a second SettingsRepository
     * in the same process would clash. AbaqueApp builds this one in onCreate.
     */
    private val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

    @JvmField
    val settings: Flow<CalcSettings> = store.data.map {
        val defaults = CalcSettings()
        // The angle mode is stored by enum name, as setAngleMode writes it, and valueOf reads it
        // back. The last category and the rates URL stay null until they are set.
        CalcSettings(it[PRECISION] ?: defaults.precision, it[ANGLE_MODE]?.let(AngleMode::valueOf) ?: defaults.angleMode,
            it[LAST_CATEGORY], it[RATES_URL])
    }

    suspend fun setAngleMode(mode: AngleMode) {
        store.edit { it[ANGLE_MODE] = mode.name }
    }

    suspend fun setLastCategory(key: String) {
        store.edit { it[LAST_CATEGORY] = key }
    }

    suspend fun setRatesUrl(url: String) {
        store.edit { it[RATES_URL] = url }
    }

    private companion object {
        val PRECISION = intPreferencesKey("precision")
        val ANGLE_MODE = stringPreferencesKey("angle_mode")
        val LAST_CATEGORY = stringPreferencesKey("last_category")
        val RATES_URL = stringPreferencesKey("rates_url")
    }
}
