/*
 * Holds a trim path's settings: a name, animated start and end values, an animated offset and a
 * hidden flag. toContent builds a TrimContent from these settings for the given drawable and
 * layer.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ShapeTrimPath implements ShapeModel {
    public final String name;
    public final AnimatedFloatValue start;
    public final AnimatedFloatValue end;
    public final AnimatedOffset offset;
    public final boolean hidden;

    public ShapeTrimPath(String name, AnimatedFloatValue start, AnimatedFloatValue end, AnimatedOffset offset, boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    /**
     * The annotation allows null, but this implementation returns a new TrimContent on every call.
     */
    @Nullable
    @Override
    public ShapeContent toContent(LottieDrawable drawable, DrawLayer layer) {
        return new TrimContent(drawable, layer, this);
    }

    public AnimatedFloatValue getStart() {
        return start;
    }

    public String getName() {
        return name;
    }

    public AnimatedFloatValue getEnd() {
        return end;
    }

    public AnimatedOffset getOffset() {
        return offset;
    }

    public boolean isHidden() {
        return hidden;
    }
}
