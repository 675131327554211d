/*
 * Draws one vector path with an optional fill and an optional stroke, and can trim the path to a
 * fraction of its length. draw converts pathData into sourcePath only when invalidated is set,
 * redoes the trim when either flag is set, and then clears both flags. renderPath is sourcePath
 * itself when no trim applies, and otherwise a separate path that holds measured segments. The
 * stroke style is cached and rebuilt only when strokeStyleDirty is set, so code that changes
 * fields must set the matching flag before the next draw.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class TrimPathNode extends VectorNode {
    public List pathData;
    public PaintBrush fillBrush;
    public float fillAlpha = 1f;
    public PaintBrush strokeBrush;
    public float strokeAlpha;
    public float strokeWidth;
    public int lineCap;
    public int lineJoin;
    public float miterLimit;
    public float trimPathStart;
    public float trimPathEnd;
    public float trimPathOffset;

    public boolean pendingRebuild;
    /**
     * Starts true so the first draw builds sourcePath from pathData.
     */
    public boolean invalidated;
    public boolean strokeStyleDirty;
    public StrokeStyle strokeStyle;

    public final PlatformPath sourcePath;
    /**
     * updateTrimmedPath compares this with sourcePath by identity to decide whether a separate
     * path already exists.
     */
    public PlatformPath renderPath;

    /**
     * Scratch path for the wrapped case; it is created the first time it is needed and reset
     * before each segment.
     */
    public PlatformPath trimmedPath;
    public final Lazy pathMeasure;

    public TrimPathNode() {
        int defaultFillType = VectorDefaults.fillType;
        pathData = EmptyList.INSTANCE;
        strokeAlpha = 1f;
        lineCap = 0;
        lineJoin = 0;
        miterLimit = 4f;
        trimPathEnd = 1f;
        invalidated = true;
        strokeStyleDirty = true;
        sourcePath = PlatformPaths.create();
        renderPath = sourcePath;

        IndexedInitializer initializer = new IndexedInitializer(20);
        // LazyThreadSafetyMode.NONE skips locking, so the measure is created on first use without
        // synchronization.
        pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        if (invalidated) {
            PathNodes.toPath(pathData, sourcePath);
            updateTrimmedPath();
        } else if (pendingRebuild) {
            updateTrimmedPath();
        }

        invalidated = false;
        pendingRebuild = false;

        PaintBrush brush = fillBrush;
        if (brush != null) {
            DrawScope.drawPath(drawScope, renderPath, brush, fillAlpha, null, 56);
        }

        PaintBrush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle style = strokeStyle;
            // A null style also forces a build, which covers the first stroked draw.
            if (strokeStyleDirty || style == null) {
                style = new StrokeStyle(strokeWidth, miterLimit, lineCap, lineJoin, 16);
                strokeStyle = style;
                strokeStyleDirty = false;
            }
            DrawScope.drawPath(drawScope, renderPath, strokeBrush, strokeAlpha, style, 48);
        }
    }

    public final void updateTrimmedPath() {
        float start = trimPathStart;
        PlatformPath source = sourcePath;
        // An exact 0-to-1 range draws the source untouched without measuring it, and
        // trimPathOffset has no effect in this case.
        if (start == 0f && trimPathEnd == 1f) {
            renderPath = source;
            return;
        }

        // The fill type is read before rewind and set again after it, so it stays even-odd or
        // winding as it was.
        if (renderPath != source) {
            boolean oddFill = renderPath.path.getFillType() == Path.FillType.EVEN_ODD;
            renderPath.path.rewind();
            renderPath.path.setFillType(oddFill ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        } else {
            // First trim: a new path is allocated so segments are never written into sourcePath.
            renderPath = PlatformPaths.create();
        }

        Lazy pathMeasure = this.pathMeasure;
        ((PlatformPathMeasure) pathMeasure.getValue()).measure.setPath(source.path, false);
        float totalLength = ((PlatformPathMeasure) pathMeasure.getValue()).measure.getLength();
        // Example with length 100, start 0.5, end 1.0 and offset 0.3: start becomes 80 and end
        // becomes 1.3 % 1 × 100 = 30, so the range wraps. An end of exactly 1 with no offset
        // becomes 0, which also takes the wrap branch and adds an empty head.
        float trimPathStart = (this.trimPathStart + trimPathOffset) % 1f * totalLength;
        float trimPathEnd = (this.trimPathEnd + trimPathOffset) % 1f * totalLength;
        if (trimPathStart > trimPathEnd) {
            // The trimmed range wraps past the end of the path: take the tail and the head separately
            PlatformPath trimmedPath = this.trimmedPath;
            if (trimmedPath == null) {
                trimmedPath = PlatformPaths.create();
                this.trimmedPath = trimmedPath;
            }

            trimmedPath.reset();
            ((PlatformPathMeasure) pathMeasure.getValue()).getSegment(trimPathStart, totalLength, trimmedPath);
            PlatformPath.addPath(renderPath, trimmedPath);
            trimmedPath.reset();
            ((PlatformPathMeasure) pathMeasure.getValue()).getSegment(0f, trimPathEnd, trimmedPath);
            PlatformPath.addPath(renderPath, trimmedPath);
        } else {
            ((PlatformPathMeasure) pathMeasure.getValue()).getSegment(trimPathStart, trimPathEnd, renderPath);
        }
    }

    @Override
    public final String toString() {
        return sourcePath.toString();
    }
}
