// Stand-in for ncalendar (not served): what caused a date change, as the listeners are told.
package com.necer.enumeration;

public enum DateChangeBehavior {
    API
}
