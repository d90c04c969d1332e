/*
 * Describes one named group holding a list of ProjectBeanitem entries, which gives a two-level
 * layout of groups and items.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectBean implements Serializable{
    /**
     * 组名称
     */
    private String groupNama;
    /**
    * 组列表项
    * */
    private List<ProjectBeanitem> item;

    public ProjectBean(){

    }

    /**
     * Stores the given list reference directly, so later changes the caller makes to that list
     * show in getItem. The no-argument constructor leaves both fields null.
     */
    public ProjectBean( String groupNama, List<ProjectBeanitem> item){
        this.groupNama = groupNama;
        this.item = item;
    }

    public String getGroupNama() {
        return groupNama;
    }

    public void setGroupNama(String groupNama) {
        this.groupNama = groupNama;
    }

    public List<ProjectBeanitem> getItem() {
        return item;
    }

    public void setItem(List<ProjectBeanitem> item) {
        this.item = item;
    }
}
