/*
 * Holds one skill as an id and a name together with a selected flag. The flag starts false until
 * setSelected is called, and that setter stores any value without looking at the other fields.
 */
package com.evrevio.Beans.Pages.Jobs;

public class JobSkillsListModel {

    String skill_id = "";
    String skill_name = "";
    boolean selected = false;

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
