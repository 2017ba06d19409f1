// Stand-in for ncalendar (not served): what caused a date change (here only API calls select dates).
package com.necer.enumeration;

public enum DateChangeBehavior {
    API
}
