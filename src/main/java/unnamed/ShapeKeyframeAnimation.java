/*
 * Keyframe animation over shape path data whose segments are ShapeSegment objects built from the
 * inherited keyframes list.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimationBase<ShapePathData, ShapePathData> {

    public ShapeKeyframeAnimation(List<KeyframeItem<ShapePathData>> shapes) {
        super(shapes);
    }

    @Override
    public ShapeSegment createSegment() {
        return new ShapeSegment(this.keyframes);
    }
}
