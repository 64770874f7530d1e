package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * Maps one row of mail_channels_tab. A row holds both the outgoing SMTP settings and the incoming
 * server settings of one account.
 */
@Entity
@Table(name = "mail_channels_tab")
public class MAILChannel {

	/**
	 * item_id_n is generated by the database on insert, so the id is 0 until the entity has been
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;

	@Column(name = "account_name_v")
	private String accountName;

	@Column(name = "account_email_v")
	private String emailAddress;

	@Column(name = "account_password_v")
	private String password;

	@Column(name = "smtp_hostname_v")
	private String smtpHostName;

	/**
	 * Ports are plain ints with no range check here. A new instance holds 0 until a value is set.
	 */
	@Column(name = "smtp_port_n")
	private int smtpPort;

	/**
	 * The security types, smtpEnableAuth and inServerType are numeric codes, and this class
	 * defines none of their values. smtpEnableAuth is an int column, not a boolean.
	 */
	@Column(name = "smtp_security_type_n")
	private int smtpSecurityType;

	@Column(name = "use_smtp_auth_n")
	private int smtpEnableAuth;

	/**
	 * The Java names on the incoming side mix the rcvd and in prefixes, while all their columns
	 * start with in_.
	 */
	@Column(name = "in_hostname_v")
	private String rcvdHostname;

	@Column(name = "in_port_n")
	private int rcvdPort;

	@Column(name = "in_security_type_n")
	private int inSecurityType;

	@Column(name = "in_server_type_n")
	private int inServerType;

	@Column(name = "channel_id_n")
	private int channelId;

	/**
	 * channelId and userId are primitive ints, so a NULL in either column cannot be loaded.
	 */
	@Column(name = "user_id_n")
	private int userId;

	@Column(name = "status_n")
	private int status;

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * @param accountName the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the smtpHostName
	 */
	public String getSmtpHostName() {
		return smtpHostName;
	}

	/**
	 * @param smtpHostName the smtpHostName to set
	 */
	public void setSmtpHostName(String smtpHostName) {
		this.smtpHostName = smtpHostName;
	}

	/**
	 * @return the smtpPort
	 */
	public int getSmtpPort() {
		return smtpPort;
	}

	/**
	 * @param smtpPort the smtpPort to set
	 */
	public void setSmtpPort(int smtpPort) {
		this.smtpPort = smtpPort;
	}

	/**
	 * @return the smtpSecurityType
	 */
	public int getSmtpSecurityType() {
		return smtpSecurityType;
	}

	/**
	 * @param smtpSecurityType the smtpSecurityType to set
	 */
	public void setSmtpSecurityType(int smtpSecurityType) {
		this.smtpSecurityType = smtpSecurityType;
	}

	/**
	 * @return the smtpEnableAuth
	 */
	public int getSmtpEnableAuth() {
		return smtpEnableAuth;
	}

	/**
	 * @param smtpEnableAuth the smtpEnableAuth to set
	 */
	public void setSmtpEnableAuth(int smtpEnableAuth) {
		this.smtpEnableAuth = smtpEnableAuth;
	}

	/**
	 * @return the rcvdHostname
	 */
	public String getRcvdHostname() {
		return rcvdHostname;
	}

	/**
	 * @param rcvdHostname the rcvdHostname to set
	 */
	public void setRcvdHostname(String rcvdHostname) {
		this.rcvdHostname = rcvdHostname;
	}

	/**
	 * @return the rcvdPort
	 */
	public int getRcvdPort() {
		return rcvdPort;
	}

	/**
	 * @param rcvdPort the rcvdPort to set
	 */
	public void setRcvdPort(int rcvdPort) {
		this.rcvdPort = rcvdPort;
	}

	/**
	 * @return the inSecurityType
	 */
	public int getInSecurityType() {
		return inSecurityType;
	}

	/**
	 * @param inSecurityType the inSecurityType to set
	 */
	public void setInSecurityType(int inSecurityType) {
		this.inSecurityType = inSecurityType;
	}

	/**
	 * @return the inServerType
	 */
	public int getInServerType() {
		return inServerType;
	}

	/**
	 * @param inServerType the inServerType to set
	 */
	public void setInServerType(int inServerType) {
		this.inServerType = inServerType;
	}

	/**
	 * @return the channelId
	 */
	public int getChannelId() {
		return channelId;
	}

	/**
	 * @param channelId the channelId to set
	 */
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @param id
	 * @param accountName
	 * @param emailAddress
	 * @param password
	 * @param smtpHostName
	 * @param smtpPort
	 * @param smtpSecurityType
	 * @param smtpEnableAuth
	 * @param rcvdHostname
	 * @param rcvdPort
	 * @param inSecurityType
	 * @param inServerType
	 * @param channelId
	 * @param userId
	 * @param status
	 */
	public MAILChannel(int id, String accountName, String emailAddress, String password, String smtpHostName,
			int smtpPort, int smtpSecurityType, int smtpEnableAuth, String rcvdHostname, int rcvdPort,
			int inSecurityType, int inServerType, int channelId, int userId, int status) {
		
		// Fifteen positional arguments, eleven of them int, go into fields in declared order.
		// Swapped ports or type codes still compile.
		this.id = id;
		this.accountName = accountName;
		this.emailAddress = emailAddress;
		this.password = password;
		this.smtpHostName = smtpHostName;
		this.smtpPort = smtpPort;
		this.smtpSecurityType = smtpSecurityType;
		this.smtpEnableAuth = smtpEnableAuth;
		this.rcvdHostname = rcvdHostname;
		this.rcvdPort = rcvdPort;
		this.inSecurityType = inSecurityType;
		this.inServerType = inServerType;
		this.channelId = channelId;
		this.userId = userId;
		this.status = status;
	}

	/**
	 * The persistence provider builds instances through this constructor when loading rows.
	 */
	public MAILChannel() {
		
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
