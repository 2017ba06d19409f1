package app.ui.stroke;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import app.util2.AttrIds;

public class StrokeShape {
    public RectF bounds;
    public boolean circleMode = false;
    public int defaultStrokeColor;
    public boolean outlineEnabled;
    public Paint paint;
    public Region clipRegion;
    public Path path;
    public float[] radii = new float[8];
    public boolean ready;
    public OnStateChangeListener strokeListener;
    public int strokeColor;
    public ColorStateList strokeColors;
    public int strokeWidth;

    public interface OnStateChangeListener {
        void onCheckedChanged(View view, boolean newState);
    }

    public void init(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIds.themeAttrIds);
        this.circleMode = obtainStyledAttributes.getBoolean(AttrIds.circleIndex, false);
        this.strokeColors = obtainStyledAttributes.getColorStateList(AttrIds.strokeColorIndex);
        ColorStateList colorStateList = this.strokeColors;
        if (colorStateList != null) {
            this.strokeColor = colorStateList.getDefaultColor();
            this.defaultStrokeColor = this.strokeColors.getDefaultColor();
        } else {
            this.strokeColor = -1;
            this.defaultStrokeColor = -1;
        }
        this.strokeWidth = obtainStyledAttributes.getDimensionPixelSize(AttrIds.strokeWidthIndex, 0);
        this.outlineEnabled = obtainStyledAttributes.getBoolean(AttrIds.outlineIndex, false);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(AttrIds.radiusIndex, 0);
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(AttrIds.topLeftRadiusIndex, dimensionPixelSize);
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(AttrIds.topRightRadiusIndex, dimensionPixelSize);
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(AttrIds.bottomLeftRadiusIndex, dimensionPixelSize);
        int dimensionPixelSize5 = obtainStyledAttributes.getDimensionPixelSize(AttrIds.bottomRightRadiusIndex, dimensionPixelSize);
        obtainStyledAttributes.recycle();
        // Corner order for addRoundRect: top-left, top-right, bottom-right, bottom-left
        float f2 = (float) dimensionPixelSize2;
        this.radii[1] = f2;
        this.radii[0] = f2;
        float f3 = (float) dimensionPixelSize3;
        this.radii[3] = f3;
        this.radii[2] = f3;
        float f4 = (float) dimensionPixelSize5;
        this.radii[5] = f4;
        this.radii[4] = f4;
        float f5 = (float) dimensionPixelSize4;
        this.radii[7] = f5;
        this.radii[6] = f5;
        this.bounds = new RectF();
        this.path = new Path();
        this.clipRegion = new Region();
        this.paint = new Paint();
        this.paint.setColor(-1);
        this.paint.setAntiAlias(true);
    }

    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(-1);
            paint.setStrokeWidth((float) (strokeWidth * 2));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        Path clipPath;
        if (Build.VERSION.SDK_INT <= 27) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            clipPath = path;
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            clipPath = new Path();
            clipPath.addRect(0, 0, (int) this.bounds.width(), (int) this.bounds.height(), Path.Direction.CW);
            clipPath.op(path, Path.Op.DIFFERENCE);
        }
        canvas.drawPath(clipPath, paint);
    }

    public void updateDrawableState(View view) {
        if (view instanceof StrokeColorTarget) {
            List<Integer> states = new ArrayList<>();
            if (view instanceof Checkable) {
                states.add(Integer.valueOf(android.R.attr.state_checkable));
                if (((Checkable) view).isChecked()) {
                    states.add(Integer.valueOf(android.R.attr.state_checked));
                }
            }

            if (view.isEnabled()) {
                states.add(Integer.valueOf(android.R.attr.state_enabled));
            }
            if (view.isFocused()) {
                states.add(Integer.valueOf(android.R.attr.state_focused));
            }
            if (view.isPressed()) {
                states.add(Integer.valueOf(android.R.attr.state_pressed));
            }
            if (view.isHovered()) {
                states.add(Integer.valueOf(android.R.attr.state_hovered));
            }
            if (view.isSelected()) {
                states.add(Integer.valueOf(android.R.attr.state_selected));
            }
            if (view.isActivated()) {
                states.add(Integer.valueOf(android.R.attr.state_activated));
            }
            if (view.hasWindowFocus()) {
                states.add(Integer.valueOf(android.R.attr.state_window_focused));
            }
            if (this.strokeColors != null && this.strokeColors.isStateful()) {
                int size = states.size();
                int[] stateSet = new int[size];
                for (int i = 0; i < size; i++) {
                    stateSet[i] = ((Integer) states.get(i)).intValue();
                }
                int colorForState = this.strokeColors.getColorForState(stateSet, this.defaultStrokeColor);
                ((StrokeColorTarget) view).setStrokeColor(colorForState);
            }
        }
    }

    public void setSize(View view, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath(view);
    }

    public void updatePath(View view) {
        int width = (int) bounds.width();
        int height = (int) bounds.height();
        RectF rectF = new RectF();
        rectF.left = (float) view.getPaddingLeft();
        rectF.top = (float) view.getPaddingTop();
        rectF.right = (float) (width - view.getPaddingRight());
        rectF.bottom = (float) (height - view.getPaddingBottom());
        this.path.reset();
        if (this.circleMode) {
            float w = rectF.width();
            float h = rectF.height();
            if (w >= h) {
                w = h;
            }
            w /= 2.0f;
            float f2 = (float) (width / 2);
            float f3 = (float) (height / 2);
            PointF pointF = new PointF(f2, f3);
            if (Build.VERSION.SDK_INT <= 27) {
                this.path.addCircle(pointF.x, pointF.y, w, Path.Direction.CW);
                this.path.moveTo(0, 0);
                this.path.moveTo((float) width, (float) height);

            } else {
                this.path.moveTo(rectF.left, f3 - w);
                this.path.addCircle(pointF.x, (f3 - w) + w, w, Path.Direction.CW);
            }
        } else {
            this.path.addRoundRect(rectF, this.radii, Path.Direction.CW);
        }
        Region region = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        this.clipRegion.setPath(this.path, region);
    }
}
