package app.ui.stroke;

/**
 * An interface that can be implemented by {@link android.view.View} to receive updates on stroke color changes.
 */
public interface StrokeColorTarget {
    /**
     * Receives the stroke color matching the view's current state.
     */
    void setStrokeColor(int strokeColor);
}
