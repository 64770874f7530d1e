/*
 * Extends ApiResponse with the signed-in user and the top and left menu lists.
 * LoginRequest.ValidateConnexion sets only the user, so both menu lists remain null on its
 * responses.
 */
package com.ci.svam.appsapis.models;

import java.util.List;

public class ProfileApiResponse extends ApiResponse {
    //Informations de l'utilisateur
    private User user;
    
    //informations de menu
    private List<TopMenu> topMenus;
    private List<LeftMenu> leftMenus;
    
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<TopMenu> getTopMenus() {
        return topMenus;
    }

    public void setTopMenus(List<TopMenu> topMenus) {
        this.topMenus = topMenus;
    }

    public List<LeftMenu> getLeftMenus() {
        return leftMenus;
    }

    public void setLeftMenus(List<LeftMenu> leftMenus) {
        this.leftMenus = leftMenus;
    }

    

}
