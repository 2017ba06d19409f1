/*
 * An image view that clips its drawing to a rounded rectangle. It uses either one radius for every
 * corner or four corner radii, read from XML attributes or set in code. The radii are gathered
 * into an eight-value array at construction, and the clip rectangle follows the view's size. Each
 * draw rebuilds the path from both before the image is painted inside it.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ArgChecker;

import app.res.StyleableIds;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class RoundedImageView extends AppCompatImageView {
  static {
    new Companion();
  }

  public final Path clipPath;
  public float leftBottomRadius;
  public float leftTopRadius;
  public float radius;
  public RectF bounds;
  public float rightTopRadius;
  /**
   * Holds x and y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
   * bottom-right, bottom-left. Each corner uses the same value for x and y.
   */
  public final float[] cornerRadii;

  public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.clipPath = new Path();
    this.bounds = new RectF();
    this.cornerRadii = new float[8];
    ArgChecker.checkNotNull(context, StringDecryptor.decrypt("EAsIRxYcEg=="));
    loadAttributes(attrs);
  }

  public RoundedImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void onDraw(Canvas canvas) {
    ArgChecker.checkNotNull(canvas, StringDecryptor.decrypt("EAUIRRIX"));
    // With no drawable, nothing is clipped or drawn.
    if (getDrawable() == null) return;

    clipPath.reset();
    // A uniform radius takes precedence over the per-corner radii
    if (!(this.radius == 0.0f)) {
      // For example, radius 8 rounds all four corners by 8 px. With radius 0 and only a top-left
      // radius of 12, just that corner is rounded.
      clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    } else {
      clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }

    // Clipping before super.onDraw confines the image to the path. Until the first size change the
    // bounds are empty, so nothing shows.
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.bounds = new RectF(0,0, (float) w, (float) h);
  }

  public final void loadAttributes(AttributeSet attrs) {
    TypedArray readFrom = getContext().obtainStyledAttributes(attrs, StyleableIds.roundedImageView);
    ArgChecker.checkExpressionValueNotNull(readFrom, StringDecryptor.decrypt("EAsIRxYcEh0cBhJSGgo1RwoIA1cyEBJBkeTAVhIGClZdJwleHjYJRh0AL14SAwNlGgERGg=="));

    // getDimension converts the XML values to pixels. An absent attribute gives 0, which for
    // radius selects the per-corner mode.
    this.radius = readFrom.getDimension(StyleableIds.roundedImageViewRadius, 0.0f);
    this.leftTopRadius = readFrom.getDimension(StyleableIds.roundedImageViewLeftTopRadius, 0.0f);
    this.rightTopRadius = readFrom.getDimension(StyleableIds.roundedImageViewRightTopRadius, 0.0f);
    this.leftBottomRadius = readFrom.getDimension(StyleableIds.roundedImageViewLeftBottomRadius, 0.0f);
    float rightBottomRadius = readFrom.getDimension(StyleableIds.roundedImageViewRightBottomRadius, 0.0f);

    this.cornerRadii[1] = this.leftTopRadius;
    this.cornerRadii[0] = this.leftTopRadius;
    this.cornerRadii[3] = this.rightTopRadius;
    this.cornerRadii[2] = this.rightTopRadius;
    this.cornerRadii[4] = rightBottomRadius;
    this.cornerRadii[5] = rightBottomRadius;
    this.cornerRadii[7] = this.leftBottomRadius;
    this.cornerRadii[6] = this.leftBottomRadius;

    // The TypedArray is released only after every value has been copied out.
    readFrom.recycle();
  }


  /**
   * The setters only store values, and the new shape appears at the next onDraw.
   */
  public final void setLeftBottomRadius(float value) {
    this.leftBottomRadius = value;
    this.cornerRadii[6] = value;
    this.cornerRadii[7] = value;
  }

  public final void setLeftTopRadius(float value) {
    this.leftTopRadius = value;
    this.cornerRadii[0] = value;
    this.cornerRadii[1] = value;
  }

  public final void setRadius(float value) {
    this.radius = value;
  }

  public final void setRightBottomRadius(float value) {
    this.cornerRadii[5] = value;
    this.cornerRadii[4] = value;
  }

  public final void setRightTopRadius(float value) {
    this.rightTopRadius = value;
    this.cornerRadii[2] = value;
    this.cornerRadii[3] = value;
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
