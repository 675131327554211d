/*
 * content starts copying the view model's state flows into snapshot state and returns one
 * ConverterScreen, whose invoke draws the whole screen on each composition. Values are read from
 * the view model; clicks write back to it, and most then call recordRecent. Favorite and recent
 * writes run on the IO dispatcher, recents through a single-threaded view. The currency category
 * is rebuilt by buildCurrencyOptions on each pass and appended after UnitCatalog's categories.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;

import fr.sydetia.abaque.R;
import fr.sydetia.abaque.data.ConversionDao;
import fr.sydetia.abaque.data.FavoriteConversion;
import fr.sydetia.abaque.data.RecentConversion;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The converter screen on ConverterViewModel: the category buttons, the from and to unit drop-downs,
 * the swap and favorite buttons, the amount field, the result rows with their help, the unit search
 * and its matches, then the favorites and recents. Each conversion made with a readable amount is
 * recorded as a recent.
 */
public final class ConverterScreen implements Function2<Object, Object, Object> {
    public final ConverterViewModel model;
    public final Context context;
    /**
     * The open state of the from and to drop-downs, held by this object so it outlives
     * recomposition; each goes to unitMenu as expanded.
     */
    public final MutableState fromExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState toExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    // The recents' writes, one at a time in order: the last amount typed is the one kept.
    private final CoroutineDispatcher recentsThread = Dispatchers.getIO().limitedParallelism(1);

    private ConverterScreen(ConverterViewModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    /** The body for UiComposerImpl.setContent. */
    public static Function2 content(ConverterViewModel model, Context context) {
        // As collectAsState: each value the view model's flows take is written to snapshot state,
        // which composes the screen again.
        for (StateFlow flow : new StateFlow[]{model.precisionState, model.ratesState, model.favoritesState, model.recentsState}) {
            MutableState collected = SnapshotStateKt.mutableStateOf(flow.getValue(), SnapshotStateKt.structuralEqualityPolicy());
            // Launched in viewModelScope, so collection ends when the view model is cleared; each
            // content call starts four more collections.
            FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                collected.setValue(value);
                return Unit.INSTANCE;
            }), ViewModelKt.getViewModelScope(model));
        }
        return new ConverterScreen(model, context);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        // Read again on every composition, so a category change redraws every section below.
        CurrencyOptions options = model.getCurrencyOptions();
        // Gates the loading line and the error message, so other categories never show rate
        // errors.
        boolean currency = options.key.equals("currency");
        // A copy, so appending the currency options leaves UnitCatalog.categories unchanged.
        List<CurrencyOptions> categories = new ArrayList<>(UnitCatalog.categories);
        categories.add(model.buildCurrencyOptions());
        composer.beginView(layout(LinearLayout.VERTICAL), BaseModifier.DEFAULT);

        composer.beginView(layout(LinearLayout.HORIZONTAL), BaseModifier.DEFAULT);
        for (CurrencyOptions category : categories) {
            // The current category's button is drawn in the accent colour, matched by key.
            ComposeHelpers.button(category.title, BaseModifier.DEFAULT, category.key.equals(options.key) ? colors.accent : colors.foreground,
                    () -> {
                        model.setCategory(category.key, true);
                        // Runs after the change, so the recent holds the new category's units.
                        recordRecent();
                        return Unit.INSTANCE;
                    }, composer);
        }
        composer.endView();

        composer.beginView(layout(LinearLayout.HORIZONTAL), BaseModifier.DEFAULT);
        // A from pick writes fromUnit directly, while the to menu goes through setToUnit.
        unitMenu("De : ", model.getFromUnit(), fromExpanded, options, code -> model.fromUnit.setValue(code), composer);
        ComposeHelpers.button("\u21c4", BaseModifier.DEFAULT, colors.foreground, () -> {
            // The old from unit is saved first; without it both units would end up the same.
            String from = model.getFromUnit();
            model.fromUnit.setValue(model.getToUnit());
            model.setToUnit(from);
            recordRecent();
            return Unit.INSTANCE;
        }, composer);
        unitMenu("Vers : ", model.getToUnit(), toExpanded, options, model::setToUnit, composer);
        // Read at composition and captured by the click, so the click acts on the star as shown:
        // filled removes, empty adds.
        boolean favorite = model.isFavorite();
        ComposeHelpers.button(favorite ? "\u2605" : "\u2606", BaseModifier.DEFAULT, colors.accent, () -> {
            toggleFavorite(favorite);
            return Unit.INSTANCE;
        }, composer);
        composer.endView();

        // Each keystroke stores the text and records a recent when it reads, so typing "12" calls
        // recordRecent for both "1" and "12".
        TextFieldComponent.textField(model.getAmount(), value -> {
            model.amountText.setValue(value);
            recordRecent();
            return Unit.INSTANCE;
        }, "Montant", BaseModifier.DEFAULT, composer);
        // The loading line appears only for currency and only while isLoading holds true.
        if (currency && (Boolean) model.isLoading.getValue()) {
            text(StringResources.getString(new Object[0], 2131623966), colors.muted, composer);
        }
        // Rate errors pass only for currency; rows supplies the converted lines, and the help text
        // comes from resources.
        new CalcContentLambda(currency ? model.errorMessage.getValue() : null, rows(options), context.getString(R.string.converter_help), context, 7)
                .invoke(composer, 0);

        TextFieldComponent.textField((String) model.query.getValue(), value -> {
            model.query.setValue(value);
            return Unit.INSTANCE;
        }, "Rechercher", BaseModifier.DEFAULT, composer);
        // Matches are found again from the query on each composition; a click opens the match's
        // category with that unit as from and passes no to unit.
        for (Pair<CurrencyOptions, CurrencyItem> match : search(categories, (String) model.query.getValue())) {
            new CalcContentLambda(BaseModifier.DEFAULT, match.getSecond().name, match.getFirst().title, () -> {
                model.selectConversion(match.getFirst().key, match.getSecond().code, null);
                recordRecent();
                return Unit.INSTANCE;
            }, 0).invoke(composer, 0);
        }

        List<FavoriteConversion> favorites = (List<FavoriteConversion>) model.favoritesState.getValue();
        // Favorites come before recents; each header shows only when its list has entries.
        if (!favorites.isEmpty()) {
            text("Favoris", colors.muted, composer);
        }
        for (FavoriteConversion entry : favorites) {
            // Favorites pass no input, so clicking one keeps the amount already typed.
            entry(categories, entry.categoryId, entry.fromId, entry.toId, null, composer);
        }
        List<RecentConversion> recents = (List<RecentConversion>) model.recentsState.getValue();
        if (!recents.isEmpty()) {
            text("R\u00e9cents", colors.muted, composer);
        }
        for (RecentConversion entry : recents) {
            // Recents pass their saved input, which a click puts back.
            entry(categories, entry.categoryId, entry.fromId, entry.toId, entry.input, composer);
        }
        composer.endView();
        return Unit.INSTANCE;
    }

    /**
     * The converted amount in the to unit first, then in each other unit of the category; a value
     * that can't be computed (an inverse unit of 0) shows as formatResult's dash. No rows when the
     * amount can't be read.
     */
    public List<Pair<String, String>> rows(CurrencyOptions options) {
        List<Pair<String, String>> rows = new ArrayList<>();
        // Its first value is the amount and its second the from unit; null when the amount can't
        // be read.
        Pair conversion = model.computeConversion(options);
        if (conversion == null) {
            return rows;
        }
        // The amount is converted once into the base unit, and each row then converts out of it
        // with fromBase.
        BigDecimal base = ((CurrencyItem) conversion.getSecond()).toBase.invoke((BigDecimal) conversion.getFirst());
        CurrencyItem target = options.findItem(model.getToUnit());
        List<CurrencyItem> items = new ArrayList<>(options.items);
        // The to unit moves to the front: for km, m, cm with m chosen, rows run m, km, cm. A to
        // code not in the category leaves the order as it is.
        if (target != null) {
            items.remove(target);
            items.add(0, target);
        }
        for (CurrencyItem item : items) {
            BigDecimal value;
            try {
                value = item.fromBase.invoke(base);
            } catch (ArithmeticException e) {
                value = null;
            }
            rows.add(new Pair<>(item.name, model.formatResult(value) + " " + item.symbol));
        }
        return rows;
    }

    /**
     * The units of every category whose name, symbol or an alias holds query (case aside), each
     * with its category; none for an empty query.
     */
    private static List<Pair<CurrencyOptions, CurrencyItem>> search(List<CurrencyOptions> categories, String query) {
        List<Pair<CurrencyOptions, CurrencyItem>> matches = new ArrayList<>();
        // Trimmed and lower-cased in Locale.ROOT, so "  KM" finds a unit named km; a blank query
        // matches nothing.
        String wanted = query.trim().toLowerCase(Locale.ROOT);
        if (wanted.isEmpty()) {
            return matches;
        }
        for (CurrencyOptions category : categories) {
            for (CurrencyItem item : category.items) {
                List<String> names = new ArrayList<>(item.aliases);
                names.add(item.name);
                names.add(item.symbol);
                // Aliases, name and symbol are checked, but not the code; break keeps one match
                // per unit, though a unit listed in two categories shows once in each.
                for (String name : names) {
                    if (name.toLowerCase(Locale.ROOT).contains(wanted)) {
                        matches.add(new Pair<>(category, item));
                        break;
                    }
                }
            }
        }
        return matches;
    }

    // A drop-down of the category's units (kind 1): the anchor shows prefix and the chosen unit's
    // symbol, a click opens the list of unit buttons, and a unit's button picks it and closes it.
    private void unitMenu(String prefix, String code, MutableState expanded, CurrencyOptions options,
            java.util.function.Consumer<String> pick, UiComposerImpl composer) {
        CurrencyItem chosen = options.findItem(code);
        // Falls back to the raw code when the category has no such unit.
        Function2 anchor = (c, ch) -> {
            text(prefix + (chosen == null ? code : chosen.symbol), 0L, (UiComposerImpl) c);
            return Unit.INSTANCE;
        };
        Function3 menu = (dismiss, c, ch) -> {
            // Drawn only while expanded holds true.
            if (Boolean.TRUE.equals(expanded.getValue())) {
                composer.beginView(layout(LinearLayout.VERTICAL), BaseModifier.DEFAULT);
                for (CurrencyItem item : options.items) {
                    ComposeHelpers.button(item.symbol, BaseModifier.DEFAULT, 0L, () -> {
                        // The pick comes before recordRecent so the recent holds the new unit; the
                        // button then returns what dismiss returns.
                        pick.accept(item.code);
                        recordRecent();
                        return ((Function0) dismiss).invoke();
                    }, composer);
                }
                composer.endView();
            }
            return Unit.INSTANCE;
        };
        new CalcContentLambda(BaseModifier.DEFAULT, expanded, anchor, menu, 1).invoke(composer, 0);
    }

    // The database write blocks, so it runs on the IO dispatcher; the favorites flow then emits.
    private void toggleFavorite(boolean favorite) {
        // Category and units are read at click time, before dispatch, so the write uses the
        // selection that was shown even if it changes before the task runs.
        ConversionDao dao = model.app.preferences().conversionDao();
        String category = model.getCategory();
        String from = model.getFromUnit();
        String to = model.getToUnit();
        // Runs on the IO dispatcher, off the main thread.
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            if (favorite) {
                dao.removeFavorite(category, from, to);
            } else {
                dao.addFavorite(new FavoriteConversion(0, category, from, to, System.currentTimeMillis()));
            }
        });
    }

    // The conversion shown becomes the newest recent, when its amount can be read.
    private void recordRecent() {
        // Skipped when the amount can't be read, so blank or unreadable text never becomes a
        // recent.
        if (model.computeConversion(model.getCurrencyOptions()) == null) {
            return;
        }
        ConversionDao dao = model.app.preferences().conversionDao();
        // Every value is captured before the write is queued, so later edits don't change this
        // record.
        RecentConversion recent = new RecentConversion(0, model.getCategory(), model.getFromUnit(), model.getToUnit(), model.getAmount(),
                System.currentTimeMillis());
        recentsThread.dispatch(EmptyCoroutineContext.INSTANCE, () -> dao.recordRecent(recent));
    }

    // A favorite or recent (kind 8): "from → to" by symbol and the category's title; a click reopens it,
    // with a recent's input (non-null) back in the amount field.
    private void entry(List<CurrencyOptions> categories, String categoryId, String fromId, String toId, String input,
            UiComposerImpl composer) {
        CurrencyOptions category = null;
        // No break, so of two categories sharing a key the last wins; an unknown key leaves
        // category null, and the raw ids show.
        for (CurrencyOptions candidate : categories) {
            if (candidate.key.equals(categoryId)) {
                category = candidate;
            }
        }
        CurrencyItem from = category == null ? null : category.findItem(fromId);
        CurrencyItem to = category == null ? null : category.findItem(toId);
        // A unit that isn't found still shows, by its id.
        String label = (from == null ? fromId : from.symbol) + " \u2192 " + (to == null ? toId : to.symbol);
        new CalcContentLambda(BaseModifier.DEFAULT, label, category == null ? categoryId : category.title, () -> {
            // The amount is restored after selectConversion and before recordRecent, so the new
            // recent carries the saved input.
            model.selectConversion(categoryId, fromId, toId);
            if (input != null) {
                model.amountText.setValue(input);
            }
            recordRecent();
            return Unit.INSTANCE;
        }, 0).invoke(composer, 0);
    }

    private LinearLayout layout(int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    private static void text(String text, long color, UiComposerImpl composer) {
        TextComponent.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
