/*
 * Carries login credentials bound from JSON and checks them against stored users.
 * ValidateConnexion tests the fields in order and stops at the first failure, returning a
 * ProfileApiResponse whose error code shows where it stopped. The codes are 10 for a blank
 * username, 11 for a blank password, and 12 for an unknown user, a hash mismatch or any exception.
 * Success returns 0 with the user attached.
 */
package com.ci.svam.appsapis.models;

import com.ci.svam.appsapis.components.Utilities;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginRequest {
    /**
     * The JSON keys are the capitalised Username and Password, not the Java field names.
     */
    @JsonProperty("Username")
    private String username;

    @JsonProperty("Password")
    private String password;

    public LoginRequest(){}

    public LoginRequest(String username,String password){
      this.username = username;
      this.password = password;  
    }

    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    //Fonction de validation de login 
    public ProfileApiResponse ValidateConnexion(UserRepository userRepository) {
        ProfileApiResponse profileApiResponse = new ProfileApiResponse();
        try {
                if (username == null || username.isEmpty() || username.isBlank()) {
                    profileApiResponse.setErrorCode(10);
                    profileApiResponse.setErrorMessage("Utilisateur invalide");
                    return profileApiResponse;
                }
                
                if (password == null || password.isEmpty() || password.isBlank()) {
                    profileApiResponse.setErrorCode(11);
                    profileApiResponse.setErrorMessage("Mot de passe invalide");
                    return profileApiResponse;
                }

                User user = userRepository.findByUsername(username);
                System.out.println("Utilisateur trouvée : " + (user == null ? null : user.getFirstName()));
                
                Utilities utilities = new Utilities();
                // The user == null test runs first, so getPassword is never called on a missing
                // user. The stored value is compared, ignoring case, with the MD5 form of the
                // supplied password, so the raw password is never compared directly.
                if(user == null || !user.getPassword().equalsIgnoreCase(utilities.convertToMD5(password))) {
                    profileApiResponse.setErrorCode(12);
                    profileApiResponse.setErrorMessage("Paramètre de connexion invalide !");
                return profileApiResponse;
                }

                profileApiResponse.setErrorCode(0);
                profileApiResponse.setErrorMessage("Succès");
                profileApiResponse.setUser(user);
                
                return profileApiResponse;
           }
        
           catch 
           (Exception ex) {
                // Any failure, such as a null stored password or a repository error, is reported
                // with the same code 12 as bad credentials.
                System.out.println("Exception : " + ex);
                profileApiResponse.setErrorCode(12);
                profileApiResponse.setErrorMessage("Paramètre de connexion invalide !");
                return profileApiResponse;
            }
    
    }
}
