/*
 * Parses a token list in one of two modes that share a single read cursor, position. The integer
 * mode evaluates straight to a long, going down parseBitwise, parseShift, parseAdditive,
 * parseMultiplicative and parseOperand, and each level reads its operator symbols through
 * peekString; a parenthesis in parseOperand starts again at parseBitwise. The tree mode builds
 * ExprNode objects, going down parseAdditiveTree, parseMultiplicativeTree, parseUnary and
 * parsePrimary, with parseArgument and parseSignedPower reading function arguments and exponents.
 * Parsing methods advance position past what they consume and stop at the first token they cannot
 * use, leaving it for their caller. Syntax errors and zero divisors throw CalculationException.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressionParser {
    /**
     * Raw list read by position; integer-mode methods cast its entries to IntegerToken, and
     * tree-mode methods cast them to Token.
     */
    public final ArrayList tokens;
    /**
     * Index of the next unread token. It starts at 0 and only ever goes up; reading at or past the
     * end gives null from getOrNull instead of throwing.
     */
    public int position;

    public ExpressionParser(ArrayList tokens) {
        this.tokens = tokens;
    }

    /**
     * Left-associative: each loop pass folds one more term into result, so 7 - 2 - 1 gives (7 - 2)
     * - 1 = 4. Sums wrap on long overflow without an error.
     */
    public final long parseAdditive() throws CalculationException {
        long result = parseMultiplicative();
        while (true) {
            String op = peekString();
            if (Intrinsics.areEqual(op, "+")) {
                position++;
                result += parseMultiplicative();
            } else if (Intrinsics.areEqual(op, "-")) {
                position++;
                result -= parseMultiplicative();
            } else {
                return result;
            }
        }
    }

    /**
     * Reads the operand of a function or sqrt token. A bare operand goes only through
     * parsePrimary, so sin 2 + 3 gives sin(2) + 3. A power is still taken in there, so sin 2^3
     * gives sin(2^3). An opening parenthesis reads a full additive expression instead.
     */
    public final ExprNode parseArgument() throws CalculationException {
        Token token = peekToken();
        if (token == null) throw new CalculationException(new Object[0], 2131624132);

        if (token instanceof OpenParenToken) {
            position++;
            ExprNode expr = parseAdditiveTree();
            Token next = peekToken();

            if (next instanceof CloseParenToken) {
                position++;
                return expr;
            }

            // A missing ')' is accepted only at the end of input; any other token left here
            // throws.
            if (peekToken() != null) {
                throw new CalculationException(new Object[0], 2131624227);
            }

            return expr;
        }

        return parsePrimary();
    }

    /**
     * Builds left-leaning nodes, so 1 - 2 + 3 becomes BinaryNode('+', BinaryNode('-', 1, 2), 3).
     */
    public final ExprNode parseAdditiveTree() throws CalculationException {
        ExprNode left = parseMultiplicativeTree();
        while (true) {
            Token op = peekToken();
            // Any token other than a '+' or '-' OperatorToken ends this level and is not consumed.
            if (op instanceof OperatorToken) {
                char operator = ((OperatorToken) op).symbol;
                if (operator == '+' || operator == '-') {
                    position++;
                    ExprNode right = parseMultiplicativeTree();
                    left = new BinaryNode(operator, left, right);
                    continue;
                }
            }

            break;
        }

        return left;
    }

    /**
     * Division and remainder follow Java long rules and truncate toward zero, so -7 / 2 gives -3
     * and -7 % 2 gives -1.
     */
    public final long parseMultiplicative() throws CalculationException {
        long result = parseOperand();
        while (true) {
            String op = peekString();
            // null means either the end of input or a token that is not a symbol, and both end the
            // term.
            if (op == null) return result;

            switch (op) {
                case "*": {
                    position++;
                    long right = parseOperand();
                    result *= right;
                    break;
                }
                case "/": {
                    position++;
                    long right = parseOperand();
                    // The right operand is parsed before the zero check, so an error inside it is
                    // reported first.
                    if (right == 0L) throw new CalculationException(new Object[0], 2131624165);
                    result /= right;
                    break;
                }
                case "%": {
                    position++;
                    long right = parseOperand();
                    if (right == 0L) throw new CalculationException(new Object[0], 2131624165);
                    result %= right;
                    break;
                }
                default:
                    return result;
            }
        }
    }

    // '&' binds tighter than '^', which binds tighter than '|'
    public final long parseBitwise() throws CalculationException {
        // The nested loops do the grouping. Each '^' operand first folds any '&' chain, and each
        // '|' operand folds '&' chains and then '^' chains. For 1 | 2 ^ 3 & 1, the '|' operand
        // starts at 2 and the '^' operand is 3 & 1 = 1. That gives 2 ^ 1 = 3, and then 1 | 3 = 3.
        long result = parseShift();

        while (Intrinsics.areEqual(peekString(), "&")) {
            position++;
            result &= parseShift();
        }

        while (Intrinsics.areEqual(peekString(), "^")) {
            position++;
            long right = parseShift();
            while (Intrinsics.areEqual(peekString(), "&")) {
                position++;
                right &= parseShift();
            }
            result ^= right;
        }

        while (Intrinsics.areEqual(peekString(), "|")) {
            position++;
            long right = parseShift();
            while (Intrinsics.areEqual(peekString(), "&")) {
                position++;
                right &= parseShift();
            }
            while (Intrinsics.areEqual(peekString(), "^")) {
                position++;
                long xorOperand = parseShift();
                while (Intrinsics.areEqual(peekString(), "&")) {
                    position++;
                    xorOperand &= parseShift();
                }
                right ^= xorOperand;
            }
            result |= right;
        }

        return result;
    }

    public final Token peekToken() {
        return (Token) CollectionsKt.getOrNull(tokens, position);
    }

    /**
     * Gives a symbol only for an IntegerSymbolToken. A literal, or the end of input, gives null,
     * which matches no operator and so stops every integer-mode loop.
     */
    public final String peekString() {
        Object token = CollectionsKt.getOrNull(tokens, position);
        IntegerSymbolToken stringToken = token instanceof IntegerSymbolToken ? (IntegerSymbolToken) token : null;
        return stringToken != null ? stringToken.symbol : null;
    }

    /**
     * Consumes exactly one leading token. It then wraps the result in any postfix '!' and '%'
     * nodes, and last in an optional '^'. The exponent goes through parseSignedPower, which comes
     * back into parsePrimary, so powers group to the right: 2^3^2 becomes 2^(3^2), and 3!^2
     * becomes (3!)^2.
     */
    public final ExprNode parsePrimary() throws CalculationException {
        Token token = peekToken();
        if (token == null) throw new CalculationException(new Object[0], 2131624182);

        position++;
        ExprNode result;

        if (token instanceof NumberToken) {
            result = new NumberNode(((NumberToken) token).value);
        } else if (token instanceof ConstantToken) {
            result = new ConstantNode(((ConstantToken) token).value);
        } else if (token instanceof OpenParenToken) {
            result = parseAdditiveTree();
            Token next = peekToken();

            if (next instanceof CloseParenToken) {
                position++;
            } else if (peekToken() != null) {
                throw new CalculationException(new Object[0], 2131624227);
            }
        } else if (token instanceof FunctionToken) {
            ExprNode argument = parseArgument();
            result = new FunctionNode(((FunctionToken) token).name, argument);
        } else {
            // Any other token at operand position, such as ')' or '×', is an error. parseUnary and
            // parseSignedPower strip leading '+' and '-' before calling here, but parseArgument
            // does not.
            if (!(token instanceof SqrtToken)) {
                throw new CalculationException(new Object[0], 2131624182);
            }
            ExprNode argument = parseArgument();
            result = new FunctionNode("sqrt", argument);
        }

        // Postfix operators stack left to right, so 3!! becomes FactorialNode(FactorialNode(3)).
        while (true) {
            Token next = peekToken();

            if (next instanceof FactorialToken) {
                position++;
                result = new FactorialNode(result);
            } else if (next instanceof PercentToken) {
                position++;
                result = new PercentNode(result);
            } else {
                break;
            }
        }

        Token next = peekToken();

        if (next instanceof OperatorToken && ((OperatorToken) next).symbol == '^') {
            position++;
            ExprNode rightOperand = parseSignedPower();

            return new BinaryNode('^', result, rightOperand);
        } else {
            return result;
        }
    }

    /**
     * The shift count is cast to int and masked to its low 6 bits, so 1 << 65 shifts by 1 and
     * gives 2. '>>' is the signed shift, so -8 >> 1 gives -4.
     */
    public final long parseShift() throws CalculationException {
        long result = parseAdditive();
        while (true) {
            String op = peekString();

            if (Intrinsics.areEqual(op, "<<")) {
                position++;
                long right = parseAdditive();
                result <<= (int) right & 63;
            } else if (Intrinsics.areEqual(op, ">>")) {
                position++;
                long right = parseAdditive();
                result >>= (int) right & 63;
            } else {
                return result;
            }
        }
    }

    /**
     * Handles '×' and '÷', and also implicit multiplication. When the next token can start an
     * operand, it is left unconsumed for parseUnary and joined with '×' at the same precedence, so
     * 2(1 + 1) becomes BinaryNode('×', 2, 1 + 1).
     */
    public final ExprNode parseMultiplicativeTree() throws CalculationException {
        ExprNode left = parseUnary();
        while (true) {
            Token op = peekToken();
            if (op instanceof OperatorToken) {
                char operator = ((OperatorToken) op).symbol;
                if (operator == '×' || operator == '÷') {
                    position++;
                    ExprNode right = parseUnary();
                    left = new BinaryNode(operator, left, right);
                    continue;
                }
            } else if (op instanceof NumberToken
                    || op instanceof OpenParenToken
                    || op instanceof FunctionToken
                    || op instanceof ConstantToken
                    || op instanceof SqrtToken) {
                // Adjacent operands multiply implicitly
                ExprNode right = parseUnary();
                left = new BinaryNode('×', left, right);
                continue;
            }

            break;
        }

        return left;
    }

    /**
     * Applies prefix '+', '-' and '~' recursively before reading a literal or a parenthesized
     * group, so -~0 gives -(~0) = 1. A group starts again at parseBitwise, the lowest level.
     */
    public final long parseOperand() throws CalculationException {
        String op = peekString();
        if (op != null) {
            switch (op) {
                case "+":
                    position++;
                    return parseOperand();
                case "-":
                    position++;
                    return -parseOperand();
                case "~":
                    position++;
                    return ~parseOperand();
            }
        }

        Object token = CollectionsKt.getOrNull(tokens, position);
        // In integer mode, entries must be IntegerToken; null means the input ended where an
        // operand was needed.
        IntegerToken numberToken = (IntegerToken) token;

        if (numberToken == null) {
            throw new CalculationException(new Object[0], 2131624182);
        }

        position++;

        if (numberToken instanceof IntegerLiteralToken) {
            return ((IntegerLiteralToken) numberToken).value;
        }

        // A symbol other than '(' at operand position, such as ')' or '*', throws.
        if (!(numberToken instanceof IntegerSymbolToken) || !Intrinsics.areEqual(((IntegerSymbolToken) numberToken).symbol, "(")) {
            throw new CalculationException(new Object[0], 2131624182);
        }

        long result = parseBitwise();

        if (Intrinsics.areEqual(peekString(), ")")) {
            position++;
            return result;
        }

        // As in tree mode, a missing ')' is accepted only at the end of input.
        if (position < tokens.size()) {
            throw new CalculationException(new Object[0], 2131624227);
        }

        return result;
    }

    /**
     * Prefix signs bind looser than '^' because parsePrimary reads the power, so -2^2 becomes
     * NegateNode(2^2). --3 nests two NegateNodes, and a '+' is dropped.
     */
    public final ExprNode parseUnary() throws CalculationException {
        Token token = peekToken();
        if (token instanceof OperatorToken && ((OperatorToken) token).symbol == '-') {
            position++;
            ExprNode operand = parseUnary();

            return new NegateNode(operand);
        }

        if (token instanceof OperatorToken && ((OperatorToken) token).symbol == '+') {
            position++;
            return parseUnary();
        }

        return parsePrimary();
    }

    /**
     * Same sign handling as parseUnary, applied to an exponent, so 2^-3 becomes BinaryNode('^', 2,
     * NegateNode(3)).
     */
    public final ExprNode parseSignedPower() throws CalculationException {
        Token token = peekToken();
        if (token instanceof OperatorToken && ((OperatorToken) token).symbol == '-') {
            position++;
            ExprNode operand = parseSignedPower();

            return new NegateNode(operand);
        }

        if (token instanceof OperatorToken && ((OperatorToken) token).symbol == '+') {
            position++;
            return parseSignedPower();
        }

        return parsePrimary();
    }
}
