/*
 * Holds fixed lookup tables: each int array lists a set of values in ascending order, and each int
 * constant whose name starts with that array's name gives a position within it. A caller reads an
 * entry as Array[Array_name], so every constant is only meaningful against the array whose name it
 * shares. All fields are static final and the class cannot be instantiated, so there is no state
 * beyond these constants. The same trailing name can carry a different index in different arrays.
 * For example, rv_radius is 6 for RadiusConstraintLayout but 5 for RadiusFrameLayout.
 */
package com.comm.res;

/**
 * Final with a private constructor, so it is only a namespace for constants and cannot be
 * subclassed or created.
 */
public final class R$styleable {
   /**
    * Positions 0 through 25 into the 26-entry CircleProgressBar array, numbered in name order. For
    * example, CircleProgressBar_valueSize = 25 selects its last entry, 2130904483.
    */
   public static final int CircleProgressBar_animTime = 0;
   public static final int CircleProgressBar_antiAlias = 1;
   public static final int CircleProgressBar_arcColors = 2;
   public static final int CircleProgressBar_arcWidth = 3;
   public static final int CircleProgressBar_bgArcColor = 4;
   public static final int CircleProgressBar_bgArcWidth = 5;
   public static final int CircleProgressBar_dottedLineCount = 6;
   public static final int CircleProgressBar_dottedLineWidth = 7;
   public static final int CircleProgressBar_fubusize = 8;
   public static final int CircleProgressBar_hint = 9;
   public static final int CircleProgressBar_hintColor = 10;
   public static final int CircleProgressBar_hintSize = 11;
   public static final int CircleProgressBar_keduSize = 12;
   public static final int CircleProgressBar_lineDistance = 13;
   public static final int CircleProgressBar_mBgArcWidth = 14;
   public static final int CircleProgressBar_maxValue = 15;
   public static final int CircleProgressBar_precision = 16;
   public static final int CircleProgressBar_startAngle = 17;
   public static final int CircleProgressBar_sweepAngle = 18;
   public static final int CircleProgressBar_textOffsetPercentInRadius = 19;
   public static final int CircleProgressBar_unit = 20;
   public static final int CircleProgressBar_unitColor = 21;
   public static final int CircleProgressBar_unitSize = 22;
   public static final int CircleProgressBar_value = 23;
   public static final int CircleProgressBar_valueColor = 24;
   public static final int CircleProgressBar_valueSize = 25;
   /**
    * Positions into the two-entry DashLineView array. CircleProgressBar also starts at 0, so these
    * values overlap that family and must not be used with its array.
    */
   public static final int DashLineView_dash_color = 0;
   public static final int DashLineView_line_orientation = 1;
   /**
    * Positions 0 through 11 into the 12-entry ExpandableTextView array. Index 11 (textExpand)
    * selects 2130904386.
    */
   public static final int ExpandableTextView_animDuration = 0;
   public static final int ExpandableTextView_collapseDrawable = 1;
   public static final int ExpandableTextView_collapseExpandGrarity = 2;
   public static final int ExpandableTextView_collapseExpandTextColor = 3;
   public static final int ExpandableTextView_collapseExpandTextSize = 4;
   public static final int ExpandableTextView_contentTextColor = 5;
   public static final int ExpandableTextView_contentTextSize = 6;
   public static final int ExpandableTextView_drawableGrarity = 7;
   public static final int ExpandableTextView_expandDrawable = 8;
   public static final int ExpandableTextView_maxCollapsedLines = 9;
   public static final int ExpandableTextView_textCollapse = 10;
   public static final int ExpandableTextView_textExpand = 11;
   /**
    * The only position into the one-entry FontSizeTextView array.
    */
   public static final int FontSizeTextView_bigSize = 0;
   /**
    * Positions into the 19-entry RadiusConstraintLayout array. Index 1 (rv_backgroundEnable)
    * selects 2130904121, a value the Frame and Relative arrays lack, so every later constant here
    * is one higher than its Frame or Relative namesake.
    */
   public static final int RadiusConstraintLayout_rv_backgroundColor = 0;
   public static final int RadiusConstraintLayout_rv_backgroundEnable = 1;
   public static final int RadiusConstraintLayout_rv_backgroundEnabledColor = 2;
   public static final int RadiusConstraintLayout_rv_backgroundPressedColor = 3;
   public static final int RadiusConstraintLayout_rv_bottomLeftRadius = 4;
   public static final int RadiusConstraintLayout_rv_bottomRightRadius = 5;
   public static final int RadiusConstraintLayout_rv_radius = 6;
   public static final int RadiusConstraintLayout_rv_radiusHalfHeightEnable = 7;
   public static final int RadiusConstraintLayout_rv_rippleEnable = 8;
   public static final int RadiusConstraintLayout_rv_strokeColor = 9;
   public static final int RadiusConstraintLayout_rv_strokeEnabledColor = 10;
   public static final int RadiusConstraintLayout_rv_strokePressedColor = 11;
   public static final int RadiusConstraintLayout_rv_strokeWidth = 12;
   public static final int RadiusConstraintLayout_rv_textColor = 13;
   public static final int RadiusConstraintLayout_rv_textEnabledColor = 14;
   public static final int RadiusConstraintLayout_rv_textPressedColor = 15;
   public static final int RadiusConstraintLayout_rv_topLeftRadius = 16;
   public static final int RadiusConstraintLayout_rv_topRightRadius = 17;
   public static final int RadiusConstraintLayout_rv_widthHeightEqualEnable = 18;
   /**
    * Positions into the 18-entry RadiusFrameLayout array. The values match RadiusRelativeLayout
    * one for one because the two arrays have identical contents.
    */
   public static final int RadiusFrameLayout_rv_backgroundColor = 0;
   public static final int RadiusFrameLayout_rv_backgroundEnabledColor = 1;
   public static final int RadiusFrameLayout_rv_backgroundPressedColor = 2;
   public static final int RadiusFrameLayout_rv_bottomLeftRadius = 3;
   public static final int RadiusFrameLayout_rv_bottomRightRadius = 4;
   public static final int RadiusFrameLayout_rv_radius = 5;
   public static final int RadiusFrameLayout_rv_radiusHalfHeightEnable = 6;
   public static final int RadiusFrameLayout_rv_rippleEnable = 7;
   public static final int RadiusFrameLayout_rv_strokeColor = 8;
   public static final int RadiusFrameLayout_rv_strokeEnabledColor = 9;
   public static final int RadiusFrameLayout_rv_strokePressedColor = 10;
   public static final int RadiusFrameLayout_rv_strokeWidth = 11;
   public static final int RadiusFrameLayout_rv_textColor = 12;
   public static final int RadiusFrameLayout_rv_textEnabledColor = 13;
   public static final int RadiusFrameLayout_rv_textPressedColor = 14;
   public static final int RadiusFrameLayout_rv_topLeftRadius = 15;
   public static final int RadiusFrameLayout_rv_topRightRadius = 16;
   public static final int RadiusFrameLayout_rv_widthHeightEqualEnable = 17;
   /**
    * Same numbering as the RadiusFrameLayout constants, because RadiusRelativeLayout holds the
    * same 18 values in the same order.
    */
   public static final int RadiusRelativeLayout_rv_backgroundColor = 0;
   public static final int RadiusRelativeLayout_rv_backgroundEnabledColor = 1;
   public static final int RadiusRelativeLayout_rv_backgroundPressedColor = 2;
   public static final int RadiusRelativeLayout_rv_bottomLeftRadius = 3;
   public static final int RadiusRelativeLayout_rv_bottomRightRadius = 4;
   public static final int RadiusRelativeLayout_rv_radius = 5;
   public static final int RadiusRelativeLayout_rv_radiusHalfHeightEnable = 6;
   public static final int RadiusRelativeLayout_rv_rippleEnable = 7;
   public static final int RadiusRelativeLayout_rv_strokeColor = 8;
   public static final int RadiusRelativeLayout_rv_strokeEnabledColor = 9;
   public static final int RadiusRelativeLayout_rv_strokePressedColor = 10;
   public static final int RadiusRelativeLayout_rv_strokeWidth = 11;
   public static final int RadiusRelativeLayout_rv_textColor = 12;
   public static final int RadiusRelativeLayout_rv_textEnabledColor = 13;
   public static final int RadiusRelativeLayout_rv_textPressedColor = 14;
   public static final int RadiusRelativeLayout_rv_topLeftRadius = 15;
   public static final int RadiusRelativeLayout_rv_topRightRadius = 16;
   public static final int RadiusRelativeLayout_rv_widthHeightEqualEnable = 17;
   /**
    * Positions into the 22-entry RadiusTextView array, which adds four values to the Frame set:
    * indices 0, 2, 10 and 15. Traced example: rv_radius is 7 here, and RadiusTextView[7] is
    * 2130904135, the same value RadiusFrameLayout[5] holds.
    */
   public static final int RadiusTextView_rv_backgroundActivatedColor = 0;
   public static final int RadiusTextView_rv_backgroundColor = 1;
   public static final int RadiusTextView_rv_backgroundEnable = 2;
   public static final int RadiusTextView_rv_backgroundEnabledColor = 3;
   public static final int RadiusTextView_rv_backgroundPressedColor = 4;
   public static final int RadiusTextView_rv_bottomLeftRadius = 5;
   public static final int RadiusTextView_rv_bottomRightRadius = 6;
   public static final int RadiusTextView_rv_radius = 7;
   public static final int RadiusTextView_rv_radiusHalfHeightEnable = 8;
   public static final int RadiusTextView_rv_rippleEnable = 9;
   public static final int RadiusTextView_rv_strokeActivatedColor = 10;
   public static final int RadiusTextView_rv_strokeColor = 11;
   public static final int RadiusTextView_rv_strokeEnabledColor = 12;
   public static final int RadiusTextView_rv_strokePressedColor = 13;
   public static final int RadiusTextView_rv_strokeWidth = 14;
   public static final int RadiusTextView_rv_textActivatedColor = 15;
   public static final int RadiusTextView_rv_textColor = 16;
   public static final int RadiusTextView_rv_textEnabledColor = 17;
   public static final int RadiusTextView_rv_textPressedColor = 18;
   public static final int RadiusTextView_rv_topLeftRadius = 19;
   public static final int RadiusTextView_rv_topRightRadius = 20;
   public static final int RadiusTextView_rv_widthHeightEqualEnable = 21;
   /**
    * Sole position into the one-entry TitleView array.
    */
   public static final int TitleView_mode = 0;
   /**
    * Entries are in ascending order and each sits at the position given by the matching
    * CircleProgressBar_ constant. Inserting or removing a value shifts every later index, so the
    * constants above must be renumbered with it.
    */
   public static final int[] CircleProgressBar = new int[]{
           2130903092, 2130903096, 2130903099, 2130903101, 2130903146,
           2130903147, 2130903439, 2130903440, 2130903570, 2130903588,
           2130903590, 2130903592, 2130903673, 2130903880, 2130903920,
           2130903967, 2130904075, 2130904260, 2130904296, 2130904397,
           2130904475, 2130904476, 2130904477, 2130904481, 2130904482, 2130904483};
   /**
    * Index 0 (dash_color) maps to 2130903415 and index 1 (line_orientation) maps to 2130903883.
    */
   public static final int[] DashLineView = new int[]{2130903415, 2130903883};
   /**
    * The 12 values line up with ExpandableTextView_animDuration (0) through
    * ExpandableTextView_textExpand (11).
    */
   public static final int[] ExpandableTextView = new int[]{
           2130903091, 2130903279, 2130903280, 2130903281, 2130903282,
           2130903380, 2130903381, 2130903453, 2130903494, 2130903963, 2130904382, 2130904386
   };
   /**
    * Read with FontSizeTextView_bigSize, which is 0.
    */
   public static final int[] FontSizeTextView = new int[]{2130903148};
   /**
    * Contains every RadiusFrameLayout value plus 2130904121 at position 1. This gives it 19
    * entries, indexed by the RadiusConstraintLayout_ constants 0 through 18.
    */
   public static final int[] RadiusConstraintLayout = new int[]{
           2130904120, 2130904121, 2130904122, 2130904123, 2130904126,
           2130904127, 2130904135, 2130904136, 2130904137, 2130904139,
           2130904140, 2130904141, 2130904142, 2130904144, 2130904145,
           2130904146, 2130904147, 2130904148, 2130904149
   };
   /**
    * 18 entries ending at 2130904149, which is reached with
    * RadiusFrameLayout_rv_widthHeightEqualEnable = 17.
    */
   public static final int[] RadiusFrameLayout = new int[]{
           2130904120, 2130904122, 2130904123, 2130904126, 2130904127,
           2130904135, 2130904136, 2130904137, 2130904139, 2130904140,
           2130904141, 2130904142, 2130904144, 2130904145, 2130904146,
           2130904147, 2130904148, 2130904149
   };
   /**
    * Same contents and order as RadiusFrameLayout. If one changes, the other, its constants and
    * the shared Radius values in the other arrays need checking together.
    */
   public static final int[] RadiusRelativeLayout = new int[]{
           2130904120, 2130904122, 2130904123, 2130904126, 2130904127,
           2130904135, 2130904136, 2130904137, 2130904139, 2130904140,
           2130904141, 2130904142, 2130904144, 2130904145, 2130904146,
           2130904147, 2130904148, 2130904149
   };
   /**
    * The largest of the Radius arrays, at 22 entries. It is a contiguous run from 2130904119 to
    * 2130904149 except for 2130904124, 2130904125 and 2130904128 through 2130904134. The four
    * extra values are 2130904119, 2130904121, 2130904138 and 2130904143.
    */
   public static final int[] RadiusTextView = new int[]{
           2130904119, 2130904120, 2130904121, 2130904122, 2130904123,
           2130904126, 2130904127, 2130904135, 2130904136, 2130904137,
           2130904138, 2130904139, 2130904140, 2130904141, 2130904142,
           2130904143, 2130904144, 2130904145, 2130904146, 2130904147,
           2130904148, 2130904149
   };
   /**
    * Read with TitleView_mode, which is 0.
    */
   public static final int[] TitleView = new int[]{2130903989};
   /**
    * Ten consecutive values from 2130903663 to 2130903672. They are declared ahead of their index
    * constants, which does not matter because each is a separate compile-time constant.
    */
   public static final int[] jrl_ShadowLayout = new int[]{
           2130903663, 2130903664, 2130903665, 2130903666, 2130903667,
           2130903668, 2130903669, 2130903670, 2130903671, 2130903672
   };
   /**
    * Positions 0 through 9 into jrl_ShadowLayout in name order. For example, jrl_hl_topShow = 9
    * selects 2130903672, the last entry.
    */
   public static final int jrl_ShadowLayout_jrl_hl_bottomShow = 0;
   public static final int jrl_ShadowLayout_jrl_hl_cornerRadius = 1;
   public static final int jrl_ShadowLayout_jrl_hl_dx = 2;
   public static final int jrl_ShadowLayout_jrl_hl_dy = 3;
   public static final int jrl_ShadowLayout_jrl_hl_leftShow = 4;
   public static final int jrl_ShadowLayout_jrl_hl_rightShow = 5;
   public static final int jrl_ShadowLayout_jrl_hl_shadowBackColor = 6;
   public static final int jrl_ShadowLayout_jrl_hl_shadowColor = 7;
   public static final int jrl_ShadowLayout_jrl_hl_shadowLimit = 8;
   public static final int jrl_ShadowLayout_jrl_hl_topShow = 9;

   /**
    * Blocks instantiation. Every member is static, so an instance would serve no purpose.
    */
   private R$styleable() {
   }
}
