package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

/**
 * Maps one row of scc_queues_tab. The class name matches java.util.Queue, so code that needs both
 * must refer to one of them by its fully qualified name.
 */
@Entity
@Table(name="scc_queues_tab")
public class Queue {

	/**
	 * queue_id_n is generated by the database on insert; the field is 0 before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name ="queue_id_n")
   private int id;
	@Column(name ="creation_datetime_d")
   private Date creationDate;
	@Column(name ="user_id_n")
   private int userId;
	@Column(name ="queue_name_v")
   private String queueName;
	@Column(name ="queue_desc_v")
   private String queueDesc;
	/**
	 * queueMode and channelType are numeric codes. This class defines no values for them and
	 * accepts any int.
	 */
	@Column(name ="queue_mode_n")
   private int queueMode;
	@Column(name ="channel_type_n")
   private int channelType;
	/**
	 * reasonGroupId is a plain int column, not a mapped relation, so no linked entity is loaded or
	 * checked here.
	 */
	@Column(name ="reason_group_id_n")
   private int reasonGroupId;
	@Column(name ="status_n")
   private int status;
   
	
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * @return the queueName
	 */
	public String getQueueName() {
		return queueName;
	}

	/**
	 * @param queueName
	 *            the queueName to set
	 */
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	/**
	 * @return the queueDesc
	 */
	public String getQueueDesc() {
		return queueDesc;
	}

	/**
	 * @param queueDesc
	 *            the queueDesc to set
	 */
	public void setQueueDesc(String queueDesc) {
		this.queueDesc = queueDesc;
	}

	/**
	 * @return the queueMode
	 */
	public int getQueueMode() {
		return queueMode;
	}

	/**
	 * @param queueMode
	 *            the queueMode to set
	 */
	public void setQueueMode(int queueMode) {
		this.queueMode = queueMode;
	}

	/**
	 * @return the channelType
	 */
	public int getChannelType() {
		return channelType;
	}

	/**
	 * @param channelType
	 *            the channelType to set
	 */
	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	/**
	 * @return the reasonGroupId
	 */
	public int getReasonGroupId() {
		return reasonGroupId;
	}

	/**
	 * @param reasonGroupId
	 *            the reasonGroupId to set
	 */
	public void setReasonGroupId(int reasonGroupId) {
		this.reasonGroupId = reasonGroupId;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Arguments are assigned in declared order. The four trailing int parameters can be swapped
	 * without a compile error.
	 */
	public Queue(int id, Date creationDate, int userId, String queueName, String queueDesc, int queueMode,
			int channelType, int reasonGroupId, int status) {
		this.id = id;
		this.creationDate = creationDate;
		this.userId = userId;
		this.queueName = queueName;
		this.queueDesc = queueDesc;
		this.queueMode = queueMode;
		this.channelType = channelType;
		this.reasonGroupId = reasonGroupId;
		this.status = status;
	}
	
	/**
	 * The persistence provider needs this constructor to load rows.
	 */
	public Queue() {
		
	}

}
