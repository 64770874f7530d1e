/*
 * Maps the scc_calendars_tab table to a JPA entity describing a calendar. It holds a name,
 * description, full-time indicator, owner user id, a start and end split into date and time parts,
 * a type code, day and month lists, and a status. The generated id is the only value with a
 * getter; everything else is set before persisting.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import java.util.Date;

@Entity
@Table(name = "scc_calendars_tab")
public class Calendars {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "calendar_id_n")
	private int id;

	@Column(name = "creation_datetime_d")
	private Date creationDate;

	@Column(name = "calendar_name_v")
	private String name;

	@Column(name = "calendar_desc_v")
	private String description;

	@Column(name = "fulltime_indicator_v")
	private String fullTimeIndicator;

	@Column(name = "user_id_n")
	private int userId;

	/**
	 * Start and end dates and times are Strings, so they are stored exactly as the caller formats
	 * them. Nothing here parses them or checks that start comes before end.
	 */
	@Column(name = "start_date_d")
	private String startDate;

	@Column(name = "start_time_d")
	private String startTime;

	@Column(name = "end_date_d")
	private String endDate;

	@Column(name = "end_time_d")
	private String endTime;

	@Column(name = "type_n")
	private int type;

	/**
	 * The day and month lists are each one String column, so any list encoding is decided by the
	 * code that sets them.
	 */
	@Column(name = "days_list_v")
	private String daysList;

	@Column(name = "month_list_v")
	private String monthList;

	/**
	 * Primitive int, so type and status left unset are saved as 0.
	 */
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFullTimeIndicator(String fullTimeIndicator) {
		this.fullTimeIndicator = fullTimeIndicator;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setDaysList(String daysList) {
		this.daysList = daysList;
	}

	public void setMonthList(String monthList) {
		this.monthList = monthList;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
