/*
 * Scans the text left to right into number and symbol tokens, normalising word and alternate
 * spellings to one symbol each, then parses the tokens with ExpressionParser.parseBitwise and
 * demands that every token was consumed. Any unknown character or word ends the scan with an
 * EvaluationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.CharsKt;

/**
 * Evaluates a programmer-keypad expression in {@code long} arithmetic: turns it into IntegerTokens
 * and reads them with ExpressionParser's long parser.
 */
public final class IntegerCalculator {
    private IntegerCalculator() {
    }

    /**
     * Digits, parentheses, + − × ÷ (or - * /), AND OR XOR NOT mod (or &amp; | ^ ~ %), &lt;&lt; and
     * &gt;&gt;; names are case-insensitive and whitespace is skipped.
     *
     * @throws EvaluationException with the same messages as ExpressionCalculator.evaluate, and on
     *                             a zero divisor of ÷ or mod.
     */
    public static long evaluate(String expression) throws EvaluationException {
        ArrayList<IntegerToken> tokens = new ArrayList<>();
        int index = 0;
        while (index < expression.length()) {
            char current = expression.charAt(index);
            // end marks one past the current token; each branch advances it and the loop resumes
            // there.
            int end = index + 1;
            String symbol = null;
            if (CharsKt.isWhitespace(current)) {
                index = end;
                continue;
            }
            if (Character.isDigit(current)) {
                while (end < expression.length() && Character.isDigit(expression.charAt(end))) {
                    end++;
                }
                try {
                    // A digit run too large for a long makes parseLong fail, reported as an
                    // EvaluationException instead of a NumberFormatException.
                    tokens.add(new IntegerLiteralToken(Long.parseLong(expression.substring(index, end))));
                } catch (NumberFormatException e) {
                    throw new EvaluationException(new Object[0], 2131624221);
                }
                index = end;
                continue;
            }
            // Two-character shifts are matched before single characters; a lone < or > reaches the
            // final else and is rejected.
            if (expression.startsWith("<<", index) || expression.startsWith(">>", index)) {
                end = index + 2;
                symbol = expression.substring(index, end);
            } else if (Character.isLetter(current)) {
                while (end < expression.length() && Character.isLetter(expression.charAt(end))) {
                    end++;
                }
                // Locale.ROOT lowercasing makes AND, And and and the same word.
                String name = expression.substring(index, end).toLowerCase(Locale.ROOT);
                switch (name) {
                    case "and": symbol = "&"; break;
                    case "or": symbol = "|"; break;
                    case "xor": symbol = "^"; break;
                    case "not": symbol = "~"; break;
                    case "mod": symbol = "%"; break;
                    default: throw new EvaluationException(new Object[]{name}, 2131624267);
                }
            } else if (current == '×' || current == '*' || current == '·') {
                symbol = "*";
            } else if (current == '÷' || current == '/' || current == ':') {
                symbol = "/";
            } else if (current == '−' || current == '–' || current == '-') {
                symbol = "-";
            } else if ("+%&|^~()".indexOf(current) >= 0) {
                symbol = String.valueOf(current);
            } else {
                throw new EvaluationException(new Object[]{current}, 2131624146);
            }
            tokens.add(new IntegerSymbolToken(symbol));
            index = end;
        }
        // Empty or whitespace-only input has no tokens and gets its own error.
        if (tokens.isEmpty()) {
            throw new EvaluationException(new Object[0], 2131624184);
        }
        ExpressionParser parser = new ExpressionParser(tokens);
        long result = parser.parseBitwise();
        // Tokens the parser left unread make the whole input an error rather than being ignored.
        if (parser.position < tokens.size()) {
            throw new EvaluationException(new Object[0], 2131624228);
        }
        return result;
    }
}
