/*
 * Holds one ticket's detail values as a mutable bean of twenty-three fields. Callers set them all
 * at once through the positional constructor, or one at a time through the setters, and read each
 * back through its getter. No method checks, converts or combines values, so whatever a caller
 * stores is returned unchanged. Every numeric field is a boxed Integer, so each can hold null, and
 * the no-argument constructor leaves all of them null.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCTicketDetailsById {

	/**
	 * Boxed like the other numeric fields here, so reading a null value from getItem_id_n into an
	 * int variable throws NullPointerException on unboxing.
	 */
	private Integer item_id_n;
	private String ticket_number_v;
	private String mobile1_phone_v;
	private String user_name_v;
	private String description_v;
	private Integer reason_n;
	
	private Integer reason_category_n;
	private String ticket_reason_desc_v;
	/**
	 * The char_field_N fields are declared out of numeric order (2 and 5 here, 6 later, then 3, 4
	 * and 10), and the constructor takes them in that same declared order, not sorted by number.
	 */
	private String char_field_2;
	private String char_field_5;
	private String first_name_v;
	
	private String last_name_v;
	private String location_v;
	private String mobile2_phone_v;
	private String gender_v;
	private String company_name_v;
	
	private String char_field_6;
	private String email_id_v;
	private Integer status_n;
	private String char_field_3;
	private String char_field_4;
	
	private String char_field_10;
	private Integer user_id_n;
	
	/**
	 * Every field stays null until its setter runs, so a caller may fill only the values it has.
	 */
	public SCCTicketDetailsById() {
	}

	/**
	 * Arguments are positional and follow the field declaration order. Eighteen of the
	 * twenty-three are String, in long runs, so swapping two of them still compiles. For example,
	 * first_name_v is the eleventh argument and last_name_v the twelfth, and exchanging them gives
	 * no error but stores each name in the other field.
	 */
	public SCCTicketDetailsById(Integer item_id_n, String ticket_number_v, String mobile1_phone_v,
			String user_name_v, String description_v, Integer reason_n, Integer reason_category_n,
			String ticket_reason_desc_v, String char_field_2, String char_field_5, String first_name_v,
			String last_name_v, String location_v, String mobile2_phone_v, String gender_v, String company_name_v,
			String char_field_6, String email_id_v, Integer status_n, String char_field_3, String char_field_4,
			String char_field_10, Integer user_id_n) {
		super();
		this.item_id_n = item_id_n;
		this.ticket_number_v = ticket_number_v;
		this.mobile1_phone_v = mobile1_phone_v;
		this.user_name_v = user_name_v;
		this.description_v = description_v;
		this.reason_n = reason_n;
		this.reason_category_n = reason_category_n;
		this.ticket_reason_desc_v = ticket_reason_desc_v;
		this.char_field_2 = char_field_2;
		this.char_field_5 = char_field_5;
		this.first_name_v = first_name_v;
		this.last_name_v = last_name_v;
		this.location_v = location_v;
		this.mobile2_phone_v = mobile2_phone_v;
		this.gender_v = gender_v;
		this.company_name_v = company_name_v;
		this.char_field_6 = char_field_6;
		this.email_id_v = email_id_v;
		this.status_n = status_n;
		this.char_field_3 = char_field_3;
		this.char_field_4 = char_field_4;
		this.char_field_10 = char_field_10;
		this.user_id_n = user_id_n;
	}

	/**
	 * Returns the stored reference as is, null included; no default value is substituted.
	 */
	public Integer getItem_id_n() {
		return item_id_n;
	}

	public void setItem_id_n(Integer item_id_n) {
		this.item_id_n = item_id_n;
	}

	public String getTicket_number_v() {
		return ticket_number_v;
	}

	public void setTicket_number_v(String ticket_number_v) {
		this.ticket_number_v = ticket_number_v;
	}

	public String getMobile1_phone_v() {
		return mobile1_phone_v;
	}

	public void setMobile1_phone_v(String mobile1_phone_v) {
		this.mobile1_phone_v = mobile1_phone_v;
	}

	public String getUser_name_v() {
		return user_name_v;
	}

	public void setUser_name_v(String user_name_v) {
		this.user_name_v = user_name_v;
	}

	public String getDescription_v() {
		return description_v;
	}

	public void setDescription_v(String description_v) {
		this.description_v = description_v;
	}

	/**
	 * reason_n and reason_category_n are independent Integers; nothing in this class checks that
	 * one is consistent with the other.
	 */
	public Integer getReason_n() {
		return reason_n;
	}

	public void setReason_n(Integer reason_n) {
		this.reason_n = reason_n;
	}

	public Integer getReason_category_n() {
		return reason_category_n;
	}

	public void setReason_category_n(Integer reason_category_n) {
		this.reason_category_n = reason_category_n;
	}

	public String getTicket_reason_desc_v() {
		return ticket_reason_desc_v;
	}

	public void setTicket_reason_desc_v(String ticket_reason_desc_v) {
		this.ticket_reason_desc_v = ticket_reason_desc_v;
	}

	public String getChar_field_2() {
		return char_field_2;
	}

	public void setChar_field_2(String char_field_2) {
		this.char_field_2 = char_field_2;
	}

	public String getChar_field_5() {
		return char_field_5;
	}

	public void setChar_field_5(String char_field_5) {
		this.char_field_5 = char_field_5;
	}

	public String getFirst_name_v() {
		return first_name_v;
	}

	public void setFirst_name_v(String first_name_v) {
		this.first_name_v = first_name_v;
	}

	public String getLast_name_v() {
		return last_name_v;
	}

	public void setLast_name_v(String last_name_v) {
		this.last_name_v = last_name_v;
	}

	public String getLocation_v() {
		return location_v;
	}

	public void setLocation_v(String location_v) {
		this.location_v = location_v;
	}

	public String getMobile2_phone_v() {
		return mobile2_phone_v;
	}

	public void setMobile2_phone_v(String mobile2_phone_v) {
		this.mobile2_phone_v = mobile2_phone_v;
	}

	public String getGender_v() {
		return gender_v;
	}

	public void setGender_v(String gender_v) {
		this.gender_v = gender_v;
	}

	public String getCompany_name_v() {
		return company_name_v;
	}

	public void setCompany_name_v(String company_name_v) {
		this.company_name_v = company_name_v;
	}

	public String getChar_field_6() {
		return char_field_6;
	}

	public void setChar_field_6(String char_field_6) {
		this.char_field_6 = char_field_6;
	}

	public String getEmail_id_v() {
		return email_id_v;
	}

	public void setEmail_id_v(String email_id_v) {
		this.email_id_v = email_id_v;
	}

	/**
	 * Any Integer is accepted and returned, null included; the class defines no set of allowed
	 * status values.
	 */
	public Integer getStatus_n() {
		return status_n;
	}

	public void setStatus_n(Integer status_n) {
		this.status_n = status_n;
	}

	public String getChar_field_3() {
		return char_field_3;
	}

	public void setChar_field_3(String char_field_3) {
		this.char_field_3 = char_field_3;
	}

	public String getChar_field_4() {
		return char_field_4;
	}

	public void setChar_field_4(String char_field_4) {
		this.char_field_4 = char_field_4;
	}

	public String getChar_field_10() {
		return char_field_10;
	}

	public void setChar_field_10(String char_field_10) {
		this.char_field_10 = char_field_10;
	}

	/**
	 * user_id_n is kept separately from user_name_v, and setting one never updates the other.
	 */
	public Integer getUser_id_n() {
		return user_id_n;
	}

	public void setUser_id_n(Integer user_id_n) {
		this.user_id_n = user_id_n;
	}
	
}
