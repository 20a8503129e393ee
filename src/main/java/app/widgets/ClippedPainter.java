/*
 * Wraps another Painter and a ClipShape: the intrinsic size is taken from the wrapped painter, and
 * each draw first paints the wrapped painter, then runs DrawContext.drawClipped with the clip.
 */
package app.widgets;

import draw.DrawContext;
import graphics.ClipShape;
import node.DrawScope;
import painter.Painter;

public final class ClippedPainter extends Painter {
    public final Painter painter;
    public final ClipShape clip;

    public ClippedPainter(Painter painter, ClipShape clip) {
        this.painter = painter;
        this.clip = clip;
    }

    @Override
    public final long intrinsicSize() {
        return this.painter.intrinsicSize();
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DrawContext drawContext = drawScope.context;
        long size = drawContext.size();
        // Drawn at the current size with alpha 1.
        this.painter.paint(drawScope, size, 1.0f, null);
        long size2 = drawContext.size();
        DrawContext.drawClipped(drawScope, this.clip, 0L, size2, 0.0f, null, 5, 58);
    }
}
