/*
 * Mutable menu entry created through the implicit no-argument constructor and filled in by
 * setters; unlike LeftMenu it has no id and no icon.
 */
package com.ci.svam.appsapis.models;

import java.util.List;

public class TopMenu {

    private String menuName;
    private String menuDesc;
    private String pageLink;
    /**
     * Stays null until setSubMenus is called, and the setter keeps the reference it is given.
     */
    private List<SubMenu> subMenus;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    public void setSubMenus(List<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }
}
