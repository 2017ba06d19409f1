// Stand-in for ncalendar (not served): a calendar's painter; the stand-in view draws no cells, so it asks nothing of it.
package com.necer.painter;

public interface CalendarPainter {
}
