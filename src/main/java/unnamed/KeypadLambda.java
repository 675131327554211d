package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one keypad row per instance; kind picks the row and key is the model that every click
 * handler in that row captures.
 */
public final class KeypadLambda implements Function3 {
    public final int kind;
    public final CalculatorModel key;

    /**
     * kind 0 to 9 selects a row and any other value falls through to the shift/mod row in default.
     * model is stored as given and is never replaced, so every handler built here captures this
     * one instance.
     */
    public KeypadLambda(CalculatorModel model, int kind) {
        this.kind = kind;
        this.key = model;
    }

    /**
     * Called with (LayoutScope, UiComposer, Integer change bits); the casts throw
     * ClassCastException on other types. Every branch returns Unit.INSTANCE, so callers get
     * no result beyond the composed buttons.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Remembered slots are compared to this sentinel by identity. A slot still holding it has
        // never been written, so a handler must be built for it.
        SlotSentinel empty = ComposerSlots.EMPTY;
        CalculatorModel key = this.key;
        // 2 is the "scope unchanged" bit and 4 is the "scope changed" bit that each branch ORs
        // into the caller's bits.
        int sameFlag = 2;
        // All branches share one skeleton: fill in the change bits, decide whether to compose,
        // then for each button read or rebuild its handler and emit it. Only the labels, styles,
        // handler codes and flags differ.
        switch (kind) {
            case 0:
                {
                    // memory row: MC, MR, M+, M-
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    // record whether the scope changed unless the caller already did
                    if ((num & 6) == 0) {
                        // Bits 2 and 4 both clear means the caller did not report on scope, so it
                        // is asked here. For example, num 0x10 with an unchanged scope becomes
                        // 0x12.
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    // 0x13 masks bits 1, 2 and 16. The row can be skipped only when bits 16 and 2
                    // are set and bit 1 is clear. For example, 0x12 gives 18, so mustCompose is
                    // false, while 0x14 masks to 0x10 and must compose.
                    boolean mustCompose = (num & 0x13) != 18;
                    // Bit 1 travels separately to shouldCompose, so the row can be forced even
                    // when the masked test above allows skipping.
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        // each click handler is remembered and only rebuilt when the model instance changes
                        boolean changed1 = impl.hasInstanceChanged(key);
                        // hasInstanceChanged and readRemembered both run before the test, whatever
                        // the first one returns. Each button therefore makes the same pair of
                        // calls on every composed pass.
                        Object action1 = impl.readRemembered();
                        // A stored handler is kept only while the model instance is unchanged and
                        // the slot is filled. Otherwise a new one is built and written back,
                        // replacing the old one.
                        if (changed1 || action1 == empty) {
                            action1 = new ButtonAction(key, 20);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        // Keeps only bits 2, 4 and 8 from the caller and adds 0x1b0. For example,
                        // num 0x14 gives 0x4 | 0x1b0 = 0x1b4, and the low bit and bit 16 never
                        // reach the buttons.
                        int flags = num & 0xe | 0x1b0;
                        // The three false arguments and 0.0F are the same for every memory button,
                        // so all four differ only in label and handler.
                        CalculatorButtons.button(scope, "MC", style, 0.0F, false, false, false, handler1, impl, flags, 124);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new ButtonAction(key, 21);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, "MR", style, 0.0F, false, false, false, (Function0) action2, impl, flags, 124);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new ButtonAction(key, 22);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, "M+", style, 0.0F, false, false, false, (Function0) action3, impl, flags, 124);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new ButtonAction(key, 23);
                            impl.writeRemembered(action4);
                        }
                        // The label uses U+2212 MINUS SIGN, not an ASCII hyphen, so a text match
                        // on "M-" will not find this button.
                        CalculatorButtons.button(scope, "M\u2212", style, 0.0F, false, false, false, (Function0) action4, impl, flags, 124);
                    } else {
                        // When composition is not needed, the whole row is skipped and no handler
                        // slot is read or written on this pass.
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Row of function keys, each backed by ButtonAction codes 5 to 9.
            case 1:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new ButtonAction(key, 5);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        int flags = num & 0xe | 0x1b0;
                        // Label is x followed by U+02B8, a superscript y.
                        CalculatorButtons.button(scope, "x\u02b8", style, 0.0F, false, false, false, handler1, impl, flags, 124);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new ButtonAction(key, 6);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, "x\u00b2", style, 0.0F, false, false, false, (Function0) action2, impl, flags, 124);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new ButtonAction(key, 7);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, "1/x", style, 0.0F, false, false, false, (Function0) action3, impl, flags, 124);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new ButtonAction(key, 8);
                            impl.writeRemembered(action4);
                        }
                        CalculatorButtons.button(scope, "|x|", style, 0.0F, false, false, false, (Function0) action4, impl, flags, 124);
                        boolean changed5 = impl.hasInstanceChanged(key);
                        Object action5 = impl.readRemembered();
                        if (changed5 || action5 == empty) {
                            action5 = new ButtonAction(key, 9);
                            impl.writeRemembered(action5);
                        }
                        CalculatorButtons.button(scope, "e", style, 0.0F, false, false, false, (Function0) action5, impl, flags, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Row of AC, brackets and divide. AC uses the CLEAR style and different trailing
            // arguments from the three keys after it.
            case 2:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new ButtonAction(key, 10);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        // Caller bits 2, 4 and 8 are shared by all four buttons. Each button then
                        // adds its own constant bits.
                        int scopeFlags = num & 0xe;
                        // AC gets 0xc001b0 and 60, while the other three get 0x1b0 and 124. For
                        // example, scopeFlags 0x4 gives 0xc001b4 here and 0x1b4 for the brackets.
                        CalculatorButtons.button(scope, "AC", ButtonStyle.CLEAR, 0.0F, false, false, false, handler1, impl, scopeFlags | 0xc001b0, 60);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new ButtonAction(key, 11);
                            impl.writeRemembered(action2);
                        }
                        Function0 handler2 = (Function0) action2;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        int flags = scopeFlags | 0x1b0;
                        CalculatorButtons.button(scope, "(", style, 0.0F, false, false, false, handler2, impl, flags, 124);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new ButtonAction(key, 12);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, ")", style, 0.0F, false, false, false, (Function0) action3, impl, flags, 124);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new ButtonAction(key, 13);
                            impl.writeRemembered(action4);
                        }
                        Function0 handler4 = (Function0) action4;
                        CalculatorButtons.button(scope, "\u00f7", ButtonStyle.OPERATOR, 0.0F, false, false, false, handler4, impl, flags, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Digit row 7, 8, 9 with multiply. Digits are wired to CalculatorKeyAction codes 15 to 17.
            case 3:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new CalculatorKeyAction(key, 15);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        int scopeFlags = num & 0xe;
                        // Digits add only 0x30, not 0x1b0. For example, scopeFlags 0x2 gives 0x32.
                        int digitFlags = scopeFlags | 0x30;
                        // A null style together with 126 marks the digit buttons apart from the
                        // styled keys, which pass 124.
                        CalculatorButtons.button(scope, "7", null, 0.0F, false, false, false, handler1, impl, digitFlags, 126);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new CalculatorKeyAction(key, 16);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, "8", null, 0.0F, false, false, false, (Function0) action2, impl, digitFlags, 126);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new CalculatorKeyAction(key, 17);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, "9", null, 0.0F, false, false, false, (Function0) action3, impl, digitFlags, 126);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new CalculatorKeyAction(key, 18);
                            impl.writeRemembered(action4);
                        }
                        Function0 handler4 = (Function0) action4;
                        // The operator key goes back to 0x1b0 and 124 like the other styled keys,
                        // even though it shares the row with digits.
                        CalculatorButtons.button(scope, "\u00d7", ButtonStyle.OPERATOR, 0.0F, false, false, false, handler4, impl, scopeFlags | 0x1b0, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Digit row 4, 5, 6 with minus.
            case 4:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        // The literal 2 here has the same value as sameFlag in the other branches.
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : 2;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new ButtonAction(key, 29);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        int scopeFlags = num & 0xe;
                        int digitFlags = scopeFlags | 0x30;
                        CalculatorButtons.button(scope, "4", null, 0.0F, false, false, false, handler1, impl, digitFlags, 126);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new CalculatorKeyAction(key, 0);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, "5", null, 0.0F, false, false, false, (Function0) action2, impl, digitFlags, 126);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new CalculatorKeyAction(key, 1);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, "6", null, 0.0F, false, false, false, (Function0) action3, impl, digitFlags, 126);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new CalculatorKeyAction(key, 2);
                            impl.writeRemembered(action4);
                        }
                        Function0 handler4 = (Function0) action4;
                        // Label is U+2212 MINUS SIGN.
                        CalculatorButtons.button(scope, "\u2212", ButtonStyle.OPERATOR, 0.0F, false, false, false, handler4, impl, scopeFlags | 0x1b0, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Digit row 1, 2, 3 with plus, wired to ButtonAction codes 14 to 17.
            case 5:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new ButtonAction(key, 14);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        int scopeFlags = 0xe & num;
                        int digitFlags = scopeFlags | 0x30;
                        CalculatorButtons.button(scope, "1", null, 0.0F, false, false, false, handler1, impl, digitFlags, 126);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new ButtonAction(key, 15);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, "2", null, 0.0F, false, false, false, (Function0) action2, impl, digitFlags, 126);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new ButtonAction(key, 16);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, "3", null, 0.0F, false, false, false, (Function0) action3, impl, digitFlags, 126);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new ButtonAction(key, 17);
                            impl.writeRemembered(action4);
                        }
                        Function0 handler4 = (Function0) action4;
                        CalculatorButtons.button(scope, "+", ButtonStyle.OPERATOR, 0.0F, false, false, false, handler4, impl, scopeFlags | 0x1b0, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Bottom row: plus-minus, 0, decimal separator and backspace.
            case 6:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new CalculatorKeyAction(key, 3);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        int scopeFlags = num & 0xe;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        CalculatorButtons.button(scope, "\u00b1", style, 0.0F, false, false, false, handler1, impl, scopeFlags | 0x1b0, 124);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new CalculatorKeyAction(key, 4);
                            impl.writeRemembered(action2);
                        }
                        // 0 gets the digit bits 0x30 and 126, the same as the other digit keys.
                        CalculatorButtons.button(scope, "0", null, 0.0F, false, false, false, (Function0) action2, impl, scopeFlags | 0x30, 126);
                        // French locales use a comma as decimal separator
                        String separator = String.valueOf(Intrinsics.areEqual(Locale.getDefault().getLanguage(), "fr") ? ',' : '.');
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new CalculatorKeyAction(key, 5);
                            impl.writeRemembered(action3);
                        }
                        // The separator button gets only the caller bits, with no added constant.
                        // Its label is rebuilt on every composed pass from Locale.getDefault().
                        // For example, language "fr" (also fr-CA) shows ',' and "de" or "en" shows
                        // '.'.
                        CalculatorButtons.button(scope, separator, null, 0.0F, false, false, false, (Function0) action3, impl, scopeFlags, 126);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new CalculatorKeyAction(key, 6);
                            impl.writeRemembered(action4);
                        }
                        // Backspace (U+232B) is the only key here that passes true for the last
                        // boolean. It also uses 0x1801b0 and 92.
                        CalculatorButtons.button(scope, "\u232b", style, 0.0F, false, false, true, (Function0) action4, impl, scopeFlags | 0x1801b0, 92);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Row of percent, ans and equals, backed by ButtonAction codes 24 to 26.
            case 7:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new ButtonAction(key, 24);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        int scopeFlags = num & 0xe;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        int flags = scopeFlags | 0x1b0;
                        CalculatorButtons.button(scope, "%", style, 0.0F, false, false, false, handler1, impl, flags, 124);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new ButtonAction(key, 25);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, "ans", style, 0.0F, false, false, false, (Function0) action2, impl, flags, 124);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new ButtonAction(key, 26);
                            impl.writeRemembered(action3);
                        }
                        Function0 handler3 = (Function0) action3;
                        // 2.0F is the only nonzero float passed in this keypad. 0xdb0 and 120 set
                        // this button apart from the 0x1b0 and 124 of the two keys before it; for
                        // example, scopeFlags 0x4 gives 0xdb4.
                        CalculatorButtons.button(scope, "=", ButtonStyle.EQUALS, 2.0F, false, false, false, handler3, impl, scopeFlags | 0xdb0, 120);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Same four labels as kind 2, but wired to CalculatorKeyAction codes 7 to 10. All four share
            // one flags value and 124, AC included.
            case 8:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new CalculatorKeyAction(key, 7);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        ButtonStyle clearStyle = ButtonStyle.CLEAR;
                        int flags = num & 0xe | 0x1b0;
                        // Unlike kind 2, AC here passes the plain 0x1b0 and 124.
                        CalculatorButtons.button(scope, "AC", clearStyle, 0.0F, false, false, false, handler1, impl, flags, 124);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new CalculatorKeyAction(key, 8);
                            impl.writeRemembered(action2);
                        }
                        Function0 handler2 = (Function0) action2;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        CalculatorButtons.button(scope, "(", style, 0.0F, false, false, false, handler2, impl, flags, 124);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new CalculatorKeyAction(key, 9);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, ")", style, 0.0F, false, false, false, (Function0) action3, impl, flags, 124);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new CalculatorKeyAction(key, 10);
                            impl.writeRemembered(action4);
                        }
                        Function0 handler4 = (Function0) action4;
                        // Same divide label U+00F7 as kind 2.
                        CalculatorButtons.button(scope, "\u00f7", ButtonStyle.OPERATOR, 0.0F, false, false, false, handler4, impl, flags, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Row of bitwise operator keys, all in FUNCTION style with the same flags.
            case 9:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        // The literal 2 here has the same value as sameFlag in the other branches.
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : 2;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new CalculatorKeyAction(key, 23);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        int flags = num & 0xe | 0x1b0;
                        CalculatorButtons.button(scope, "AND", style, 0.0F, false, false, false, handler1, impl, flags, 124);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new ButtonAction(key, 2);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, "OR", style, 0.0F, false, false, false, (Function0) action2, impl, flags, 124);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new ButtonAction(key, 3);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, "XOR", style, 0.0F, false, false, false, (Function0) action3, impl, flags, 124);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new ButtonAction(key, 4);
                            impl.writeRemembered(action4);
                        }
                        CalculatorButtons.button(scope, "NOT", style, 0.0F, false, false, false, (Function0) action4, impl, flags, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
            // Reached for every kind not listed above, including negative values and values above
            // 9. It always draws the shift/mod row.
            default:
                {
                    LayoutScope scope = (LayoutScope) object;
                    UiComposer composer = (UiComposer) object2;
                    int num = (Integer) object3;
                    if ((num & 6) == 0) {
                        num |= ((UiComposerImpl) composer).hasChanged(scope) ? 4 : sameFlag;
                    }
                    boolean mustCompose = (num & 0x13) != 18;
                    int forceBit = num & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(forceBit, mustCompose)) {
                        boolean changed1 = impl.hasInstanceChanged(key);
                        Object action1 = impl.readRemembered();
                        if (changed1 || action1 == empty) {
                            action1 = new CalculatorKeyAction(key, 19);
                            impl.writeRemembered(action1);
                        }
                        Function0 handler1 = (Function0) action1;
                        ButtonStyle style = ButtonStyle.FUNCTION;
                        int flags = num & 0xe | 0x1b0;
                        CalculatorButtons.button(scope, "<<", style, 0.0F, false, false, false, handler1, impl, flags, 124);
                        boolean changed2 = impl.hasInstanceChanged(key);
                        Object action2 = impl.readRemembered();
                        if (changed2 || action2 == empty) {
                            action2 = new CalculatorKeyAction(key, 20);
                            impl.writeRemembered(action2);
                        }
                        CalculatorButtons.button(scope, ">>", style, 0.0F, false, false, false, (Function0) action2, impl, flags, 124);
                        boolean changed3 = impl.hasInstanceChanged(key);
                        Object action3 = impl.readRemembered();
                        if (changed3 || action3 == empty) {
                            action3 = new CalculatorKeyAction(key, 21);
                            impl.writeRemembered(action3);
                        }
                        CalculatorButtons.button(scope, "mod", style, 0.0F, false, false, false, (Function0) action3, impl, flags, 124);
                        boolean changed4 = impl.hasInstanceChanged(key);
                        Object action4 = impl.readRemembered();
                        if (changed4 || action4 == empty) {
                            action4 = new CalculatorKeyAction(key, 22);
                            impl.writeRemembered(action4);
                        }
                        Function0 handler4 = (Function0) action4;
                        // This multiply key uses the row's shared flags with 124, the same
                        // arguments as the multiply key in kind 3.
                        CalculatorButtons.button(scope, "\u00d7", ButtonStyle.OPERATOR, 0.0F, false, false, false, handler4, impl, flags, 124);
                    } else {
                        impl.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
