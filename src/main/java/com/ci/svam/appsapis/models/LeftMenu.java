/*
 * Menu entry with an id, name, description, page link and icon, plus a list of SubMenu children;
 * only the child list can be replaced after construction.
 */
package com.ci.svam.appsapis.models;

import java.util.List;

public class LeftMenu {

    private int menuId;
    private String menuName;
    private String menuDesc;
    private String pageLink;
    private String icon;
    /**
     * The constructor and the setter keep the list reference they receive, so a caller's later
     * changes to that list show up here; null is accepted.
     */
    private List<SubMenu> subMenus;

    public LeftMenu(int menuId, String menuName, String menuDesc, String pageLink, String icon, List<SubMenu> subMenus) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuDesc = menuDesc;
        this.pageLink = pageLink;
        this.icon = icon;
        this.subMenus = subMenus;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getIcon() {
        return icon;
    }

    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    public void setSubMenus(List<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }
}
