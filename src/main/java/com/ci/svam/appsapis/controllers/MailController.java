/*
 * Builds HTML e-mail bodies for complaint-ticket events and returns each one as a string inside an
 * ApiResponse; nothing here sends mail. Each endpoint reads one request object and appends fixed
 * inline-styled table markup with the request's values placed into it. Every value placed into the
 * text goes through escapeHtml, and every value placed into a link goes through encode. The two
 * satisfaction endpoints also build a feedback link whose query string carries the ticket, the
 * split name and the matricule. No state is shared between calls, so the endpoints can be called
 * in any order.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.request.PrepareMailClosureAndSatisfactionRequest;
import com.ci.svam.appsapis.request.PrepareMailClosureToServiceRequest;
import com.ci.svam.appsapis.request.PrepareMailTicketCreationRequest;
import com.ci.svam.appsapis.request.PrepareMailTicketCreationToServiceRequest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Year;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.HtmlUtils;

/**
 * Holds no fields, so each request works only on its own locals. CORS is opened to every origin
 * and header, and all paths are prefixed with /appsapis.
 */
@RestController
@CrossOrigin(origins = { "*" }, allowedHeaders = { "*" })
@RequestMapping("/appsapis")
public class MailController {

    // Builds the satisfaction-survey mail for a member ("Cher adhérent"). The name is split into
    // first and last name, and those parts, the ticket and the matricule are URL-encoded into the
    // survey link. The ticket is also HTML-escaped into the text, and the current year goes into
    // the footer.
    @PostMapping("/prepare-closure-satisfaction-mail")
    public ApiResponse prepareClosureSatisfaction(@RequestBody PrepareMailClosureAndSatisfactionRequest request) {
        // Created before the try so that the success path and the catch fill the same object and
        // the single return covers both. A failure inside the body comes back as errorCode 1 in a
        // normal response and is never thrown to the caller.
        ApiResponse response = new ApiResponse();
        // Any runtime exception in the body lands in the catch, including a NullPointerException
        // from trim() when the member name is null.
        try {
            // The same base URL literal is repeated in the provider variant, so a change of
            // feedback host has to be made in both methods.
            String baseUrl = "http://feedback.example:9010/";
            // Splits on runs of whitespace with limit 2, so only the first gap counts. For
            // example, "alpha beta gamma" gives ["alpha", "beta gamma"], so the first name is
            // alpha and the last name is "beta gamma". An all-blank name trims to "", and
            // splitting that yields [""], so both parts end up empty.
            String[] nameParts = request.getMutualisteName().trim().split("\\s+", 2);
            String firstname = nameParts.length > 0 ? nameParts[0] : "";
            // With a single word such as "alpha" the array has length 1, so the last name is ""
            // and the link carries lastname= with no value.
            String lastname = nameParts.length > 1 ? nameParts[1] : "";

            // Each value is form-encoded on its own before joining. For example, a last name of
            // "beta gamma" becomes beta+gamma, and an '&' inside a value becomes %26, so it cannot
            // open a new query parameter.
            String dynamicUrl = baseUrl + "?ticket=" + encode(request.getTicketId()) +
                    "&firstname=" + encode(firstname) +
                    "&lastname=" + encode(lastname) +
                    "&matricule=" + encode(request.getMatricule());

            // The builder is converted to a string only on success. If an exception is thrown
            // part-way, no partial HTML reaches the response.
            StringBuilder mailBody = new StringBuilder();
            // The ticket id in the paragraph is passed through escapeHtml, so '<' is sent as &lt;.
            // The link is added as already-encoded text. Year.now() takes the year from the system
            // clock in the default time zone.
            mailBody.append(
                    "<table style=\"background:#f5f6fa;font-size:14px;line-height:22px;font-weight:400;color:#8094ae;width:100%;font-family:Century Gothic, sans-serif;\">")
                    .append("<tbody>")
                    .append("<tr><td style=\"height:30px;\"></td></tr>")
                    .append("<tr><td>")
                    .append("<table style=\"width:100%;max-width:620px;margin:0 auto;border-radius:8px;overflow:hidden;box-shadow:0 4px 6px rgba(0,0,0,0.1);background:#ffffff;\">")
                    .append("<tbody>")
                    .append("<tr><td style=\"text-align:center;padding:20px 0;\">")
                    .append("<img src=\"logo-small.png\" alt=\"MUTUELLE-EXEMPLE\" style=\"max-width:100px;\">")
                    .append("</td></tr>")
                    .append("<tr><td style=\"padding:2.5rem 2.5rem;font-family:Century Gothic, sans-serif;font-size:14px;color:#526484;line-height:1.8;\">")
                    .append("<h2 style=\"font-size:18px;font-weight:600;color:#333333;margin-bottom:20px;text-align:center;\">Enquête de Satisfaction</h2>")
                    .append("<p style=\"margin-bottom:15px;\">Cher adhérent,</p>")
                    .append("<p style=\"margin-bottom:15px;\">Votre réclamation ").append(escapeHtml(request.getTicketId()))
                    .append(" a été traitée.</p>")
                    .append("<p style=\"margin-bottom:25px;\">Votre avis nous intéresse sur ce traitement pour améliorer nos services. Répondre via ce lien :</p>")
                    .append("<p style=\"text-align:center;margin-bottom:30px;\">")
                    .append("<a href=\"").append(dynamicUrl)
                    .append("\" style=\"background:#6576ff;color:#ffffff;padding:10px 20px;border-radius:5px;text-decoration:none;font-size:14px;font-weight:bold;\">Donner mon avis</a>")
                    .append("</p>")
                    .append("<p style=\"margin-bottom:0;color:#999999;font-size:12px;text-align:center;\">Merci pour votre collaboration.<br>MUTUELLE-EXEMPLE</p>")
                    .append("</td></tr>")
                    .append("</tbody>")
                    .append("</table>")
                    .append("</td></tr>")
                    .append("<tr><td style=\"text-align:center;padding:20px 0;font-size:12px;color:#8094ae;\">")
                    .append("© ").append(Year.now()).append(" MUTUELLE-EXEMPLE. Tous droits réservés.")
                    .append("</td></tr>")
                    .append("</tbody>")
                    .append("</table>");

            // Code 0 with "Succès" marks success. The finished HTML is the only data set on the
            // response.
            response.setErrorCode(0);
            response.setErrorMessage("Succès");
            response.setData(mailBody.toString());
        } catch (Exception e) {
            // Code 1 marks failure. The exception message is appended, so a null-name failure
            // reports whatever text the NullPointerException carries, and data is not set on this
            // path.
            response.setErrorCode(1);
            response.setErrorMessage("Erreur lors de la préparation du mail : " + e.getMessage());
        }
        return response;
    }

    // Same steps and markup as the member satisfaction mail, including the same request type and
    // survey link. Only the greeting differs ("Cher prestataire"), so edits to the shared layout
    // must be copied into both methods.
    @PostMapping("/prepare-closure-satisfaction-mail-prestataire")
    public ApiResponse prepareClosureSatisfactionprestataire(@RequestBody PrepareMailClosureAndSatisfactionRequest request) {
        ApiResponse response = new ApiResponse();
        try {
            String baseUrl = "http://feedback.example:9010/";
            // The same name split as the member variant: the first whitespace run separates the
            // first name from the rest, and a single word leaves the last name empty.
            String[] nameParts = request.getMutualisteName().trim().split("\\s+", 2);
            String firstname = nameParts.length > 0 ? nameParts[0] : "";
            String lastname = nameParts.length > 1 ? nameParts[1] : "";

            // The query parameters are encoded one by one, so the feedback page receives the same
            // keys from both satisfaction endpoints.
            String dynamicUrl = baseUrl + "?ticket=" + encode(request.getTicketId()) +
                    "&firstname=" + encode(firstname) +
                    "&lastname=" + encode(lastname) +
                    "&matricule=" + encode(request.getMatricule());

            StringBuilder mailBody = new StringBuilder();
            mailBody.append(
                    "<table style=\"background:#f5f6fa;font-size:14px;line-height:22px;font-weight:400;color:#8094ae;width:100%;font-family:Century Gothic, sans-serif;\">")
                    .append("<tbody>")
                    .append("<tr><td style=\"height:30px;\"></td></tr>")
                    .append("<tr><td>")
                    .append("<table style=\"width:100%;max-width:620px;margin:0 auto;border-radius:8px;overflow:hidden;box-shadow:0 4px 6px rgba(0,0,0,0.1);background:#ffffff;\">")
                    .append("<tbody>")
                    .append("<tr><td style=\"text-align:center;padding:20px 0;\">")
                    .append("<img src=\"logo-small.png\" alt=\"MUTUELLE-EXEMPLE\" style=\"max-width:100px;\">")
                    .append("</td></tr>")
                    .append("<tr><td style=\"padding:2.5rem 2.5rem;font-family:Century Gothic, sans-serif;font-size:14px;color:#526484;line-height:1.8;\">")
                    .append("<h2 style=\"font-size:18px;font-weight:600;color:#333333;margin-bottom:20px;text-align:center;\">Enquête de Satisfaction</h2>")
                    .append("<p style=\"margin-bottom:15px;\">Cher prestataire,</p>")
                    .append("<p style=\"margin-bottom:15px;\">Votre réclamation ").append(escapeHtml(request.getTicketId()))
                    .append(" a été traitée.</p>")
                    .append("<p style=\"margin-bottom:25px;\">Votre avis nous intéresse sur ce traitement pour améliorer nos services. Répondre via ce lien :</p>")
                    .append("<p style=\"text-align:center;margin-bottom:30px;\">")
                    .append("<a href=\"").append(dynamicUrl)
                    .append("\" style=\"background:#6576ff;color:#ffffff;padding:10px 20px;border-radius:5px;text-decoration:none;font-size:14px;font-weight:bold;\">Donner mon avis</a>")
                    .append("</p>")
                    .append("<p style=\"margin-bottom:0;color:#999999;font-size:12px;text-align:center;\">Merci pour votre collaboration.<br>MUTUELLE-EXEMPLE</p>")
                    .append("</td></tr>")
                    .append("</tbody>")
                    .append("</table>")
                    .append("</td></tr>")
                    .append("<tr><td style=\"text-align:center;padding:20px 0;font-size:12px;color:#8094ae;\">")
                    .append("© ").append(Year.now()).append(" MUTUELLE-EXEMPLE. Tous droits réservés.")
                    .append("</td></tr>")
                    .append("</tbody>")
                    .append("</table>");

            // The success and error codes match the member variant, so callers can treat the two
            // responses alike.
            response.setErrorCode(0);
            response.setErrorMessage("Succès");
            response.setData(mailBody.toString());
        } catch (Exception e) {
            response.setErrorCode(1);
            response.setErrorMessage("Erreur lors de la préparation du mail : " + e.getMessage());
        }
        return response;
    }

    // Applies application/x-www-form-urlencoded rules with UTF-8. Spaces become '+', and accented
    // letters become percent-escaped UTF-8 bytes. The Charset overload declares no checked
    // exception, so no try is needed here.
    private String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    // Takes Object so that getters of any type can be passed. String.valueOf turns null into the
    // text "null", so a missing value shows up as the word null in the mail instead of failing.
    // HtmlUtils then replaces &, <, >, and quote characters with entities.
    private String escapeHtml(Object value) {
        return HtmlUtils.htmlEscape(String.valueOf(value));
    }

    // Builds the notice that tells a service, addressed by module name, that a ticket was closed.
    // It carries no link and no year, and both inserted values are HTML-escaped.
    @PostMapping("/prepare-closure-service-mail")
    public ApiResponse prepareClosureService(@RequestBody PrepareMailClosureToServiceRequest request) {
        ApiResponse response = new ApiResponse();
        try {
            StringBuilder mailBody = new StringBuilder();
            // The first inner table holds only an empty paragraph. The second, white table carries
            // the greeting and the ticket sentence.
            mailBody.append(
                            "<table style=\"background:#f5f6fa;font-size:14px;line-height:22px;font-weight:400;color:#8094ae;width:100%;font-family:Century Gothic, sans-serif;\">")
                    .append("<tbody><tr><td>")
                    .append("<table style=\"width:100%;max-width:620px;margin:0 auto\">")
                    .append("<tbody><tr><td style=\"text-align:center!important\">")
                    .append("<p style=\"font-size:13px;color:#6576ff;padding-top:12px\"></p>")
                    .append("</td></tr></tbody></table>")
                    .append("<table style=\"width:96%;max-width:620px;margin:0 auto;background:#ffffff\">")
                    .append("<tbody><tr><td style=\"padding:2.75rem!important; font-family:Century Gothic, sans-serif; font-size:11px;\">")
                    .append("<p>Bonjour/bonsoir ").append(escapeHtml(request.getModuleName())).append(" ,</p>")
                    .append("<p>La réclamation référencée ").append(escapeHtml(request.getTicketId()))
                    .append(" a été traitée avec succès.</p>")
                    .append("</td></tr></tbody></table>")
                    .append("</td></tr></tbody></table>");

            // Same success convention as the other endpoints: code 0, "Succès", and the HTML as
            // data.
            response.setErrorCode(0);
            response.setErrorMessage("Succès");
            response.setData(mailBody.toString());
        } catch (Exception e) {
            // The error text is the shared closure wording, with the exception message appended.
            response.setErrorCode(1);
            response.setErrorMessage("Erreur lors de la préparation du mail : " + e.getMessage());
        }
        return response;
    }

    // Builds the ticket-received acknowledgement for a member. The ticket id and the elapse time
    // are escaped and placed into the text, so an elapse time of "48 heures" reads "Elle sera
    // traitée dans 48 heures."
    @PostMapping("/prepare-ticket-creation")
    public ApiResponse prepareTicketCreationMail(@RequestBody PrepareMailTicketCreationRequest request) {
        ApiResponse response = new ApiResponse();
        try {
            // The layout matches the service closure mail: an empty header table followed by a
            // white content table.
            StringBuilder mailBody = new StringBuilder();
            mailBody.append(
                            "<table style=\"background:#f5f6fa;font-size:14px;line-height:22px;font-weight:400;color:#8094ae;width:100%;font-family:Century Gothic, sans-serif;\">")
                    .append("<tbody><tr><td>")
                    .append("<table style=\"width:100%;max-width:620px;margin:0 auto\">")
                    .append("<tbody><tr><td style=\"text-align:center!important\">")
                    .append("<p style=\"font-size:13px;color:#6576ff;padding-top:12px\"></p>")
                    .append("</td></tr></tbody></table>")
                    .append("<table style=\"width:96%;max-width:620px;margin:0 auto;background:#ffffff\">")
                    .append("<tbody><tr><td style=\"padding:2.75rem!important; font-family:Century Gothic, sans-serif; font-size:11px;\">")
                    .append("<p>Cher Mutualiste,</p>")
                    .append("<p>Votre réclamation a été bien reçue et est enregistrée sous le numéro ")
                    .append(escapeHtml(request.getTicketId())).append(".</p>")
                    .append("<p>Elle sera traitée dans ").append(escapeHtml(request.getElapseTime())).append(". Merci pour votre confiance et restons à votre <br>entière disposition.</p>")
                    .append("</td></tr></tbody></table>")
                    .append("</td></tr></tbody></table>");

            // A caller can tell this endpoint's failures apart only by the message, since every
            // endpoint uses code 1 for errors.
            response.setErrorCode(0);
            response.setErrorMessage("Succès");
            response.setData(mailBody.toString());
        } catch (Exception e) {
            response.setErrorCode(1);
            // The wording names ticket creation but keeps the same "message plus exception text"
            // form as the closure endpoints.
            response.setErrorMessage("Erreur lors de la préparation du mail de création de ticket : " + e.getMessage());
        }
        return response;
    }

    // Same as the member acknowledgement except for the greeting "Cher prestataire". The closing
    // sentence is appended in two pieces, but the output text is the same as in the member
    // version.
    @PostMapping("/prepare-ticket-creation-prestataire")
    public ApiResponse prepareTicketCreationMailPrestataire(@RequestBody PrepareMailTicketCreationRequest request) {
        ApiResponse response = new ApiResponse();
        try {
            // Uses the same request type as the member version, so both read only the ticket id
            // and the elapse time.
            StringBuilder mailBody = new StringBuilder();
            mailBody.append(
                            "<table style=\"background:#f5f6fa;font-size:14px;line-height:22px;font-weight:400;color:#8094ae;width:100%;font-family:Century Gothic, sans-serif;\">")
                    .append("<tbody><tr><td>")
                    .append("<table style=\"width:100%;max-width:620px;margin:0 auto\">")
                    .append("<tbody><tr><td style=\"text-align:center!important\">")
                    .append("<p style=\"font-size:13px;color:#6576ff;padding-top:12px\"></p>")
                    .append("</td></tr></tbody></table>")
                    .append("<table style=\"width:96%;max-width:620px;margin:0 auto;background:#ffffff\">")
                    .append("<tbody><tr><td style=\"padding:2.75rem!important; font-family:Century Gothic, sans-serif; font-size:11px;\">")
                    .append("<p>Cher prestataire,</p>")
                    .append("<p>Votre réclamation a été bien reçue et est enregistrée sous le numéro ")
                    .append(escapeHtml(request.getTicketId())).append(".</p>")
                    .append("<p>Elle sera traitée dans ").append(escapeHtml(request.getElapseTime())).append(".")
                    		.append(" Merci pour votre confiance et restons à votre <br>entière disposition.</p>")

                    .append("</td></tr></tbody></table>")
                    .append("</td></tr></tbody></table>");

            // The success and error codes match the member acknowledgement.
            response.setErrorCode(0);
            response.setErrorMessage("Succès");
            response.setData(mailBody.toString());
        } catch (Exception e) {
            response.setErrorCode(1);
            response.setErrorMessage("Erreur lors de la préparation du mail de création de ticket : " + e.getMessage());
        }
        return response;
    }

    // Builds the new-ticket alert for the service named by moduleName, stating the ticket number
    // and the time within which it must be handled. All three values are HTML-escaped, and there
    // is no link or footer.
    @PostMapping("/prepare-ticket-creation-to-service")
    public ApiResponse prepareTicketCreationMailToService(@RequestBody PrepareMailTicketCreationToServiceRequest request) {
        ApiResponse response = new ApiResponse();
        try {
            // The markup is built in one chain; the first exception stops it and goes to the
            // catch.
            StringBuilder mailBody = new StringBuilder();
            mailBody.append(
                            "<table style=\"background:#f5f6fa;font-size:14px;line-height:22px;font-weight:400;color:#8094ae;width:100%;font-family:Century Gothic, sans-serif;\">")
                    .append("<tbody><tr><td>")
                    .append("<table style=\"width:100%;max-width:620px;margin:0 auto\">")
                    .append("<tbody><tr><td style=\"text-align:center!important\">")
                    .append("<p style=\"font-size:13px;color:#6576ff;padding-top:12px\"></p>")
                    .append("</td></tr></tbody></table>")
                    .append("<table style=\"width:96%;max-width:620px;margin:0 auto;background:#ffffff\">")
                    .append("<tbody><tr><td style=\"padding:2.75rem!important; font-family:Century Gothic, sans-serif; font-size:11px;\">")
                    .append("<p>Bonjour/bonsoir ").append(escapeHtml(request.getModuleName())).append(" ,</p>")
                    .append("<p>Vous avez une nouvelle réclamation en attente. Elle est enregistrée sous le numéro ")
                    .append(escapeHtml(request.getTicketId())).append(".</p>")
                    .append("<p>Elle devra être traitée dans ").append(escapeHtml(request.getElapseTime())).append(".</p>")
                    .append("</td></tr></tbody></table>")
                    .append("</td></tr></tbody></table>");

            // Success is reported the same way as in every other endpoint.
            response.setErrorCode(0);
            response.setErrorMessage("Succès");
            response.setData(mailBody.toString());
        } catch (Exception e) {
            response.setErrorCode(1);
            // Unlike the other endpoints, the exception message is not appended, so the caller
            // gets only this fixed sentence and the cause does not appear in the response.
            response.setErrorMessage("Erreur lors de la préparation du mail de création pour le service");
        }
        return response;
    }
}
