/*
 * Groups styling values in public mutable fields and declares no methods or constructor of its
 * own, so a new instance starts from Java defaults: numeric fields 0, booleans false, and Drawable
 * and String fields null until assigned. Callers read and write the fields directly, and nothing
 * in this class checks ranges or consistency between them.
 */
package app.resource.style;

import android.graphics.drawable.Drawable;

/**
 * Style attributes container.
 */
public class StyleAttributes {
    public int maxWidth;
    public int minWidth;
    public int minHeight;
    public float cornerSize;
    public int paddingEnd;
    public float strokeWidth;
    public boolean enabled;
    public int gravity;
    public boolean visible;
    public boolean clickable;
    public float elevation;
    public int iconSizeValue;
    public Drawable background;
    public int titleColor;
    public int subtitleColor;
    public int textGravity;
    public int maxLines;
    public int minLines;
    public float textSize;
    public float lineSpacing;
    public int dividerHeight;
    /**
     * Typed as a Drawable rather than an int color, so it holds a drawable object and stays null
     * until set.
     */
    public Drawable dividerColorValue;
    public Drawable pressedDrawable;
    public float rippleRadius;
    public String labelText;
    public boolean showLabel;
    public int labelPadding;
    public Drawable normalDrawable;
    public boolean autoHide;
    public int itemCount;
    public Drawable selectedDrawable;
    public int columnCount;
    public int rowCount;
    public int maxItems;
    public Drawable disabledDrawable;
    public int focusIndex;
    public boolean checkable;
    public int spacing;
    public int nameCount;
    public int hintCount;
    public int hintText;
    public String typeName;
    public int layoutId;
    public int styleId;
    public Drawable themeDrawable;
    /**
     * Unlike the Drawable-typed fields around it, this is an int, so it holds a number rather than
     * a Drawable object.
     */
    public int sourceDrawable;
    public int tintColor;
    public float scale;
    public boolean flagWeight;
    public float alphaValue;
    public String keyName;
    public int modeValue;
    public int sourceText;
    public boolean targetFlag;
    /**
     * Declared boolean, so it holds only true or false.
     */
    public boolean offsetValue;
    public int delayValue;
    public int limitValue;
    public float ratioValue;
    public int thresholdValue;
    public int stepValue;
    public Drawable pivotValue;
    public Drawable anchorValue;
}
