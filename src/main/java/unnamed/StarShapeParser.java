/*
 * Reads a star shape's keys one by one until the current object has no more, then builds a
 * StarShape from them. Keys that are absent leave their value null, or false for hidden. Unknown
 * keys are skipped. It neither opens nor closes the object. In ShapeParser it runs inside the
 * object that parser opened and closed, after "ty" was read.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class StarShapeParser {
  /**
   * The position of each name is the case number selectName returns, so reordering these changes
   * which field each key fills.
   */
  public static final JsonTokenReader.Options NAMES = JsonTokenReader.Options.of(
      "nm",
      "sy",
      "pt",
      "p",
      "r",
      "or",
      "os",
      "ir",
      "is",
      "hd");

  public static StarShape parse(JsonTokenReader reader, Composition composition) throws IOException {
    String name = null;
    StarShape.Type type = null;
    AnimatedFloatValue points = null;
    AnimatedValue<PointF, PointF> position = null;
    AnimatedFloatValue rotation = null;
    AnimatedFloatValue innerRadius = null;
    AnimatedFloatValue outerRadius = null;
    AnimatedFloatValue innerRoundedness = null;
    AnimatedFloatValue outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // The integer code is turned into a type through forValue.
          type = StarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          // Points, rotation and both roundness values use the form with false as the third
          // argument; the two radii use the two-argument form.
          points = AnimatedValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          position = AnimatedPathParser.parsePosition(reader, composition);
          break;
        case 4:
          rotation = AnimatedValueParser.parseFloat(reader, composition, false);
          break;
        case 5:
          outerRadius = AnimatedValueParser.parseFloat(reader, composition);
          break;
        case 6:
          outerRoundedness = AnimatedValueParser.parseFloat(reader, composition, false);
          break;
        case 7:
          innerRadius = AnimatedValueParser.parseFloat(reader, composition);
          break;
        case 8:
          innerRoundedness = AnimatedValueParser.parseFloat(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // The constructor takes inner radius before outer radius, unlike the key order above.
    return new StarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness,
        outerRoundedness, hidden);
  }
}
