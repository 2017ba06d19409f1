package app.wheel.view.adapter;

import java.util.List;

/**
 * The items of a date wheel: a list of texts.
 */
public final class WheelAdapter implements com.contrarywind.adapter.WheelAdapter<String> {
    private final List<String> items;

    public WheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }
}
