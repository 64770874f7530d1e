/*
 * Holds one sub-menu entry: its title, its name and the page link it points to. The fields are set
 * together through the three-argument constructor or one by one through setters.
 */
package com.ci.svam.appsapis.models;

public class SubMenu {

    private String subMenuTitle;
    private String subMenuName;
    private String pageLink;

    public String getSubMenuTitle() {
        return subMenuTitle;
    }

    public void setSubMenuTitle(String subMenuTitle) {
        this.subMenuTitle = subMenuTitle;
    }

    public String getSubMenuName() {
        return subMenuName;
    }

    public void setSubMenuName(String subMenuName) {
        this.subMenuName = subMenuName;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public SubMenu(String subMenuTitle, String subMenuName, String pageLink) {
        this.subMenuTitle = subMenuTitle;
        this.subMenuName = subMenuName;
        this.pageLink = pageLink;
    }

    /**
     * Leaves all three fields null until setters fill them.
     */
    public SubMenu(){

    }
    
}
