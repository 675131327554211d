/*
 * Holds the converter screen state as Compose MutableState values (category, from and to unit
 * codes, amount text, loading flag, error, search query) and exposes settings, rates, favorites
 * and recents as StateFlows collected eagerly in the view model scope. getCurrencyOptions picks
 * the unit list for the current category, building the currency list from the latest rates with
 * EUR first. setCategory remembers the outgoing category's unit pair, restores or defaults the
 * incoming one, and falls back to listed items when a code is absent. computeConversion reads the
 * amount against the from unit, and the constructor starts an initial load coroutine.
 */
package unnamed;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import fr.sydetia.abaque.AbaqueApp;
import fr.sydetia.abaque.data.FavoriteConversion;
import fr.sydetia.abaque.data.RateEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ConverterViewModel extends ViewModel {

    /**
     * Fixed list of seven codes in the order given in the static block.
     */
    public static final List CURRENCY_CODES;
    public final AbaqueApp app;
    public final StateFlow precisionState;
    /**
     * Rates, favorites and recents start as empty lists until their DAO flows emit; eager sharing
     * keeps them collected for the whole life of the view model.
     */
    public final StateFlow ratesState;
    public final StateFlow favoritesState;
    public final StateFlow recentsState;
    /**
     * Snapshot states use structural equality, so setting a value equal to the current one does
     * not notify readers.
     */
    public final MutableState category;
    public final MutableState fromUnit;
    public final MutableState toUnit;
    public final MutableState amountText;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState query;
    /**
     * Keyed by category name, with a Pair of from and to unit codes as the value. It is
     * filled only by setCategory and lives only as long as this view model.
     */
    public final HashMap lastSelections;

    static {
        String[] elements = new String[]{"USD", "GBP", "CHF", "CAD", "JPY", "AUD", "CNY"};
        List codes = CollectionsKt.listOf(elements);
        CURRENCY_CODES = codes;
    }

    public ConverterViewModel(Application application) {
        super();
        this.lastSelections = new HashMap();
        // Any Application that is not an AbaqueApp makes this cast throw ClassCastException.
        this.app = (AbaqueApp) application;
        var settings = this.app.settingsRepository().settings;
        var scope = ViewModelKt.getViewModelScope(this);
        CalcSettings defaultOptions = new CalcSettings();
        var policy = SharingStarted.Companion.getEagerly();
        // Until settings emit, precision comes from a default CalcSettings.
        this.precisionState = FlowKt.stateIn(settings, scope, policy, defaultOptions);
        var ratesFlow = this.app.preferences().rateDao().observeRates();
        var ratesScope = ViewModelKt.getViewModelScope(this);
        var emptyList = CollectionsKt.emptyList();
        this.ratesState = FlowKt.stateIn(ratesFlow, ratesScope, policy, emptyList);
        this.favoritesState = FlowKt.stateIn(this.app.preferences().conversionDao().observeFavorites(), ViewModelKt.getViewModelScope(this), policy, emptyList);
        this.recentsState = FlowKt.stateIn(this.app.preferences().conversionDao().observeRecents(), ViewModelKt.getViewModelScope(this), policy, emptyList);
        // The screen starts on length, converting 1 m to ft.
        this.category = SnapshotStateKt.mutableStateOf("length", SnapshotStateKt.structuralEqualityPolicy());
        this.fromUnit = SnapshotStateKt.mutableStateOf("m", SnapshotStateKt.structuralEqualityPolicy());
        this.toUnit = SnapshotStateKt.mutableStateOf("ft", SnapshotStateKt.structuralEqualityPolicy());
        this.amountText = SnapshotStateKt.mutableStateOf("1", SnapshotStateKt.structuralEqualityPolicy());
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Launched only after every field is assigned, so the load block sees initialized states.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadBlock(this, null, 0));
    }

    public final CurrencyOptions getCurrencyOptions() {
        // Only "currency" is built at runtime; a category name the catalog does not know falls
        // back to the length category.
        if (Intrinsics.areEqual(this.getCategory(), "currency")) {
            return this.buildCurrencyOptions();
        }
        CurrencyOptions found = UnitCatalog.findCategory(this.getCategory());
        return found == null ? UnitCatalog.lengthCategory : found;
    }

    public final CurrencyOptions buildCurrencyOptions() {
        // Reads the current snapshot; before rates emit the list holds only EUR.
        List rates = (List) this.ratesState.getValue();
        // EUR is the base and carries a null rate, while every other item carries its perEuro
        // value.
        CurrencyItem euro = UnitFactories.createCurrencyItem("EUR", StringResources.getString(new Object[0], 2131624179), "EUR", null);
        ArrayList items = new ArrayList();
        items.add(euro);
        // Sorted by two successive keys taken from ConversionMapper instances.
        List<RateEntity> sorted = (List<RateEntity>) CollectionsKt.sortedWith(rates, ComparisonsKt.compareBy(new ConversionMapper(14), new ConversionMapper(15)));

        for (RateEntity rate : sorted) {
            String label = rate.code;
            try {
                String displayName = Currency.getInstance(label).getDisplayName(Locale.getDefault());
                // With a French default locale, USD's display name "dollar des États-Unis" becomes
                // "Dollar des États-Unis"; an empty display name is used as is.
                if (displayName.length() > 0) {
                    String firstLetter = String.valueOf(displayName.charAt(0));
                    String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                    label = upperFirst + displayName.substring(1);
                } else {
                    label = displayName;
                }
            } catch (Exception e) {
                // Codes unknown to java.util.Currency keep the code as their label.
            }

            String code = rate.code;
            items.add(UnitFactories.createCurrencyItem(code, label, code, Double.valueOf(rate.perEuro)));
        }

        // Defaults are EUR to USD, and setCategory checks them against the items.
        return new CurrencyOptions("currency", StringResources.getString(new Object[0], 2131624216), items, "EUR", "USD");
    }

    public final String formatResult(BigDecimal value) {
        if (value == null) {
            // A null value shows an em dash instead of a number.
            return "\u2014";
        }
        // Precision below 20 formats with 10 digits, otherwise 20; a precision of 15 gives 10, 25
        // gives 20.
        return ExpressionCalculator.formatWithPrecision(value, ((CalcSettings) this.precisionState.getValue()).precision < 20 ? 10 : 20);
    }

    public final String getCategory() {
        return (String) this.category.getValue();
    }

    public final String getFromUnit() {
        return (String) this.fromUnit.getValue();
    }

    public final String getToUnit() {
        return (String) this.toUnit.getValue();
    }

    public final String getAmount() {
        return (String) this.amountText.getValue();
    }

    /**
     * Linear scan that returns true on the first favorite whose category, from and to all equal
     * the current selection.
     */
    public final boolean isFavorite() {
        Iterable favorites = (Iterable) this.favoritesState.getValue();

        for (FavoriteConversion entry : (Iterable<FavoriteConversion>) favorites) {
            if (Intrinsics.areEqual(entry.categoryId, this.getCategory()) && Intrinsics.areEqual(entry.fromId, this.getFromUnit()) && Intrinsics.areEqual(entry.toId, this.getToUnit())) {
                return true;
            }
        }

        return false;
    }

    public final void selectConversion(String category, String from, String to) {
        // Passing true means picking a conversion also launches the persist block for the new
        // category.
        this.setCategory(category, true);
        CurrencyOptions options = this.getCurrencyOptions();
        // A code missing from the new options keeps whatever setCategory chose, and a null to is
        // skipped the same way.
        if (options.findItem(from) != null) {
            this.fromUnit.setValue(from);
        }
        if (to != null && options.findItem(to) != null) {
            this.setToUnit(to);
        }
        this.query.setValue("");
    }

    /**
     * Returns a pair of value and unit, or null when the from unit is unknown or the amount parses
     * neither way. A plain decimal pairs with the from item; otherwise the compound parse yields a
     * base value that fromBase converts into the compound's first unit, which need not be the from
     * unit.
     */
    public final Pair computeConversion(CurrencyOptions options) {
        CurrencyItem item = options.findItem(this.getFromUnit());
        if (item != null) {
            BigDecimal decimalValue = ConversionEngine.parseAmount(this.getAmount());
            if (decimalValue != null) {
                return new Pair(decimalValue, item);
            }
            CompoundValue compound = ConversionEngine.convertCompound(this.getAmount(), options);
            if (compound != null) {
                CurrencyItem unit = compound.first;
                Object newBaseValue = unit.fromBase.invoke(compound.baseValue);
                return new Pair(newBaseValue, unit);
            }
        }
        return null;
    }

    /**
     * Switching from length (m, ft) to currency for the first time stores length as (m, ft), finds
     * no saved pair, and uses EUR and USD; with no rates loaded USD is absent, so the only item
     * gives EUR to EUR. Selecting the current category again stores the pair and restores it
     * unchanged.
     */
    public final void setCategory(String category, boolean saveHistory) {
        String previousCategory = this.getCategory();
        String fromUnit = this.getFromUnit();
        String toUnit = this.getToUnit();
        Pair previousSelection = new Pair(fromUnit, toUnit);
        // Stored before the category changes, so the pair is keyed by the outgoing category.
        this.lastSelections.put(previousCategory, previousSelection);
        this.category.setValue(category);
        CurrencyOptions options = this.getCurrencyOptions();
        Pair nextSelection = (Pair) this.lastSelections.get(category);
        if (nextSelection == null) {
            nextSelection = new Pair(options.defaultFrom, options.defaultTo);
        }

        String nextFrom = (String) nextSelection.getFirst();
        String nextTo = (String) nextSelection.getSecond();
        CurrencyItem fromItem = options.findItem(nextFrom);
        List items = options.items;
        if (fromItem == null) {
            // first() throws on an empty list; the currency list always holds at least EUR.
            nextFrom = ((CurrencyItem) CollectionsKt.first(items)).code;
        }

        this.fromUnit.setValue(nextFrom);
        if (options.findItem(nextTo) == null) {
            // With two or more items the second one is the fallback, so from and to differ when
            // the from code was also replaced.
            CurrencyItem secondItem = 1 < items.size() ? (CurrencyItem) items.get(1) : (CurrencyItem) CollectionsKt.first(items);
            nextTo = secondItem.code;
        }

        this.setToUnit(nextTo);
        if (saveHistory) {
            // The trailing 17 is passed through unchanged; the job runs in the view model scope
            // and is cancelled when the view model is cleared.
            PersistSelectionBlock persistBlock = new PersistSelectionBlock(this, category, null, 17);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, persistBlock);
        }

    }

    public final void setToUnit(String code) {
        this.toUnit.setValue(code);
    }
}
