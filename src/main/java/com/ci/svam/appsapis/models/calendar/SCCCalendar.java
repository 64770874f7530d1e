/*
 * Immutable calendar entry with an id, a name, a description, an owner user name, start and end
 * points split into separate date and time strings, a day list and a numeric status. The
 * constructor takes all twelve values in a fixed order, and the class has no setters.
 */
package com.ci.svam.appsapis.models.calendar;

public class SCCCalendar {

    private int calendarId;
    private String creationDate;
    private String calendarName;
    private String calendarDesc;
    /**
     * Kept as a string rather than a boolean, so whatever marker the caller passes is returned
     * unchanged.
     */
    private String fulltimeIndicator;
    private String userName;
    /**
     * Dates and times are held as four independent strings; nothing here combines them or checks
     * that the end comes after the start.
     */
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    /**
     * The day list is one unparsed string, so its separator and format are set by whoever builds
     * the object.
     */
    private String daysList;
    private int status;

    public SCCCalendar(int calendarId, String creationDate, String calendarName, String calendarDesc, String fulltimeIndicator, String userName, String startDate, String startTime, String endDate, String endTime, String daysList, int status) {
        this.calendarId = calendarId;
        this.creationDate = creationDate;
        this.calendarName = calendarName;
        this.calendarDesc = calendarDesc;
        this.fulltimeIndicator = fulltimeIndicator;
        this.userName = userName;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.daysList = daysList;
        this.status = status;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public String getCalendarDesc() {
        return calendarDesc;
    }

    public String getFulltimeIndicator() {
        return fulltimeIndicator;
    }

    public String getUserName() {
        return userName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDaysList() {
        return daysList;
    }

    public int getStatus() {
        return status;
    }
}
