/*
 * Holds thirty text styles: fifteen regular display, headline, title, body and label styles in
 * three sizes each, plus an emphasized counterpart for each. The constructor fills the regular
 * styles from DefaultTextStyles and points each emphasized field at the same object as its regular
 * one. All fields are final, so an instance does not change after construction. equals, hashCode
 * and toString each walk all thirty fields in declaration order, regular before emphasized. A new
 * style field therefore has to be added to equals and hashCode together, or equal instances could
 * hash differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {

    /**
     * First of the fifteen regular styles, read from DefaultTextStyles when the object is built.
     */
    public final ResolvedStyle displayLarge;
    public final ResolvedStyle displayMedium;
    public final ResolvedStyle displaySmall;
    public final ResolvedStyle headlineLarge;
    public final ResolvedStyle headlineMedium;
    public final ResolvedStyle headlineSmall;
    public final ResolvedStyle titleLarge;
    public final ResolvedStyle titleMedium;
    public final ResolvedStyle titleSmall;
    public final ResolvedStyle bodyLarge;
    public final ResolvedStyle bodyMedium;
    public final ResolvedStyle bodySmall;
    public final ResolvedStyle labelLarge;
    public final ResolvedStyle labelMedium;
    public final ResolvedStyle labelSmall;
    /**
     * First of the fifteen emphasized styles. Each starts as the very same reference as its
     * regular field, so displayLargeEmphasized == displayLarge holds on a new instance.
     */
    public final ResolvedStyle displayLargeEmphasized;
    public final ResolvedStyle displayMediumEmphasized;
    public final ResolvedStyle displaySmallEmphasized;
    public final ResolvedStyle headlineLargeEmphasized;
    public final ResolvedStyle headlineMediumEmphasized;
    public final ResolvedStyle headlineSmallEmphasized;
    public final ResolvedStyle titleLargeEmphasized;
    public final ResolvedStyle titleMediumEmphasized;
    public final ResolvedStyle titleSmallEmphasized;
    public final ResolvedStyle bodyLargeEmphasized;
    public final ResolvedStyle bodyMediumEmphasized;
    public final ResolvedStyle bodySmallEmphasized;
    public final ResolvedStyle labelLargeEmphasized;
    public final ResolvedStyle labelMediumEmphasized;
    public final ResolvedStyle labelSmallEmphasized;

    /**
     * The fifteen static values are read into locals first and then stored. The references are
     * captured at construction, so a later change to a DefaultTextStyles field does not reach
     * instances already built.
     */
    public Typography() {
        ResolvedStyle bodyLarge;
        ResolvedStyle bodyMedium;
        ResolvedStyle bodySmall;
        ResolvedStyle displayLarge;
        ResolvedStyle displayMedium;
        ResolvedStyle displaySmall;
        ResolvedStyle headlineLarge;
        ResolvedStyle headlineMedium;
        ResolvedStyle headlineSmall;
        ResolvedStyle labelLarge;
        ResolvedStyle labelMedium;
        ResolvedStyle labelSmall;
        ResolvedStyle titleLarge;
        ResolvedStyle titleMedium;
        ResolvedStyle titleSmall;

        // Locals are read in the same order as the fields are declared: display, headline, title,
        // body, label, each from large to small.
        displayLarge = DefaultTextStyles.displayLarge;
        displayMedium = DefaultTextStyles.displayMedium;
        displaySmall = DefaultTextStyles.displaySmall;
        headlineLarge = DefaultTextStyles.headlineLarge;
        headlineMedium = DefaultTextStyles.headlineMedium;
        headlineSmall = DefaultTextStyles.headlineSmall;
        titleLarge = DefaultTextStyles.titleLarge;
        titleMedium = DefaultTextStyles.titleMedium;
        titleSmall = DefaultTextStyles.titleSmall;
        bodyLarge = DefaultTextStyles.bodyLarge;
        bodyMedium = DefaultTextStyles.bodyMedium;
        bodySmall = DefaultTextStyles.bodySmall;
        labelLarge = DefaultTextStyles.labelLarge;
        labelMedium = DefaultTextStyles.labelMedium;
        labelSmall = DefaultTextStyles.labelSmall;

        // Regular fields must be assigned here, before the emphasized assignments below, because
        // those read these fields.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // Emphasized styles default to the regular ones
        this.displayLargeEmphasized = this.displayLarge;
        // Each emphasized assignment reads this.X, not the local, so it copies the value just
        // stored for the matching regular style.
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Two instances are equal only when all thirty styles are pairwise equal under
     * Intrinsics.areEqual. Any other type, including null, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        Typography typography;
        ResolvedStyle bodyLarge;
        ResolvedStyle bodyMedium;
        ResolvedStyle bodySmall;
        ResolvedStyle displayLarge;
        ResolvedStyle displayLargeEmphasized;
        ResolvedStyle displayMedium;
        ResolvedStyle displayMediumEmphasized;
        ResolvedStyle displaySmall;
        ResolvedStyle displaySmallEmphasized;
        ResolvedStyle headlineLarge;
        ResolvedStyle headlineLargeEmphasized;
        ResolvedStyle headlineMedium;
        ResolvedStyle headlineMediumEmphasized;
        ResolvedStyle headlineSmall;
        ResolvedStyle headlineSmallEmphasized;
        ResolvedStyle labelLarge;
        ResolvedStyle labelLargeEmphasized;
        ResolvedStyle labelMedium;
        ResolvedStyle labelMediumEmphasized;
        ResolvedStyle labelSmall;
        ResolvedStyle labelSmallEmphasized;
        ResolvedStyle titleLarge;
        ResolvedStyle titleLargeEmphasized;
        ResolvedStyle titleMedium;
        ResolvedStyle titleMediumEmphasized;
        ResolvedStyle titleSmall;
        ResolvedStyle titleSmallEmphasized;
        ResolvedStyle bodyLargeEmphasized;
        ResolvedStyle bodyMediumEmphasized;
        ResolvedStyle bodySmallEmphasized;

        // The same reference is equal at once, without comparing any of the thirty fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof Typography)) {
            return false;
        }
        typography = (Typography) obj;
        // Display styles are compared first, large to small. A mismatch returns before any later
        // group is read.
        displayLarge = typography.displayLarge;
        if (!Intrinsics.areEqual(this.displayLarge, displayLarge)) {
            return false;
        }
        displayMedium = typography.displayMedium;
        if (!Intrinsics.areEqual(this.displayMedium, displayMedium)) {
            return false;
        }
        displaySmall = typography.displaySmall;
        if (!Intrinsics.areEqual(this.displaySmall, displaySmall)) {
            return false;
        }
        // Headline styles are compared next, in the same large-to-small order.
        headlineLarge = typography.headlineLarge;
        if (!Intrinsics.areEqual(this.headlineLarge, headlineLarge)) {
            return false;
        }
        headlineMedium = typography.headlineMedium;
        if (!Intrinsics.areEqual(this.headlineMedium, headlineMedium)) {
            return false;
        }
        headlineSmall = typography.headlineSmall;
        if (!Intrinsics.areEqual(this.headlineSmall, headlineSmall)) {
            return false;
        }
        // Title styles are compared after the headlines.
        titleLarge = typography.titleLarge;
        if (!Intrinsics.areEqual(this.titleLarge, titleLarge)) {
            return false;
        }
        titleMedium = typography.titleMedium;
        if (!Intrinsics.areEqual(this.titleMedium, titleMedium)) {
            return false;
        }
        titleSmall = typography.titleSmall;
        if (!Intrinsics.areEqual(this.titleSmall, titleSmall)) {
            return false;
        }
        // Body styles are compared after the titles.
        bodyLarge = typography.bodyLarge;
        if (!Intrinsics.areEqual(this.bodyLarge, bodyLarge)) {
            return false;
        }
        bodyMedium = typography.bodyMedium;
        if (!Intrinsics.areEqual(this.bodyMedium, bodyMedium)) {
            return false;
        }
        bodySmall = typography.bodySmall;
        if (!Intrinsics.areEqual(this.bodySmall, bodySmall)) {
            return false;
        }
        // Label styles close the regular half; all fifteen regular styles match once this group
        // passes.
        labelLarge = typography.labelLarge;
        if (!Intrinsics.areEqual(this.labelLarge, labelLarge)) {
            return false;
        }
        labelMedium = typography.labelMedium;
        if (!Intrinsics.areEqual(this.labelMedium, labelMedium)) {
            return false;
        }
        labelSmall = typography.labelSmall;
        if (!Intrinsics.areEqual(this.labelSmall, labelSmall)) {
            return false;
        }
        // The emphasized half starts here, in the same group order as the regular half. For
        // instances from the constructor above these fields hold the regular objects, so they give
        // the same answers as the first half.
        displayLargeEmphasized = typography.displayLargeEmphasized;
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, displayLargeEmphasized)) {
            return false;
        }
        displayMediumEmphasized = typography.displayMediumEmphasized;
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, displayMediumEmphasized)) {
            return false;
        }
        displaySmallEmphasized = typography.displaySmallEmphasized;
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, displaySmallEmphasized)) {
            return false;
        }
        headlineLargeEmphasized = typography.headlineLargeEmphasized;
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, headlineLargeEmphasized)) {
            return false;
        }
        headlineMediumEmphasized = typography.headlineMediumEmphasized;
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, headlineMediumEmphasized)) {
            return false;
        }
        headlineSmallEmphasized = typography.headlineSmallEmphasized;
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, headlineSmallEmphasized)) {
            return false;
        }
        titleLargeEmphasized = typography.titleLargeEmphasized;
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, titleLargeEmphasized)) {
            return false;
        }
        titleMediumEmphasized = typography.titleMediumEmphasized;
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, titleMediumEmphasized)) {
            return false;
        }
        titleSmallEmphasized = typography.titleSmallEmphasized;
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, titleSmallEmphasized)) {
            return false;
        }
        bodyLargeEmphasized = typography.bodyLargeEmphasized;
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, bodyLargeEmphasized)) {
            return false;
        }
        bodyMediumEmphasized = typography.bodyMediumEmphasized;
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, bodyMediumEmphasized)) {
            return false;
        }
        bodySmallEmphasized = typography.bodySmallEmphasized;
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, bodySmallEmphasized)) {
            return false;
        }
        labelLargeEmphasized = typography.labelLargeEmphasized;
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, labelLargeEmphasized)) {
            return false;
        }
        labelMediumEmphasized = typography.labelMediumEmphasized;
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, labelMediumEmphasized)) {
            return false;
        }
        labelSmallEmphasized = typography.labelSmallEmphasized;
        // The last comparison's result is returned directly rather than through another if.
        return Intrinsics.areEqual(this.labelSmallEmphasized, labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        int displayLargeEmphasizedHash;
        int displayMediumEmphasizedHash;
        int displaySmallEmphasizedHash;
        int headlineLargeEmphasizedHash;
        int headlineMediumEmphasizedHash;
        int headlineSmallEmphasizedHash;
        int titleLargeEmphasizedHash;
        int titleMediumEmphasizedHash;
        int titleSmallEmphasizedHash;
        int bodyLargeEmphasizedHash;
        int bodyMediumEmphasizedHash;
        int bodySmallEmphasizedHash;
        int labelLargeEmphasizedHash;
        int labelMediumEmphasizedHash;

        int displayLargeHash;
        int displayMediumHash;
        int displaySmallHash;
        int headlineLargeHash;
        int headlineMediumHash;
        int headlineSmallHash;
        int titleLargeHash;
        int titleMediumHash;
        int titleSmallHash;
        int bodyLargeHash;
        int bodyMediumHash;
        int bodySmallHash;
        int labelLargeHash;
        int labelMediumHash;
        int labelSmallHash;
        // The chain is seeded from displayLarge, whose hashCode is called directly, so that field
        // must not be null here.
        displayLargeHash = this.displayLarge.hashCode() * 31;
        // Each step passes the next style and the running value into HashUtils.combine, in
        // declaration order. Reordering these lines changes the hash values but not whether equal
        // instances match.
        displayMediumHash = HashUtils.combine(this.displayMedium, displayLargeHash, 31);
        displaySmallHash = HashUtils.combine(this.displaySmall, displayMediumHash, 31);
        headlineLargeHash = HashUtils.combine(this.headlineLarge, displaySmallHash, 31);
        headlineMediumHash = HashUtils.combine(this.headlineMedium, headlineLargeHash, 31);
        headlineSmallHash = HashUtils.combine(this.headlineSmall, headlineMediumHash, 31);
        titleLargeHash = HashUtils.combine(this.titleLarge, headlineSmallHash, 31);
        titleMediumHash = HashUtils.combine(this.titleMedium, titleLargeHash, 31);
        titleSmallHash = HashUtils.combine(this.titleSmall, titleMediumHash, 31);
        // The body group continues from the title hash, keeping the same group order as equals.
        bodyLargeHash = HashUtils.combine(this.bodyLarge, titleSmallHash, 31);
        bodyMediumHash = HashUtils.combine(this.bodyMedium, bodyLargeHash, 31);
        bodySmallHash = HashUtils.combine(this.bodySmall, bodyMediumHash, 31);
        labelLargeHash = HashUtils.combine(this.labelLarge, bodySmallHash, 31);
        labelMediumHash = HashUtils.combine(this.labelMedium, labelLargeHash, 31);
        labelSmallHash = HashUtils.combine(this.labelSmall, labelMediumHash, 31);
        // The emphasized chain continues from the running value of the last regular style rather
        // than starting again.
        displayLargeEmphasizedHash = HashUtils.combine(this.displayLargeEmphasized, labelSmallHash, 31);
        displayMediumEmphasizedHash = HashUtils.combine(this.displayMediumEmphasized, displayLargeEmphasizedHash, 31);
        displaySmallEmphasizedHash = HashUtils.combine(this.displaySmallEmphasized, displayMediumEmphasizedHash, 31);
        headlineLargeEmphasizedHash = HashUtils.combine(this.headlineLargeEmphasized, displaySmallEmphasizedHash, 31);
        headlineMediumEmphasizedHash = HashUtils.combine(this.headlineMediumEmphasized, headlineLargeEmphasizedHash, 31);
        headlineSmallEmphasizedHash = HashUtils.combine(this.headlineSmallEmphasized, headlineMediumEmphasizedHash, 31);
        titleLargeEmphasizedHash = HashUtils.combine(this.titleLargeEmphasized, headlineSmallEmphasizedHash, 31);
        titleMediumEmphasizedHash = HashUtils.combine(this.titleMediumEmphasized, titleLargeEmphasizedHash, 31);
        titleSmallEmphasizedHash = HashUtils.combine(this.titleSmallEmphasized, titleMediumEmphasizedHash, 31);
        bodyLargeEmphasizedHash = HashUtils.combine(this.bodyLargeEmphasized, titleSmallEmphasizedHash, 31);
        bodyMediumEmphasizedHash = HashUtils.combine(this.bodyMediumEmphasized, bodyLargeEmphasizedHash, 31);
        bodySmallEmphasizedHash = HashUtils.combine(this.bodySmallEmphasized, bodyMediumEmphasizedHash, 31);
        labelLargeEmphasizedHash = HashUtils.combine(this.labelLargeEmphasized, bodySmallEmphasizedHash, 31);
        labelMediumEmphasizedHash = HashUtils.combine(this.labelMediumEmphasized, labelLargeEmphasizedHash, 31);
        // labelSmallEmphasized is added directly, outside HashUtils.combine, and its hashCode is
        // called directly, so it must not be null.
        return this.labelSmallEmphasized.hashCode() + labelMediumEmphasizedHash;
    }

    @Override
    public final String toString() {
        // All thirty styles appear in declaration order, each rendered through its own toString.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
