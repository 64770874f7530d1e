/*
 * A read-only record that joins an int id with employer name, beneficiary name and id, and three
 * analysis texts, all set once by the constructor.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCMugefciSupInfoMutualiste {

	private int id;
	private String employerName;
	private String beneficiaryName;
	/**
	 * beneficiaryId is a String, not an int, so any leading zeros or letters in it are kept
	 * exactly as passed.
	 */
	private String beneficiaryId;
	private String analysisCause;
	private String complaintAnalysis;
	private String analysisDecision;

	/**
	 * The six String parameters are positional. analysisCause, complaintAnalysis and
	 * analysisDecision sit side by side and swap silently if reordered at a call site.
	 */
	public SCCMugefciSupInfoMutualiste(int id, String employerName, String beneficiaryName, String beneficiaryId, String analysisCause, String complaintAnalysis, String analysisDecision) {
		this.id = id;
		this.employerName = employerName;
		this.beneficiaryName = beneficiaryName;
		this.beneficiaryId = beneficiaryId;
		this.analysisCause = analysisCause;
		this.complaintAnalysis = complaintAnalysis;
		this.analysisDecision = analysisDecision;
	}

	public int getId() {
		return id;
	}

	public String getEmployerName() {
		return employerName;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getAnalysisCause() {
		return analysisCause;
	}

	public String getComplaintAnalysis() {
		return complaintAnalysis;
	}

	public String getAnalysisDecision() {
		return analysisDecision;
	}
}
