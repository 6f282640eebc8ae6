/*
 * Models a named group of child shape models with a hidden flag. toContent turns the group into a
 * GroupContent bound to the given drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ShapeModel {
    public final String name;
    public final List<ShapeModel> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeModel> items, boolean hidden) {
        this.name = name;
        // The list is stored as given, so later changes by the caller show through getItems and
        // toString.
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent toContent(LottieDrawable drawable, DrawLayer layer) {
        return new GroupContent(drawable, layer, this);
    }

    public List<ShapeModel> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(items.toArray()) + '}';
    }
}
