// Stand-in for ncalendar (not served): how a calendar selects dates.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
