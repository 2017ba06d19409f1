// Stand-in for ncalendar (not served): a plain view keeping the checked dates, check model and painter; selecting a date tells the listeners.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarPainter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends View {
    private final List<LocalDate> checked = new ArrayList<>();
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private CalendarPainter painter;
    private OnCalendarChangedListener changedListener;
    private OnCalendarMultipleChangedListener multipleListener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        checked.add(new LocalDate());
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public CheckModel getCheckModel() {
        return checkModel;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        multipleListener = listener;
    }

    public List<LocalDate> getAllCheckedDates() {
        return new ArrayList<>(checked);
    }

    public void toToday() {
        LocalDate today = new LocalDate();
        jumpDate(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
    }

    /** Checks the date (month 1-based): it replaces the checked date, or is added to them in MULTIPLE mode. */
    public void jumpDate(int year, int month, int day) {
        LocalDate date = new LocalDate(year, month, day);
        if (checkModel != CheckModel.MULTIPLE) checked.clear();
        if (!checked.contains(date)) checked.add(date);
        invalidate();
        if (changedListener != null) changedListener.onCalendarChange(this, year, month, date, DateChangeBehavior.API);
        if (checkModel == CheckModel.MULTIPLE && multipleListener != null) {
            List<LocalDate> page = new ArrayList<>();
            for (LocalDate d : checked) if (d.getYear() == year && d.getMonthOfYear() == month) page.add(d);
            multipleListener.onCalendarChange(this, year, month, page, getAllCheckedDates(), DateChangeBehavior.API);
        }
    }
}
