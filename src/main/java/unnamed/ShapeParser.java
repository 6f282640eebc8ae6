/*
 * Parses one shape object from a JSON token stream. It reads keys until it finds the "ty" type
 * code, noting a "d" integer on the way. Then it hands the same open object to the parser for that
 * type, so that parser reads the remaining keys. Leftover keys are skipped and the object is
 * closed. A missing "ty" gives null, and an unknown one gives null after a warning.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ShapeParser {
    /**
     * selectName returns 0 for "ty" and 1 for "d", matching the cases below.
     */
    public static JsonTokenReader.Options KEYS = JsonTokenReader.Options.of("ty", "d");

    @Nullable
    public static ShapeModel parse(JsonTokenReader reader, Composition composition) throws IOException {
        reader.beginObject();

        // Stays 2 when "d" is absent or comes after "ty". Only the ellipse parser receives it.
        int itemType = 2;
        String type = null;
        // Reads "d" until "ty" is found
        find_type: while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    type = reader.nextString();
                    // Leaving the loop right after "ty" leaves the reader at the next key. Keys
                    // skipped before it, other than "d", never reach the type parser.
                    break find_type;
                case 1:
                    itemType = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        if (type == null) {
            return null;
        }
        ShapeModel model = null;
        switch (type) {
            case "gr":
                model = GroupParser.parse(reader, composition);
                break;
            case "st":
                model = StrokeParser.parse(reader, composition);
                break;
            case "gs":
                model = GradientStrokeShapeParser.parse(reader, composition);
                break;
            case "fl":
                model = FillParser.parse(reader, composition);
                break;
            case "gf":
                model = GradientFillShapeParser.parse(reader, composition);
                break;
            case "tr":
                model = TransformParser.parse(reader, composition);
                break;
            case "sh":
                model = PathShapeParser.parse(reader, composition);
                break;
            case "el":
                model = EllipseParser.parse(reader, composition, itemType);
                break;
            case "rc":
                model = RectangleParser.parse(reader, composition);
                break;
            case "tm":
                model = TrimParser.parse(reader, composition);
                break;
            case "sr":
                model = StarShapeParser.parse(reader, composition);
                break;
            case "mm":
                model = MergePathParser.parse(reader);
                // Added once for every "mm" shape parsed, alongside the parsed model.
                composition.addWarning("Animation contains merge paths. Merge paths are only " + "supported on KitKat+ and must be manually enabled by calling " + "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                model = RepeatParser.parse(reader, composition);
                break;
            default:
                // The model stays null, and the loop below skips all of this object's remaining
                // keys.
                LogUtil.warning("Unknown shape type " + type);
        }

        // Skip whatever is left of the object
        while (reader.hasNext()) {
            reader.skipValue();
        }
        // Closes the object opened at the start, so the caller continues after this shape.
        reader.endObject();
        return model;
    }
}
