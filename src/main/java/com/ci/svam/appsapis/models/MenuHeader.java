/*
 * Plain holder for one menu header row: level, creation date, name, description, status and a
 * sub-menu count. Values are set through the full constructor or individual setters. The numeric
 * fields are Long wrappers, so they stay null rather than zero when left unset.
 */
package com.ci.svam.appsapis.models;

import java.util.Date;

public class MenuHeader
{   private Long levelId;
    /**
     * The Date is stored by reference, so changing the passed object later also changes what
     * getCreationDate returns.
     */
    private Date creationDate;
    private String menuName;
    private String menuDesc;
    private Long status;
    /**
     * Kept as given; nothing here counts sub-menus to fill it.
     */
    private Long subMenuCount;
    
    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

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

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getSubMenuCount() {
        return subMenuCount;
    }

    public void setSubMenuCount(Long subMenuCount) {
        this.subMenuCount = subMenuCount;
    }

    public MenuHeader(){}

    public MenuHeader(Long levelId,Date creationDate,String menuName,String menuDesc,Long status,Long subMenuCount){
        this.levelId = levelId;
        this.creationDate = creationDate;
        this.menuName = menuName;
        this.menuDesc = menuDesc;
        this.status = status;
        this.subMenuCount = subMenuCount;
    }
    
}
