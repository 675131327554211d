package unnamed;

import android.app.Application;

import fr.sydetia.abaque.AbaqueApp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds the converter screen state. Unit pairs are remembered per category, so going back to a
 * category restores its last from and to units.
 */
public final class ConverterViewModel extends BaseViewModel {

    public static final List CURRENCY_CODES;
    public final AbaqueApp app;
    public final StateFlowHolder precisionState;
    public final StateFlowHolder ratesState;
    public final StateFlowHolder favoritesState;
    public final StateFlowHolder recentsState;
    public final MutableStateHolder category;
    public final MutableStateHolder fromUnit;
    public final MutableStateHolder toUnit;
    public final MutableStateHolder amountText;
    public final MutableStateHolder isLoading;
    public final MutableStateHolder errorMessage;
    public final MutableStateHolder query;
    /**
     * Keyed by category name, with a ValuePair of from and to unit codes as the value. It is
     * filled only by setCategory and lives only as long as this view model.
     */
    public final HashMap lastSelections;

    static {
        String[] elements = new String[]{"USD", "GBP", "CHF", "CAD", "JPY", "AUD", "CNY"};
        List codes = ListHelper.listOf(elements);
        CURRENCY_CODES = codes;
    }

    public ConverterViewModel(Application application) {
        super();
        this.lastSelections = new HashMap();
        this.app = (AbaqueApp) application;
        var settings = this.app.settingsRepository().settings;
        var scope = BlendModes.getViewModelScope(this);
        DisplayOptions defaultOptions = new DisplayOptions();
        var policy = SharingPolicies.defaultPolicy;
        // Until settings emit, precision comes from a default DisplayOptions.
        this.precisionState = CoroutineExtensionsKt.stateIn(settings, scope, policy, defaultOptions);
        var ratesFlow = PreferenceFlows.preferenceFlow(this.app.preferences().ratesStore().data, new String[]{"rates"}, new RatesMapper(2));
        var ratesScope = BlendModes.getViewModelScope(this);
        var emptyList = ListDefaults.INSTANCE;
        // Rates start empty, so until they load the currency category offers only EUR.
        this.ratesState = CoroutineExtensionsKt.stateIn(ratesFlow, ratesScope, policy, emptyList);
        this.favoritesState = CoroutineExtensionsKt.stateIn(PreferenceFlows.preferenceFlow(this.app.preferences().conversionsStore().data, new String[]{"favorite_conversions"}, new ConversionMapper(8)), BlendModes.getViewModelScope(this), policy, emptyList);
        this.recentsState = CoroutineExtensionsKt.stateIn(PreferenceFlows.preferenceFlow(this.app.preferences().conversionsStore().data, new String[]{"recent_conversions"}, new ConversionMapper(9)), BlendModes.getViewModelScope(this), policy, emptyList);
        this.category = StringResources.stateOf("length");
        this.fromUnit = StringResources.stateOf("m");
        this.toUnit = StringResources.stateOf("ft");
        // The start state converts 1 m to ft in the length category.
        this.amountText = StringResources.stateOf("1");
        this.isLoading = StringResources.stateOf(Boolean.FALSE);
        this.errorMessage = StringResources.stateOf(null);
        this.query = StringResources.stateOf("");
        CoroutineExtensionsKt.launch$default(BlendModes.getViewModelScope(this), null, new InitialLoadBlock(this, null, 0), 3);
    }

    public final CurrencyOptions getCurrencyOptions() {
        // Currency options are rebuilt from the live rates on every call. An unknown category
        // falls back to length rather than returning null.
        if (Objects2.areEqual(this.getCategory(), "currency")) {
            return this.buildCurrencyOptions();
        }
        CurrencyOptions found = UnitCatalog.findCategory(this.getCategory());
        return found == null ? UnitCatalog.lengthCategory : found;
    }

    public final CurrencyOptions buildCurrencyOptions() {
        List rates = (List) this.ratesState.flow.getValue();
        // EUR always comes first in the list, so setCategory picks it when a remembered from unit
        // is gone.
        CurrencyItem euro = FormatUtilsKt.createCurrencyItem("EUR", StringResources.getString(new Object[0], 2131624179), "EUR", null, 48);
        ArrayList items = new ArrayList();
        items.add(euro);
        List<CurrencyRate> sorted = (List<CurrencyRate>) ArrayUtils.sortedWith(rates, ComparatorFactory.compareBy(new ConversionMapper(14), new ConversionMapper(15)));

        for (CurrencyRate rate : sorted) {
            String label = rate.code;
            try {
                // Currency.getInstance throws for codes it does not know, and the catch then keeps
                // the bare code as the label.
                String displayName = Currency.getInstance(label).getDisplayName(Locale.getDefault());
                // Display names can start in lower case in some locales. Only the first letter is
                // raised, using ROOT so the case change does not depend on the locale.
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
            items.add(FormatUtilsKt.createCurrencyItem(code, label, code, rate.name, 32));
        }

        // A fresh currency category opens as EUR to USD.
        return new CurrencyOptions("currency", StringResources.getString(new Object[0], 2131624216), items, "EUR", "USD");
    }

    /**
     * A null result shows an em dash. A precision below 20 formats with 10 digits, so precision 15
     * gives 10 digits and precision 20 gives 20.
     */
    public final String formatResult(BigDecimal value) {
        if (value == null) {
            return "\u2014";
        }
        return FormatUtilsKt.formatDecimal(value, ((DisplayOptions) this.precisionState.flow.getValue()).precision < 20 ? 10 : 20);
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
     * A favorite matches only when the category, from unit and to unit all match.
     */
    public final boolean isFavorite() {
        Iterable favorites = (Iterable) this.favoritesState.flow.getValue();

        for (FavoriteEntry entry : (Iterable<FavoriteEntry>) favorites) {
            if (Objects2.areEqual(entry.category, this.getCategory()) && Objects2.areEqual(entry.from, this.getFromUnit()) && Objects2.areEqual(entry.to, this.getToUnit())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The category is switched first so the checks below use the new category's items. A unit not
     * in that category is ignored, and a null to keeps the restored to unit.
     */
    public final void selectConversion(String category, String from, String to) {
        this.setCategory(category, true);
        CurrencyOptions options = this.getCurrencyOptions();
        if (options.findItem(from) != null) {
            this.fromUnit.setValue(from);
        }
        if (to != null && options.findItem(to) != null) {
            this.setToUnit(to);
        }
        this.query.setValue("");
    }

    /**
     * A plain decimal amount is tried first. Otherwise the text is read as a compound amount and
     * converted back through its first unit. Returns null when the from unit is not offered or the
     * amount cannot be read.
     */
    public final ValuePair computeConversion(CurrencyOptions options) {
        CurrencyItem item = options.findItem(this.getFromUnit());
        if (item != null) {
            BigDecimal decimalValue = ConversionEngine.parseAmount(this.getAmount());
            if (decimalValue != null) {
                return new ValuePair(decimalValue, item);
            }
            CompoundValue compound = ConversionEngine.convertCompound(this.getAmount(), options);
            if (compound != null) {
                CurrencyItem unit = compound.first;
                Object newBaseValue = unit.converter.invoke(compound.baseValue);
                return new ValuePair(newBaseValue, unit);
            }
        }
        return null;
    }

    public final void setCategory(String category, boolean saveHistory) {
        String previousCategory = this.getCategory();
        String fromUnit = this.getFromUnit();
        String toUnit = this.getToUnit();
        ValuePair previousSelection = new ValuePair(fromUnit, toUnit);
        // Saves the outgoing pair before the switch. When the category does not change, the same
        // pair is read back below.
        this.lastSelections.put(previousCategory, previousSelection);
        this.category.setValue(category);
        CurrencyOptions options = this.getCurrencyOptions();
        ValuePair nextSelection = (ValuePair) this.lastSelections.get(category);
        if (nextSelection == null) {
            nextSelection = new ValuePair(options.defaultFrom, options.defaultTo);
        }

        String nextFrom = (String) nextSelection.first;
        String nextTo = (String) nextSelection.second;
        CurrencyItem fromItem = options.findItem(nextFrom);
        List items = options.items;
        // Assumes options has at least one item.
        if (fromItem == null) {
            nextFrom = ((CurrencyItem) ArrayUtils.first(items)).code;
        }

        this.fromUnit.setValue(nextFrom);
        if (options.findItem(nextTo) == null) {
            // With only one item, from and to become the same unit.
            CurrencyItem secondItem = 1 < items.size() ? (CurrencyItem) items.get(1) : (CurrencyItem) ArrayUtils.first(items);
            nextTo = secondItem.code;
        }

        this.setToUnit(nextTo);
        // Only a call with saveHistory set persists the chosen category.
        if (saveHistory) {
            PersistSelectionBlock persistBlock = new PersistSelectionBlock(this, category, null, 17);
            CoroutineExtensionsKt.launch$default(BlendModes.getViewModelScope(this), null, persistBlock, 3);
        }

    }

    public final void setToUnit(String code) {
        this.toUnit.setValue(code);
    }
}
