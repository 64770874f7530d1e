/*
 * Accepts uploaded files for a CRM ticket through three multipart POST endpoints and one
 * request-body endpoint, and records each file as a CrmTicketFilesTab row with status 0 through
 * CrmTicketFilesRepository. The three multipart handlers follow the same path. They make sure a
 * target folder exists, reject an empty file list, and then handle each non-empty part in turn:
 * reserve a unique name with File.createTempFile, copy the part into it, save a row, and collect
 * the stored path for the response. They differ in where files land and which path is recorded: an
 * "uploads" folder under the working directory, the fixed UPLOAD_DIR, or an "uploads" folder under
 * the user's home. Inside the handlers, outcomes are reported only through the ApiResponse error
 * code and message, with 0 meaning success. The request-body endpoint writes no file and only
 * records names sent by the caller.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.tables.CrmTicketFilesTab;
import com.ci.svam.appsapis.repository.CrmTicketFilesRepository;
import com.ci.svam.appsapis.request.UploadMultipleFilesRequest;
import com.ci.svam.appsapis.request.UploadMultipleFilesTestRequest;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis/")
public class FileController {
 
	/**
	 * Injected by Spring; each handler calls save once per recorded file, so three non-empty parts
	 * produce three rows.
	 */
	@Autowired
    private CrmTicketFilesRepository crmTicketFilesRepository;
 
	/**
	 * Absolute target folder used only by /upload-multiples-New; the rows it writes still hold the
	 * short "uploads" plus separator form, not this path.
	 */
	private static final String UPLOAD_DIR = "/opt/svam/var/www/gui/manager/uploads/";
 
    /**
     * Endpoint pour téléverser un ou plusieurs fichiers.
     * Sauvegarde chaque fichier et enregistre son chemin dans la base de données.
     */     
    @PostMapping("/upload-multiples")
    public ApiResponse uploadMultipleFilesnew(@ModelAttribute UploadMultipleFilesRequest request) {
        ApiResponse response = new ApiResponse();
        List<String> uploadedFilePaths = new ArrayList<>();
        // Kept apart from the absolute path because the row and the response list store this
        // relative form.
        String relativeUploadDir = "uploads" + File.separator;
        // Resolved against the JVM working directory, so the real folder depends on where the
        // server was started.
        String uploadDir = new File(relativeUploadDir).getAbsolutePath() + File.separator;
        System.out.println("Dossier upload : " + uploadDir);
        try {
            File uploadDirectory = new File(uploadDir);
            // Creation is attempted only when the folder is missing; a false from mkdirs ends the
            // request with code 99 before any part is read.
            if (!uploadDirectory.exists() && !uploadDirectory.mkdirs()) {
                response.setErrorCode(99);
                response.setErrorMessage("Erreur lors de la création du dossier d'upload.");
                return response;
            }
            List<MultipartFile> files = request.getListDeFichier();
            // A null list and an empty list both return code 2; a list holding only empty parts
            // passes this check and succeeds with an empty data list.
            if (files == null || files.isEmpty()) {
                response.setErrorCode(2);
                response.setErrorMessage("Aucun fichier reçu.");
                return response;
            }
            String csrId = request.getCsrId();
            // i counts every position, including skipped empty parts, so names can skip numbers,
            // e.g. 0 and 2 when part 1 is empty.
            for (int i = 0; i < files.size(); i++) {
                MultipartFile file = files.get(i);
                if (!file.isEmpty()) {
                    String originalName = file.getOriginalFilename();
                    // Takes the text from the last dot with case kept: "scan.final.PDF" gives
                    // ".PDF", and a name with no dot gives "", so the stored file has no
                    // extension.
                    String extension = (originalName != null && originalName.contains(".")) ? originalName.substring(originalName.lastIndexOf(".")) : "";
                    // Fourteen digits down to the second; parts sent in the same second are told
                    // apart by the index and the generated part of the temp-file name.
                    String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    // createTempFile creates the empty file with a generated segment between
                    // prefix and suffix, so equal csrId, index and second still yield distinct
                    // names; a null csrId is written as the text "null".
                    String newFileName = File.createTempFile("filename_" + csrId + "_" + i + "_" + timestamp + "_", extension, uploadDirectory).getName();
 
                    String fullFilePath = uploadDir + newFileName;
                    String relativePath = relativeUploadDir + newFileName;
 
                    // Overwrites the empty placeholder reserved above; if this throws, the
                    // IOException branch returns code 1 and parts handled earlier stay saved.
                    file.transferTo(new File(fullFilePath));
 
                    CrmTicketFilesTab fileRecord = new CrmTicketFilesTab();
                    fileRecord.setFilename(newFileName);
                    fileRecord.setCreationDate(new Date());
                    fileRecord.setFilePath(relativePath); // Chemin relatif
                    fileRecord.setTicketNumber(request.getTicketNumber());
                    fileRecord.setStatus(0);
                    // Saved only after the copy succeeds, so a failed copy leaves no row for that
                    // part; rows for earlier parts remain.
                    crmTicketFilesRepository.save(fileRecord);
 
                    uploadedFilePaths.add(relativePath);
                }
            }
            response.setErrorCode(0);
            response.setErrorMessage("Fichiers téléchargés avec succès.");
            response.setData(uploadedFilePaths);
            // Carries the resolved absolute folder so the caller can see where the relative paths
            // point.
            response.setReferenceNumber("chemin absolu : " + uploadDir);
        } catch (IOException e) {
            response.setErrorCode(1);
            response.setErrorMessage("Erreur d'IO : " + e.getMessage());
        } catch (Exception e) {
            response.setErrorCode(99);
            response.setErrorMessage("Erreur générale : " + e.getMessage());
        }
        return response;
    }

    /**
     * Same flow as /upload-multiples, but writes into UPLOAD_DIR and refuses a list of script
     * extensions.
     */
    @PostMapping("/upload-multiples-New")
    public ApiResponse uploadMultipleFilesDernieres(@ModelAttribute UploadMultipleFilesRequest request) {
        ApiResponse response = new ApiResponse();
        List<String> uploadedFilePaths = new ArrayList<>();
        
        String relativeUploadDir = "uploads" + File.separator;
        String uploadDir = UPLOAD_DIR;
        
        System.out.println("Dossier upload : " + uploadDir);
        try {
            File uploadDirectory = new File(uploadDir);
            if (!uploadDirectory.exists() && !uploadDirectory.mkdirs()) {
                response.setErrorCode(99);
                response.setErrorMessage("Erreur lors de la création du dossier d'upload.");
                return response;
            }
            List<MultipartFile> files = request.getListDeFichier();
            if (files == null || files.isEmpty()) {
                response.setErrorCode(2);
                response.setErrorMessage("Aucun fichier reçu.");
                return response;
            }
            String csrId = request.getCsrId();
            for (int i = 0; i < files.size(); i++) {
                MultipartFile file = files.get(i);
                if (!file.isEmpty()) {
                    String originalName = file.getOriginalFilename();
                    String extension = (originalName != null && originalName.contains(".")) ? originalName.substring(originalName.lastIndexOf(".")) : "";
                    // Case-insensitive match on the whole suffix: ".PHP5", ".phtml" and ".aspx"
                    // are refused, while ".pdf" and "" pass.
                    if (extension.matches("(?i)\\.(php\\d?|phtml|phar|pht|jspx?|aspx?|cgi|pl|shtml)")) {
                        response.setErrorCode(3);
                        response.setErrorMessage("Type de fichier non autorisé : " + extension);
                        // Stops at the first refused part; parts before it stay on disk and in the
                        // table, and no data list is returned.
                        return response;
                    }
                    String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    // The placeholder is reserved only after the extension check, so a refused
                    // part leaves no empty file behind.
                    String newFileName = File.createTempFile("filename_" + csrId + "_" + i + "_" + timestamp + "_", extension, uploadDirectory).getName();
 
                    String fullFilePath = uploadDir + newFileName;
                    String relativePath = relativeUploadDir + newFileName;
 
                    file.transferTo(new File(fullFilePath));
                    CrmTicketFilesTab fileRecord = new CrmTicketFilesTab();
                    fileRecord.setFilename(newFileName);
                    fileRecord.setCreationDate(new Date());
                    fileRecord.setFilePath(relativePath); // Chemin relatif
                    fileRecord.setTicketNumber(request.getTicketNumber());
                    fileRecord.setStatus(0);
                    crmTicketFilesRepository.save(fileRecord);
                    uploadedFilePaths.add(relativePath);
                }
            }
            response.setErrorCode(0);
            response.setErrorMessage("Fichiers téléchargés avec succès.");
            response.setData(uploadedFilePaths);
            // Reports UPLOAD_DIR, while the recorded paths begin with the relative "uploads" form.
            response.setReferenceNumber("chemin absolu : " + uploadDir);
        } catch (IOException e) {
            response.setErrorCode(1);
            response.setErrorMessage("Erreur d'IO : " + e.getMessage());
        } catch (Exception e) {
            response.setErrorCode(99);
            response.setErrorMessage("Erreur générale : " + e.getMessage());
        }
        return response;
    }
    /**
     * Endpoint pour téléverser un ou plusieurs fichiers.
     * Sauvegarde chaque fichier et enregistre son chemin dans la base de données.
     */
    @PostMapping("/upload-multiple")
    public ApiResponse uploadMultipleFiles(@ModelAttribute UploadMultipleFilesRequest request) {
    	ApiResponse response = new ApiResponse();
    	List<String> uploadedFilePaths = new ArrayList<>();

    	// Resolved from the home folder of the user running the JVM, so it does not depend on the
    	// working directory.
    	String uploadDir = System.getProperty("user.home") + File.separator + "uploads" + File.separator;

    	try {
    	    File uploadDirectory = new File(uploadDir);

    	    if (!uploadDirectory.exists()) {
    	        boolean created = uploadDirectory.mkdirs();
    	        if (!created) {
    	            response.setErrorCode(99);
    	            response.setErrorMessage("Erreur lors de la création du dossier d'upload.");
    	            return response;
    	        }
    	    }

    	    List<MultipartFile> files = request.getListDeFichier();
    	    if (files == null || files.isEmpty()) {
    	        response.setErrorCode(2);
    	        response.setErrorMessage("Aucun fichier reçu.");
    	        return response;
    	    }

    	    int index = 0;
    	    // Unlike the two handlers above, a missing csrId appears as "unknown" in names instead
    	    // of "null".
    	    String csrId = request.getCsrId() != null ? request.getCsrId() : "unknown";

    	    for (MultipartFile file : files) {
    	        // index advances only for non-empty parts, so names are numbered 0, 1, 2 with no
    	        // gaps.
    	        if (file.isEmpty()) continue;

    	        String originalName = file.getOriginalFilename();
    	        // Lower-cased here, so "Photo.JPG" is stored with ".jpg"; the other handlers keep
    	        // the original case.
    	        String extension = (originalName != null && originalName.contains(".")) ?
    	                originalName.substring(originalName.lastIndexOf(".")).toLowerCase() : "";

    	        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    	        String uniqueFileName = File.createTempFile("filename_" + csrId + "_" + index + "_" + timestamp + "_", extension, uploadDirectory).getName();

    	        String filePath = uploadDir + uniqueFileName;
    	        File dest = new File(filePath);
    	        file.transferTo(dest);

    	        CrmTicketFilesTab fileRecord = new CrmTicketFilesTab();
    	        fileRecord.setFilename(uniqueFileName);
    	        fileRecord.setCreationDate(new Date());
    	        // Stores the absolute path in both the row and the response, not the relative form
    	        // used by the other handlers.
    	        fileRecord.setFilePath(filePath);
    	        fileRecord.setTicketNumber(request.getTicketNumber());
    	        fileRecord.setStatus(0);

    	        crmTicketFilesRepository.save(fileRecord);

    	        uploadedFilePaths.add(filePath);
    	        index++;
    	    }

    	    response.setErrorCode(0);
    	    response.setErrorMessage("Fichiers téléchargés avec succès.");
    	    response.setData(uploadedFilePaths);

    	} catch (IOException e) {
    	    response.setErrorCode(1);
    	    response.setErrorMessage("Erreur d'IO : " + e.getMessage());
    	} catch (Exception e) {
    	    response.setErrorCode(99);
    	    response.setErrorMessage("Erreur générale : " + e.getMessage());
    	}

    	return response;
    }

    
    /**
     * Receives only file names in the request body and writes no file; each name becomes one row.
     */
    @PostMapping("/UploadTicketFilesTest")
    public ApiResponse uploadTicketFilesTest(@RequestBody UploadMultipleFilesTestRequest request) {
        ApiResponse response = new ApiResponse();
        List<String> filePaths = new ArrayList<>();
        try {
            List<String> fileNames = request.getListDeFichier();
            String ticketNumber = request.getTicketNumber();
            String csrId = request.getCsrId();
            // Uses code 15 for a missing or empty list, unlike the 2 used by the multipart
            // handlers.
            if (fileNames == null || fileNames.isEmpty()) {
                response.setErrorCode(15);
                response.setErrorMessage("ERREUR ! VEUILLEZ CHARGER LES FICHIERS!");
                return response;
            }
            for (String fileName : fileNames) {
                // Joins with a literal slash and the name unchanged, so a repeated name gives a
                // second row with the same path.
                String filePath = "uploads/" + fileName;
                filePaths.add(filePath);

                CrmTicketFilesTab entity = new CrmTicketFilesTab();
                entity.setCreationDate(new Date());
                entity.setFilename(fileName);
                entity.setFilePath(filePath);
                entity.setTicketNumber(ticketNumber);
                entity.setStatus(0);

                // Saved inside the loop; if one save throws, rows already saved stay, and the
                // response carries code 99 with no data.
                crmTicketFilesRepository.save(entity);
            }
            response.setErrorCode(0);
            response.setErrorMessage("Fichiers ajoutés avec succès !");
            response.setData(filePaths);
        } catch (Exception e) {
            response.setErrorCode(99);
            response.setErrorMessage("Erreur serveur : " + e.getMessage());
        }
        return response;
    }
}
