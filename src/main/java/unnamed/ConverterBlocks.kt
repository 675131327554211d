/*
 * Two coroutine bodies for ConverterViewModel. InitialLoadBlock reads the settings once, restores
 * the category and refreshes the rates. PersistSelectionBlock writes one category choice to the
 * settings. The start passes false to setCategory, where the screen's category buttons pass true.
 */
package unnamed

import fr.sydetia.abaque.R
import fr.sydetia.abaque.RatesService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The converter's start: reopens the category saved in the settings, then fetches the currency
 * rates into the database, with isLoading set meanwhile; a failure goes to errorMessage and leaves
 * the stored rates as they were. The continuation and mode of the compiled call are not used.
 */
class InitialLoadBlock(private val model: ConverterViewModel, completion: Continuation<*>?, mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes a single settings value, so a later change of rates address fetches
        // nothing here.
        val settings = model.app.settingsRepository().settings.first()
        // Runs before the fetch begins; with no saved category the current one stays.
        settings.lastCategory?.let { model.setCategory(it, false) }
        // Set before the fetch and cleared in finally, so a failed refresh never leaves it on.
        model.isLoading.value = true
        try {
            // The refresh runs on the IO dispatcher with the configured address, which may be
            // null.
            withContext(Dispatchers.IO) { RatesService.refresh(model.app.preferences(), settings.ratesUrl) }
            model.errorMessage.value = null
        } catch (e: Exception) {
            // A null exception message falls back to the exception's toString, so the string
            // always gets an argument.
            model.errorMessage.value = StringResources.getString(arrayOf(e.message ?: e.toString()), R.string.rates_error)
        } finally {
            model.isLoading.value = false
        }
    }
}

/** Stores the converter's chosen category in the settings. */
class PersistSelectionBlock(private val model: ConverterViewModel, private val category: String, completion: Continuation<*>?, mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.app.settingsRepository().setLastCategory(category)
    }
}
